/*
 * Binds the device screen layout to two view models: a MyDeviceVM that drives the connect button,
 * status image, progress bar, status text, device list and serial-number text, and a TitleBarVM
 * that is passed to the included header binding. Setters and observed property changes only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose bits are set. Bit 0x1 stands for the content model itself, 0x2 for
 * the title model, 0x4 to 0x20 for the content model's hasDevice, connectType, selectDeviceName
 * and connectString, and 0x40 for a full refresh. Instances come from the static inflate and bind
 * methods, which check the root view's tag.
 */
package com.dortevex.jouz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortevex.jouz.R;

/**
 * Implements the click-callback listener so that the wrapper attached to btConnect can call back
 * into _internalCallbackOnClick.
 */
public class MyDeviceBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Declares one include on the root view: the header layout is placed at index 9 of the
        // bindings array, which the constructor casts to LayoutHeaderBinding. The size 10 matches
        // the view count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"layout_header"},
                new int[]{9},
                new int[]{com.dortevex.jouz.R.layout.layout_header});
        // With no views looked up by id alone, every field below is taken from a position in the
        // mapped bindings array.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final com.dortevex.jouz.view.StateText btConnect;
    /**
     * Nested binding for the included header; it is invalidated, checked for pending work and
     * executed together with this binding.
     */
    @Nullable
    private final com.dortevex.jouz.databinding.LayoutHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerDevice;
    @NonNull
    public final android.widget.TextView textShowSn;
    // variables
    @Nullable
    private com.dortevex.jouz.vm.MyDeviceVM mContentVM;
    /**
     * Not read by any view of this layout; it is only handed on to the header binding.
     */
    @Nullable
    private com.dortevex.jouz.vm.TitleBarVM mTitleBarVM;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * Takes views from the ten-slot array that mapBindings fills from the tagged layout, and
     * clears each view's tag once it is captured. It registers the header as a contained binding
     * and ends with invalidateAll, so the first executeBindings writes every view.
     */
    public MyDeviceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 matches the two observation slots, 0 and 1, that the setters use in
        // updateRegistration.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btConnect = (com.dortevex.jouz.view.StateText) bindings[4];
        this.btConnect.setTag(null);
        this.mboundView0 = (com.dortevex.jouz.databinding.LayoutHeaderBinding) bindings[9];
        // Registers the header as contained in this binding, so a rebind the header requests goes
        // through this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerDevice = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerDevice.setTag(null);
        this.textShowSn = (android.widget.TextView) bindings[3];
        this.textShowSn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new OnClickListener(this, 1);
        // Replaces the all-ones initial mDirtyFlags with 0x40 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x40 is part of every mask tested in executeBindings, so the next pass
                // recomputes every view. It also covers the one-time setting of btConnect's click
                // callback, which is tested with 0x40 alone.
                mDirtyFlags = 0x40L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A pass is pending if this binding has dirty bits or the header still has its own.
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
        // 26 and 146 are the ids the setters also report through notifyPropertyChanged. Any other
        // id leaves state untouched and returns false. A value of the wrong type fails at the cast
        // with ClassCastException.
        if (26 == variableId) {
            setContentVM((com.dortevex.jouz.vm.MyDeviceVM) variable);
        }
        else if (146 == variableId) {
            setTitleBarVM((com.dortevex.jouz.vm.TitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentVM(@Nullable com.dortevex.jouz.vm.MyDeviceVM ContentVM) {
        // Moves observation slot 0 to the new model, so its later property changes arrive in
        // onFieldChange with localFieldId 0. With null, the next pass falls back to the defaults
        // noted in executeBindings.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            // 0x1 alone meets every content-model mask (0x49, 0x51, 0x61, 0x41, 0x45), so
            // replacing the model refreshes every view it drives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public com.dortevex.jouz.vm.MyDeviceVM getContentVM() {
        return mContentVM;
    }

    public void setTitleBarVM(@Nullable com.dortevex.jouz.vm.TitleBarVM TitleBarVM) {
        // Slot 1 follows the title model. Its only effect here is the 0x2 bit, which makes the
        // next pass hand the model to the header.
        updateRegistration(1, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Nullable
    public com.dortevex.jouz.vm.TitleBarVM getTitleBarVM() {
        return mTitleBarVM;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header binding uses the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration. Returning true asks for a
        // rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((com.dortevex.jouz.vm.MyDeviceVM) object, fieldId);
            case 1 :
                return onChangeTitleBarVM((com.dortevex.jouz.vm.TitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentVM(com.dortevex.jouz.vm.MyDeviceVM ContentVM, int fieldId) {
        // Field id 0 marks the whole model and is treated like a reassignment by setting 0x1. Each
        // named property sets its own bit. For example, a connectString change (23) sets only
        // 0x20, and the next pass, testing 0x61, rewrites only mboundView7's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // hasDevice
        if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // connectType
        if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // selectDeviceName
        if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // connectString
        if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Other property ids of the model do not affect this layout, so no rebind is requested.
        return false;
    }
    private boolean onChangeTitleBarVM(com.dortevex.jouz.vm.TitleBarVM TitleBarVM, int fieldId) {
        // Only a whole-model change of the title model is tracked; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change reported while views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence contentVMSelectDeviceName = null;
        int contentVMConnectType3Visibility = 0;
        int contentVMHasDeviceVisibility = 0;
        int contentVMHasDeviceNotVisibility = 0;
        boolean contentVMConnectType3 = false;
        boolean contentVMConnectType2 = false;
        int contentVMConnectType2Visibility = 0;
        // Each model is read once into a local. With a null content model every value keeps its
        // default: connectType 0, hasDevice false, and null texts and listener.
        com.dortevex.jouz.vm.MyDeviceVM contentVM = mContentVM;
        java.lang.String contentVMConnectString = null;
        android.view.View.OnClickListener contentVMOnClickListener = null;
        boolean contentVMConnectType1 = false;
        boolean contentVMHasDevice = false;
        int contentVMConnectType = 0;
        boolean contentVMConnectTypeNot2 = false;
        com.dortevex.jouz.vm.TitleBarVM titleBarVM = mTitleBarVM;

        // 0x7d is the union of the content-model bits and 0x40, so all the reads below are skipped
        // when only the title model changed.
        if ((dirtyFlags & 0x7dL) != 0) {


            // 0x49 covers the model, connectType and full refresh. With connectType 2, the image
            // is GONE, the progress bar is VISIBLE, btConnect is disabled because it is enabled
            // only for 1, and recyclerDevice is disabled because it is enabled for every value but
            // 2. With connectType 3, the image shows and the progress bar hides instead.
            if ((dirtyFlags & 0x49L) != 0) {

                if (contentVM != null) {
                    // read contentVM.connectType
                    contentVMConnectType = contentVM.getConnectType();
                }

                contentVMConnectType3 = ((contentVMConnectType) == (3));
                contentVMConnectType1 = ((contentVMConnectType) == (1));
                contentVMConnectType2 = ((contentVMConnectType) == (2));
                if ((dirtyFlags & 0x49L) != 0) {
                    if(contentVMConnectType3) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    if(contentVMConnectType1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    if(contentVMConnectType2) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read ((contentVM.connectType) == (3)) ? (View.VISIBLE) : (View.GONE)
                    contentVMConnectType3Visibility = ((contentVMConnectType3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !((contentVM.connectType) == (2))
                    contentVMConnectTypeNot2 = !contentVMConnectType2;
                    // read ((contentVM.connectType) == (2)) ? (View.VISIBLE) : (View.GONE)
                    contentVMConnectType2Visibility = ((contentVMConnectType2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x51 adds the selectDeviceName bit and 0x61 below adds the connectString bit; a null
            // model yields null text.
            if ((dirtyFlags & 0x51L) != 0) {



                    // read contentVM != null ? contentVM.selectDeviceName : null
                    contentVMSelectDeviceName = (((contentVM) != (null)) ? (contentVM.getSelectDeviceName()) : (null));
            }
            if ((dirtyFlags & 0x61L) != 0) {



                    // read contentVM != null ? contentVM.connectString : null
                    contentVMConnectString = (((contentVM) != (null)) ? (contentVM.getConnectString()) : (null));
            }
            // 0x41 has no property bit because onClickListener is not among the ids handled in
            // onChangeContentVM, so this listener is re-read only when the model is replaced or
            // fully refreshed.
            if ((dirtyFlags & 0x41L) != 0) {



                    // read contentVM != null ? contentVM.onClickListener : null
                    contentVMOnClickListener = (((contentVM) != (null)) ? (contentVM.getOnClickListener()) : (null));
            }
            // 0x45 adds hasDevice. The two visibilities are opposites: with hasDevice true,
            // mboundView1 shows and mboundView8 hides. With false or a null model, it is the
            // reverse.
            if ((dirtyFlags & 0x45L) != 0) {

                if (contentVM != null) {
                    // read contentVM.hasDevice
                    contentVMHasDevice = contentVM.getHasDevice();
                }
                if ((dirtyFlags & 0x45L) != 0) {
                    if(contentVMHasDevice) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read (contentVM.hasDevice) ? (View.GONE) : (View.VISIBLE)
                    contentVMHasDeviceNotVisibility = ((contentVMHasDevice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read (contentVM.hasDevice) ? (View.VISIBLE) : (View.GONE)
                    contentVMHasDeviceVisibility = ((contentVMHasDevice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Each write mask repeats its read mask, so a view is only written from values computed in
        // this same pass.
        if ((dirtyFlags & 0x49L) != 0) {

            this.btConnect.setEnabled(contentVMConnectType1);
            this.mboundView5.setVisibility(contentVMConnectType3Visibility);
            this.mboundView6.setVisibility(contentVMConnectType2Visibility);
            this.recyclerDevice.setEnabled(contentVMConnectTypeNot2);
        }
        // The callback object never changes, so it is attached only on a full refresh; it looks up
        // the model's listener when clicked.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btConnect.setOnClickListener(mCallback22);
        }
        // Runs when the title model was replaced or on a full refresh.
        if ((dirtyFlags & 0x42L) != 0) {

                this.mboundView0.setTitleBarVM(titleBarVM);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.mboundView1.setVisibility(contentVMHasDeviceVisibility);
            this.mboundView8.setVisibility(contentVMHasDeviceNotVisibility);
        }
        if (((dirtyFlags & 0x61L) != 0)) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, contentVMConnectString);
        }
        // Unlike btConnect, textShowSn gets the listener object itself, so a listener the model
        // swaps later reaches this view only after a pass with 0x1 or 0x40.
        if (((dirtyFlags & 0x41L) != 0)) {

            this.textShowSn.setOnClickListener(contentVMOnClickListener);
        }
        if (((dirtyFlags & 0x51L) != 0)) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textShowSn, contentVMSelectDeviceName);
        }
        // Runs the header's pending bindings after this binding's own views, within the same pass.
        executeBindingsOn(mboundView0);
    }

    // forwards clicks on btConnect to the content view model's listener
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads mContentVM at click time, so a model set after binding takes effect at once. A
        // null model or listener makes the click do nothing. sourceId is not checked, since
        // mCallback22 is the only callback built on this binding.
        com.dortevex.jouz.vm.MyDeviceVM contentVM = mContentVM;
        if (contentVM != null) {
            android.view.View.OnClickListener contentVMOnClickListener = contentVM.getOnClickListener();
            if (contentVMOnClickListener != null) {
                contentVMOnClickListener.onClick(callbackArg_0);
            }
        }
    }

    @NonNull
    public static MyDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the variants that take a parent go through
        // DataBindingUtil.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (MyDeviceBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_device, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.activity_my_device, null, false), bindingComponent);
    }

    @NonNull
    public static MyDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of the expected layout carries this tag. Any other view, including one with no
        // tag, throws, and the message shows the tag found, or null when absent.
        if (!"layout/activity_my_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyDeviceBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
