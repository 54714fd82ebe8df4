/*
 * Shows a version string from the content VM and forwards the button's clicks to that VM's click
 * listener. Replacing the VM, or a change the VM reports, sets bits in mDirtyFlags.
 * executeBindings later rereads the version and attaches the single shared click callback, but
 * only on a full rebind. With no included layouts, this binding's pending state is just its own
 * flags.
 */
package com.dortevex.jouz.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binds layout_ota_complete: the installed version and the button that closes the update.
 */
public class LayoutOtaCompleteBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No includes and no id-only views, so every view reached is one of the three tagged slots.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the version string read in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final com.dortevex.jouz.view.StateButton sbComplete;
    // variables
    @Nullable
    private com.dortevex.jouz.vm.s6020.S6020FirmwareUpdateVM mContentVM;
    /**
     * Created once in the constructor and reused on every full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    // dirty flags: 0x1 contentVM replaced or changed, 0x2 getVersion, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public LayoutOtaCompleteBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed object, the content VM in local field 0.
        super(bindingComponent, root, 1);
        // Slot 0 is the root layout, 1 the version text, 2 the button.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.sbComplete = (com.dortevex.jouz.view.StateButton) bindings[2];
        this.sbComplete.setTag(null);
        setRootTag(root);
        // Click source id 1; the VM's listener is looked up at click time.
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind, so the first pass sets the version text and attaches the click
        // callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4 rather than adding to them; 0x4 falls inside both
                // masks used in executeBindings, so everything is set again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is nested, so only this binding's flags count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 26 is accepted, as the content VM; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setContentVM((com.dortevex.jouz.vm.s6020.S6020FirmwareUpdateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentVM(@Nullable com.dortevex.jouz.vm.s6020.S6020FirmwareUpdateVM ContentVM) {
        // Drops the observer on any previous VM and watches the new one in slot 0.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only schedules the rebind; the views change when executeBindings runs.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public com.dortevex.jouz.vm.s6020.S6020FirmwareUpdateVM getContentVM() {
        return mContentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((com.dortevex.jouz.vm.s6020.S6020FirmwareUpdateVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentVM(com.dortevex.jouz.vm.s6020.S6020FirmwareUpdateVM ContentVM, int fieldId) {
        // Field 0 is a whole-VM change (bit 0x1) and field 149 sets bit 0x2 for the version; other
        // fields return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 149) {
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
        // Reading and zeroing in one locked step means a change arriving mid-pass sets bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.jouz.vm.s6020.S6020FirmwareUpdateVM contentVM = mContentVM;
        java.lang.String contentVMVersion = null;
        // 0x7 covers all three bits, so any change rewrites the text. For example,
        // setContentVM(null) leaves 0x1; 0x1 & 0x7 is non-zero, contentVM is null, and the text
        // view receives null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (contentVM != null) {
                    // read contentVM.version
                    contentVMVersion = contentVM.getVersion();
                }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, contentVMVersion);
        }
        // Replacing the VM does not re-attach the callback, because the callback reads the VM only
        // at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.sbComplete.setOnClickListener(mCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The VM is read once into a local; clicks do nothing without a VM or its listener.
        com.dortevex.jouz.vm.s6020.S6020FirmwareUpdateVM contentVM = mContentVM;
        // sourceId is not checked, since this layout has a single click source.
        if (contentVM != null && contentVM.getOnClickListener() != null) {
            contentVM.getOnClickListener().onClick(callbackArg_0);
        }
    }
    /**
     * Overloads without a component use the default one; the attaching form goes through
     * DataBindingUtil, the detached forms through bind.
     */
    @NonNull
    public static LayoutOtaCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutOtaCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutOtaCompleteBinding>inflate(inflater, com.dortevex.jouz.R.layout.layout_ota_complete, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutOtaCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutOtaCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dortevex.jouz.R.layout.layout_ota_complete, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutOtaCompleteBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutOtaCompleteBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout lacks this root tag and throws before the constructor runs.
        if (!"layout/layout_ota_complete_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutOtaCompleteBinding(bindingComponent, view);
    }
}
