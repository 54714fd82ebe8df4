/*
 * Binds the custom-temperature screen's views to a CustomTempVM, a TitleBarVM, a RecyclerView
 * adapter and a layout manager. Each setter or observed property change ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose masks match: seven text views, seven seek bars, the list and the included header.
 * The sbStandard button gets one fixed callback that, on each click, forwards to whatever listener
 * the current content view model returns. The static inflate and bind methods are the entry
 * points, and all of them end in the constructor.
 */
package com.dortevex.jouz.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortevex.jouz.adapter.CustomTempAdapter;
import com.dortevex.jouz.vm.CustomTempVM;
import com.dortevex.jouz.vm.TitleBarVM;

/**
 * Acts as the click-callback listener for sbStandard, so clicks arrive in _internalCallbackOnClick
 * rather than through a listener stored on the view model.
 */
public class CustomTempBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves 18 binding slots and declares that layout_header is included inside slot 0, the
        // root, with its binding placed in slot 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {17},
            new int[] {com.dortevex.jouz.R.layout.layout_header});
        // No views are looked up by id alone; every view used here comes from the tagged bindings
        // array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.dortevex.jouz.view.StateButton sbStandard;
    @NonNull
    public final android.widget.SeekBar seekTemp1;
    @NonNull
    public final android.widget.SeekBar seekTemp2;
    @NonNull
    public final android.widget.SeekBar seekTemp3;
    @NonNull
    public final android.widget.SeekBar seekTemp4;
    @NonNull
    public final android.widget.SeekBar seekTemp5;
    @NonNull
    public final android.widget.SeekBar seekTemp6;
    @NonNull
    public final android.widget.SeekBar seekTemp7;
    // variables
    @Nullable
    private CustomTempAdapter mAdapter;
    @Nullable
    private CustomTempVM mContentVM;
    @Nullable
    private android.support.v7.widget.RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private TitleBarVM mTitleBarVM;
    /**
     * One bit per bound item, following the flag map at the end of the class. The all-ones start
     * value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Nullable
    private final LayoutHeaderBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView16;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    /**
     * The single click wrapper for sbStandard, created with source id 1; it is attached to the
     * button only during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public CustomTempBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: slot 0 is used for contentVM and slot 1 for
        // titleBarVM in updateRegistration.
        super(bindingComponent, root, 2);
        // Fills an array of 18 entries indexed like sIncludes, so each cast below depends on the
        // layout putting that view type at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.mboundView0 = (LayoutHeaderBinding) bindings[17];
        // Registers the header as a child binding so its pending state and lifecycle are driven
        // from this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the binding tag from each view once it has been mapped into a field.
        this.mboundView01.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.support.v7.widget.RecyclerView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.sbStandard = (com.dortevex.jouz.view.StateButton) bindings[1];
        this.sbStandard.setTag(null);
        this.seekTemp1 = (android.widget.SeekBar) bindings[3];
        this.seekTemp1.setTag(null);
        this.seekTemp2 = (android.widget.SeekBar) bindings[5];
        this.seekTemp2.setTag(null);
        this.seekTemp3 = (android.widget.SeekBar) bindings[7];
        this.seekTemp3.setTag(null);
        this.seekTemp4 = (android.widget.SeekBar) bindings[9];
        this.seekTemp4.setTag(null);
        this.seekTemp5 = (android.widget.SeekBar) bindings[11];
        this.seekTemp5.setTag(null);
        this.seekTemp6 = (android.widget.SeekBar) bindings[13];
        this.seekTemp6.setTag(null);
        this.seekTemp7 = (android.widget.SeekBar) bindings[15];
        this.seekTemp7.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only bit 18 (0x40000) remains, and every mask in
                // executeBindings includes that bit, so one pass rewrites all views and attaches
                // the click callback.
                mDirtyFlags = 0x40000L;
        }
        // The included header keeps its own dirty state, so it must be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when this binding is clean but the included header still has
        // changes.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps the numeric variable ids to setters: 57 to the layout manager, 26 to the content
        // view model, 2 to the adapter and 146 to the title bar model.
        if (57 == variableId) {
            setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (26 == variableId) {
            setContentVM((CustomTempVM) variable);
        }
        else if (2 == variableId) {
            setAdapter((CustomTempAdapter) variable);
        }
        else if (146 == variableId) {
            setTitleBarVM((TitleBarVM) variable);
        }
        else {
            // An unknown id stores nothing and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The layout manager is not observed through updateRegistration, so only calling this setter
     * again causes RecyclerView.setLayoutManager to run again.
     */
    public void setLayoutManager(@Nullable android.support.v7.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }
    public void setContentVM(@Nullable CustomTempVM ContentVM) {
        // Observes the new view model in slot 0 and releases the previous one, so property changes
        // from the new model reach onFieldChange.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public CustomTempVM getContentVM() {
        return mContentVM;
    }
    /**
     * As with the layout manager, the adapter is only re-applied when this setter is called, never
     * because of a change inside the adapter.
     */
    public void setAdapter(@Nullable CustomTempAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public CustomTempAdapter getAdapter() {
        return mAdapter;
    }
    public void setTitleBarVM(@Nullable TitleBarVM TitleBarVM) {
        // Observes the title bar model in slot 1; its changes mark bit 0x2, which leads to the
        // header being given the model again.
        updateRegistration(1, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Nullable
    public TitleBarVM getTitleBarVM() {
        return mTitleBarVM;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included header as well, which does not get it from the parent
        // call.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, which decides how object is
        // cast.
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((CustomTempVM) object, fieldId);
            case 1 :
                return onChangeTitleBarVM((TitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentVM(CustomTempVM ContentVM, int fieldId) {
        // Field id 0 means the whole object changed. It sets the contentVM bit, and every
        // contentVM mask in executeBindings includes that bit, so all fourteen values are read
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                return true;
            }
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                return true;
            }
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                return true;
            }
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                return true;
            }
        }
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                return true;
            }
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                return true;
            }
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                return true;
            }
        }
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                return true;
            }
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                return true;
            }
        }
        // Field ids not listed leave the flags unchanged and return false, so no rebind is
        // triggered.
        return false;
    }
    private boolean onChangeTitleBarVM(TitleBarVM TitleBarVM, int fieldId) {
        // Only a whole-object change on the title bar model is acted on; its individual property
        // ids are not matched here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them under the lock, so a setter that runs during
        // this pass marks bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so the whole pass works with one consistent set of
        // objects.
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        CustomTempVM contentVM = mContentVM;
        CustomTempAdapter adapter = mAdapter;
        TitleBarVM titleBarVM = mTitleBarVM;
        int contentVMProgress7 = 0;
        java.lang.String contentVMTemp4 = null;
        int contentVMProgress3 = 0;
        java.lang.String contentVMTemp5 = null;
        java.lang.String contentVMTemp2 = null;
        java.lang.String contentVMTemp6 = null;
        int contentVMProgress6 = 0;
        int contentVMProgress1 = 0;
        int contentVMProgress4 = 0;
        int contentVMProgress2 = 0;
        int contentVMProgress5 = 0;
        java.lang.String contentVMTemp1 = null;
        java.lang.String contentVMTemp3 = null;
        java.lang.String contentVMTemp7 = null;

        // The mask 0x7fff1 covers bit 0, the fourteen property bits and bit 18. When only the
        // title bar model, adapter or layout manager changed, none of the view-model getters are
        // called.
        if ((dirtyFlags & 0x7fff1L) != 0) {
            if ((dirtyFlags & 0x60001L) != 0) {
                // When contentVM is null, the defaults 0 and null are left in place, so the seek
                // bars are set to 0 and the text views are given null.
                if (contentVM != null) {
                    // read contentVM.progress7
                    contentVMProgress7 = contentVM.getProgress7();
                }
            }
            if ((dirtyFlags & 0x40081L) != 0) {
                if (contentVM != null) {
                    // read contentVM.progress2
                    contentVMProgress2 = contentVM.getProgress2();
                }
            }
            if ((dirtyFlags & 0x40401L) != 0) {
                if (contentVM != null) {
                    // read contentVM.temp4
                    contentVMTemp4 = contentVM.getTemp4();
                }
            }
            if ((dirtyFlags & 0x40201L) != 0) {
                if (contentVM != null) {
                    // read contentVM.progress3
                    contentVMProgress3 = contentVM.getProgress3();
                }
            }
            if ((dirtyFlags & 0x40011L) != 0) {
                if (contentVM != null) {
                    // read contentVM.temp1
                    contentVMTemp1 = contentVM.getTemp1();
                }
            }
            if ((dirtyFlags & 0x41001L) != 0) {
                if (contentVM != null) {
                    // read contentVM.temp5
                    contentVMTemp5 = contentVM.getTemp5();
                }
            }
            if ((dirtyFlags & 0x40041L) != 0) {
                if (contentVM != null) {
                    // read contentVM.temp2
                    contentVMTemp2 = contentVM.getTemp2();
                }
            }
            if ((dirtyFlags & 0x40801L) != 0) {
                if (contentVM != null) {
                    // read contentVM.progress4
                    contentVMProgress4 = contentVM.getProgress4();
                }
            }
            if ((dirtyFlags & 0x44001L) != 0) {
                if (contentVM != null) {
                    // read contentVM.temp6
                    contentVMTemp6 = contentVM.getTemp6();
                }
            }
            if ((dirtyFlags & 0x48001L) != 0) {
                if (contentVM != null) {
                    // read contentVM.progress6
                    contentVMProgress6 = contentVM.getProgress6();
                }
            }
            if ((dirtyFlags & 0x40101L) != 0) {
                if (contentVM != null) {
                    // read contentVM.temp3
                    contentVMTemp3 = contentVM.getTemp3();
                }
            }
            if ((dirtyFlags & 0x42001L) != 0) {
                if (contentVM != null) {
                    // read contentVM.progress5
                    contentVMProgress5 = contentVM.getProgress5();
                }
            }
            if ((dirtyFlags & 0x40021L) != 0) {
                if (contentVM != null) {
                    // read contentVM.progress1
                    contentVMProgress1 = contentVM.getProgress1();
                }
            }
            if ((dirtyFlags & 0x50001L) != 0) {
                if (contentVM != null) {
                    // read contentVM.temp7
                    contentVMTemp7 = contentVM.getTemp7();
                }
            }
        }
        // Mask 0x40002 hands the title bar model to the header when that model changed or on a
        // full rebind.
        if ((dirtyFlags & 0x40002L) != 0) {
                mboundView0.setTitleBarVM(titleBarVM);
        }
        // Each text view and seek bar uses the same mask as the read above it, so a value is only
        // written when it has just been read.
        if ((dirtyFlags & 0x41001L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, contentVMTemp5);
        }
        if ((dirtyFlags & 0x44001L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, contentVMTemp6);
        }
        if ((dirtyFlags & 0x50001L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, contentVMTemp7);
        }
        // The adapter (0x8) and layout manager (0x4) are applied independently, so changing one
        // does not reset the other.
        if ((dirtyFlags & 0x40008L) != 0) {
            this.mboundView16.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x40004L) != 0) {
                this.mboundView16.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x40011L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contentVMTemp1);
        }
        if ((dirtyFlags & 0x40041L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, contentVMTemp2);
        }
        if ((dirtyFlags & 0x40101L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, contentVMTemp3);
        }
        if ((dirtyFlags & 0x40401L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, contentVMTemp4);
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            // The callback itself never changes and reads the current listener from contentVM when
            // clicked, so it only needs attaching on a full rebind (bit 18).
            this.sbStandard.setOnClickListener(mCallback6);
        }
        // Example: after setContentVM the flags hold 0x1, which matches 0x40021, so seekTemp1
        // receives getProgress1(), or 0 when the model is null.
        if ((dirtyFlags & 0x40021L) != 0) {
                android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekTemp1, contentVMProgress1);
        }
        if ((dirtyFlags & 0x40081L) != 0) {
                android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekTemp2, contentVMProgress2);
        }
        if ((dirtyFlags & 0x40201L) != 0) {
                android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekTemp3, contentVMProgress3);
        }
        if ((dirtyFlags & 0x40801L) != 0) {
                android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekTemp4, contentVMProgress4);
        }
        if ((dirtyFlags & 0x42001L) != 0) {
                android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekTemp5, contentVMProgress5);
        }
        if ((dirtyFlags & 0x48001L) != 0) {
                android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekTemp6, contentVMProgress6);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
                android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekTemp7, contentVMProgress7);
        }
        // Runs the header's own pending bindings last, after the new title bar model has been
        // passed to it above.
        executeBindingsOn(mboundView0);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // contentVM != null
        boolean contentVMJavaLangObjectNull = false;
        // contentVM.getOnClickListener()
        android.view.View.OnClickListener contentVMGetOnClickListener = null;
        // contentVM
        CustomTempVM contentVM = mContentVM;
        // contentVM.getOnClickListener() != null
        boolean contentVMGetOnClickListenerJavaLangObjectNull = false;


        // Reads mContentVM at click time, so a view model swapped in after binding still receives
        // the click. A missing model or listener turns the click into a no-op, and sourceId is not
        // checked.
        contentVMJavaLangObjectNull = (contentVM) != (null);
        if (contentVMJavaLangObjectNull) {


            contentVMGetOnClickListener = contentVM.getOnClickListener();

            contentVMGetOnClickListenerJavaLangObjectNull = (contentVMGetOnClickListener) != (null);
            if (contentVMGetOnClickListenerJavaLangObjectNull) {




                contentVMGetOnClickListener.onClick(callbackArg_0);
            }
        }
    }
    @NonNull
    public static CustomTempBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and defers to DataBindingUtil, which inflates
        // activity_custom_temperature and may attach it to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomTempBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CustomTempBinding>inflate(inflater, com.dortevex.jouz.R.layout.activity_custom_temperature, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CustomTempBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomTempBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the root tag and builds the binding
        // through bind.
        return bind(inflater.inflate(com.dortevex.jouz.R.layout.activity_custom_temperature, null, false), bindingComponent);
    }
    @NonNull
    public static CustomTempBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomTempBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, including a null tag, causes a
        // RuntimeException rather than a binding with wrong casts.
        if (!"layout/activity_custom_temperature_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomTempBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): contentVM
        flag 1 (0x2L): titleBarVM
        flag 2 (0x4L): layoutManager
        flag 3 (0x8L): adapter
        flag 4 (0x10L): contentVM.temp1
        flag 5 (0x20L): contentVM.progress1
        flag 6 (0x40L): contentVM.temp2
        flag 7 (0x80L): contentVM.progress2
        flag 8 (0x100L): contentVM.temp3
        flag 9 (0x200L): contentVM.progress3
        flag 10 (0x400L): contentVM.temp4
        flag 11 (0x800L): contentVM.progress4
        flag 12 (0x1000L): contentVM.temp5
        flag 13 (0x2000L): contentVM.progress5
        flag 14 (0x4000L): contentVM.temp6
        flag 15 (0x8000L): contentVM.progress6
        flag 16 (0x10000L): contentVM.temp7
        flag 17 (0x20000L): contentVM.progress7
        flag 18 (0x40000L): null
    flag mapping end*/
}
