/*
 * Binds an S6020FirmwareUpdateVM to a layout whose root is a single TextView showing the VM's
 * version string. setContentVM observes the VM in slot 0, and onFieldChange turns a version change
 * or an any-property change into a dirty bit. executeBindings then reads getVersion and sets the
 * text once per pending pass. Every pending bit leads to the same read and update, since there is
 * only one view.
 */
package com.dortevex.jouz.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortevex.jouz.vm.s6020.S6020FirmwareUpdateVM;

/**
 * Dirty bits: 0x1 is the VM reference or any property, 0x2 version and 0x4 full invalidation, so
 * the mask 0x7 covers all three.
 */
public class LayoutOtaLatestVersionBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // variables
    @Nullable
    private S6020FirmwareUpdateVM mContentVM;
    // dirty flags
    private long mDirtyFlags = -1L;

    public LayoutOtaLatestVersionBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves observed slot 0 for the VM.
        super(bindingComponent, root, 1);
        // The root TextView is the only bound view, at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 value; 0x4 lies inside 0x7, so the first pass sets the
                // text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the contentVM id, the same one passed to notifyPropertyChanged; other ids return
        // false.
        if (26 == variableId) {
            setContentVM((S6020FirmwareUpdateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentVM(@Nullable S6020FirmwareUpdateVM ContentVM) {
        // Observation moves to the new VM before it is stored, so its property changes reach
        // onFieldChange with localFieldId 0; a null VM just ends observation.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public S6020FirmwareUpdateVM getContentVM() {
        return mContentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((S6020FirmwareUpdateVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentVM(S6020FirmwareUpdateVM ContentVM, int fieldId) {
        // Both the any-property id 0 and the version id 149 lead to a rebind; other property ids
        // return false and leave the text alone.
        switch (fieldId) {
            // any property
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // version
            case 149: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during this pass trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentVMVersion = null;
        com.dortevex.jouz.vm.s6020.S6020FirmwareUpdateVM contentVM = mContentVM;

        // Without a VM, contentVMVersion stays null and that null is passed to the text adapter.
        if ((dirtyFlags & 0x7L) != 0) {


                if (contentVM != null) {
                    // read contentVM.version
                    contentVMVersion = contentVM.getVersion();
                }
        }
        // Same mask as the read, so the text is set exactly when a value has just been read.
        if ((dirtyFlags & 0x7L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView0, contentVMVersion);
        }
    }
    @NonNull
    public static LayoutOtaLatestVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutOtaLatestVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutOtaLatestVersionBinding>inflate(inflater, com.dortevex.jouz.R.layout.layout_ota_latest_version, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutOtaLatestVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutOtaLatestVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and checks the root through bind.
        return bind(inflater.inflate(com.dortevex.jouz.R.layout.layout_ota_latest_version, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutOtaLatestVersionBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutOtaLatestVersionBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not mark it as the root of this layout.
        if (!"layout/layout_ota_latest_version_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutOtaLatestVersionBinding(bindingComponent, view);
    }
}
