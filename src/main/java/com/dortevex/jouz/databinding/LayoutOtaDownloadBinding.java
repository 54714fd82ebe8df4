/*
 * Binds the OTA download layout to an S6020FirmwareUpdateVM. The VM's version and size go into two
 * text views, and clicks on the more link and the download button go to the VM's own click
 * listener. Setting the VM registers it for observation, so its property changes reach
 * onFieldChange and set bits in mDirtyFlags. requestRebind leads to executeBindings, which takes
 * and clears those bits and updates only the views they cover. Click listeners are attached once,
 * on a full pass, because a single callback looks up the VM at click time.
 */
package com.dortevex.jouz.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binds layout_ota_download: the new version, its size, the link to what's new and the download button.
 */
public class LayoutOtaDownloadBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id map, so mapBindings finds all five views by their binding
     * tags.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView textMore;
    @NonNull
    public final com.dortevex.jouz.view.StateButton sbDownload;
    // variables
    @Nullable
    private com.dortevex.jouz.vm.s6020.S6020FirmwareUpdateVM mContentVM;
    /**
     * One listener serves both clickable views and calls _internalCallbackOnClick with source id
     * 1, so it never has to be replaced when the VM changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    // dirty flags: 0x1 contentVM replaced or changed, 0x2 getVersion 0x4 getSize, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public LayoutOtaDownloadBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed object, the content VM in local field 0.
        super(bindingComponent, root, 1);
        // Index 0 is the root, 1 and 2 are the version and size texts, 3 is the more link and 4 is
        // the download button; the casts fail at once if a view's type in the layout changes.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textMore = (android.widget.TextView) bindings[3];
        this.textMore.setTag(null);
        this.sbDownload = (com.dortevex.jouz.view.StateButton) bindings[4];
        this.sbDownload.setTag(null);
        setRootTag(root);
        // Click source id 1; the VM's listener is looked up at click time.
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts at -1, but invalidateAll sets exactly 0x8. That bit is inside both
        // text masks and the listener mask, so the first pass sets everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and true
            // again after any VM change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the only variable id this binding takes; any other id is left unset and reported
        // with false.
        if (26 == variableId) {
            setContentVM((com.dortevex.jouz.vm.s6020.S6020FirmwareUpdateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentVM(@Nullable com.dortevex.jouz.vm.s6020.S6020FirmwareUpdateVM ContentVM) {
        // Moves observation to the new VM on local field 0, so its later property changes arrive
        // in onFieldChange.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 makes the next pass rewrite both texts from the new VM, or set them to null when
        // the VM is null.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public com.dortevex.jouz.vm.s6020.S6020FirmwareUpdateVM getContentVM() {
        return mContentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the content VM, is observed; anything else is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((com.dortevex.jouz.vm.s6020.S6020FirmwareUpdateVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentVM(com.dortevex.jouz.vm.s6020.S6020FirmwareUpdateVM ContentVM, int fieldId) {
        // Field id 0 marks the whole VM as changed and sets 0x1, which rewrites both texts. 149
        // sets only the version bit and 117 only the size bit. Any other id returns false and
        // causes no rebind.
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
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.jouz.vm.s6020.S6020FirmwareUpdateVM contentVM = mContentVM;
        java.lang.String contentVMVersion = null;
        // 0xb is 0x1, 0x2 and 0x8: a new VM, a version change or a full pass. A size-only change
        // (0x4 & 0xb = 0) skips this block.
        if ((dirtyFlags & 0xbL) != 0) {
                if (contentVM != null) {
                    // read contentVM.version
                    contentVMVersion = contentVM.getVersion();
                }
            // This also runs without a VM, so replacing the VM with null clears the old version
            // text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, contentVMVersion);
        }
        java.lang.String contentVMSize = null;
        // 0xd is 0x1, 0x4 and 0x8; a version-only change (0x2 & 0xd = 0) leaves the size text
        // alone.
        if ((dirtyFlags & 0xdL) != 0) {
                if (contentVM != null) {
                    // read contentVM.size
                    contentVMSize = contentVM.getSize();
                }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contentVMSize);
        }
        // Only a full pass sets the listeners, since mCallback is final and finds the VM itself.
        if ((dirtyFlags & 0x8L) != 0) {
            this.textMore.setOnClickListener(mCallback);
            this.sbDownload.setOnClickListener(mCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The VM is read once into a local; clicks do nothing without a VM or its listener.
        com.dortevex.jouz.vm.s6020.S6020FirmwareUpdateVM contentVM = mContentVM;
        // The clicked view is passed on, so the VM's single listener can tell the more link from
        // the download button.
        if (contentVM != null && contentVM.getOnClickListener() != null) {
            contentVM.getOnClickListener().onClick(callbackArg_0);
        }
    }
    @NonNull
    public static LayoutOtaDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutOtaDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutOtaDownloadBinding>inflate(inflater, com.dortevex.jouz.R.layout.layout_ota_download, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutOtaDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutOtaDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(com.dortevex.jouz.R.layout.layout_ota_download, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutOtaDownloadBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutOtaDownloadBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; a view from any other layout throws rather than
        // being cast wrongly.
        if (!"layout/layout_ota_download_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutOtaDownloadBinding(bindingComponent, view);
    }
}
