/*
 * Binds the device-category screen's views to two observable view models. A SelectCategoryVM
 * supplies the shopping text and its click listener. A TitleBarVM sets the root layout's top
 * padding and is passed down to the included header binding. Setters and property-change callbacks
 * only OR bits into mDirtyFlags and request a rebind; executeBindings later takes and clears those
 * bits and updates just the views whose mask matches. The header binding is kept in step:
 * invalidation, pending-binding checks, the lifecycle owner and execution are all forwarded to it.
 */
package com.dortevex.jouz.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortevex.jouz.R;
import com.dortevex.jouz.vm.SelectCategoryVM;
import com.dortevex.jouz.vm.TitleBarVM;

public class SelectDeviceCategoryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout holds four bound objects; the header layout is included inside the root
        // (index 0), and its binding lands in slot 2 of the array that mapBindings returns.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"layout_header"},
                new int[] {2},
                new int[] {R.layout.layout_header});
        // The RecyclerView has no binding expression, so it is located by its id and stored in
        // slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_device, 3);
    }

    @NonNull
    private final LinearLayout mboundView01;

    @Nullable
    private final LayoutHeaderBinding mboundView0;

    @NonNull
    public final RecyclerView recyclerDevice;

    @NonNull
    public final TextView textShopping;

    /**
     * Each bit marks one input changed since the last executeBindings: 0x1 and 0x2 mean the
     * content or title bar model was replaced or changed as a whole, 0x4 and 0x8 mean a single
     * property of each changed, and 0x10 means everything. It starts at -1, but invalidateAll in
     * the constructor overwrites it with 0x10.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private SelectCategoryVM mContentVM;
    @Nullable
    private TitleBarVM mTitleBarVM;
    public SelectDeviceCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots: slot 0 tracks the content model and slot 1 the
        // title bar model, through updateRegistration.
        super(bindingComponent, root, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LayoutHeaderBinding) bindings[2];
        // Registers the header as a child binding, so its rebinds are driven from this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // These tags were only used by mapBindings to locate the views, so they are cleared.
        this.mboundView01.setTag(null);
        this.recyclerDevice = (RecyclerView) bindings[3];
        this.textShopping = (TextView) bindings[1];
        this.textShopping.setTag(null);
        setRootTag(root);
        // Forces a full first bind, so every bound view gets its value on the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x10 alone passes every mask
                // tested in executeBindings (0x15, 0x11, 0x1a and 0x12).
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the same lock the setters use, then asks the header,
            // because the header's pending work also runs through this binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these two returns false, telling the caller this layout does not
        // declare that variable.
        if (26 == variableId) {
            setContentVM((SelectCategoryVM) variable);
        }
        else if (146 == variableId) {
            setTitleBarVM((TitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentVM(@Nullable SelectCategoryVM ContentVM) {
        // Moves the slot-0 observer to the new model, so its property changes now arrive through
        // onFieldChange.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            // Bit 0x1 passes both the 0x15 and 0x11 masks, so the shopping text and its listener
            // are both reread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public SelectCategoryVM getContentVM() {
        return mContentVM;
    }

    public void setTitleBarVM(@Nullable TitleBarVM TitleBarVM) {
        // Same slot handling for the title bar model; bit 0x2 passes the 0x1a and 0x12 masks,
        // updating both the padding and the header.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header's bindings use the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((SelectCategoryVM) object, fieldId);
            case 1 :
                return onChangeTitleBarVM((TitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentVM(SelectCategoryVM ContentVM, int fieldId) {
        // Field id 0 is treated like a new model. Id 49 sets only 0x4, which only the text mask
        // 0x15 contains, so the listener is not reread. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarVM(TitleBarVM TitleBarVM, int fieldId) {
        // Id 0 is treated like a new title bar model. Id 78 sets 0x8, which only the padding mask
        // 0x1a contains, so the header is not handed the model again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change that arrives during this pass
            // sets fresh bits for a later rebind and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence contentVMHaveJouz = null;
        int titleBarVMPaddingTop = 0;
        com.dortevex.jouz.vm.SelectCategoryVM contentVM = mContentVM;
        com.dortevex.jouz.vm.TitleBarVM titleBarVM = mTitleBarVM;
        android.view.View.OnClickListener contentVMOnClickListener = null;

        // Example: if only field 49 changed, dirtyFlags is 0x4. Then 0x4 & 0x15 is nonzero, so
        // haveJouz is reread, while 0x4 & 0x11 is 0, so the listener is left alone. With no
        // content model, the text stays null.
        if ((dirtyFlags & 0x15L) != 0) {



                if (contentVM != null) {
                    // read contentVM.haveJouz
                    contentVMHaveJouz = contentVM.getHaveJouz();
                }

            // 0x11 lies inside 0x15, so this test can sit inside the block above.
            if ((dirtyFlags & 0x11L) != 0) {

                if (contentVM != null) {
                    // read contentVM.onClickListener
                    contentVMOnClickListener = contentVM.getOnClickListener();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {



                // With no title bar model, the padding falls back to 0.
                if (titleBarVM != null) {
                    // read titleBarVM.paddingTop
                    titleBarVMPaddingTop = titleBarVM.getPaddingTop();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Handing over the model before executeBindingsOn below lets the header bind it in
            // this same pass.
            this.mboundView0.setTitleBarVM(titleBarVM);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingAdapter.setPaddingTop(this.mboundView01, titleBarVMPaddingTop);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.textShopping.setOnClickListener(contentVMOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textShopping, contentVMHaveJouz);
        }
        // Runs the header's pending bindings last, after it has received its model.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static SelectDeviceCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectDeviceCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the activity_select_device_category layout through DataBindingUtil, using the
        // given component or the default one.
        return DataBindingUtil.<SelectDeviceCategoryBinding>inflate(inflater, R.layout.activity_select_device_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SelectDeviceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectDeviceCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_select_device_category, null, false), bindingComponent);
    }
    @NonNull
    public static SelectDeviceCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectDeviceCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout's default variant is accepted; any other view throws.
        if (!"layout/activity_select_device_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectDeviceCategoryBinding(bindingComponent, view);
    }
}
