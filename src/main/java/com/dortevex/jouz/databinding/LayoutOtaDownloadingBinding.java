/*
 * Binds the OTA downloading layout, a FrameLayout root around a ProgressView, with no variables
 * and no observed objects. The progress view is found through the static id map rather than a
 * binding tag, and it is exposed as progressDownloading so callers can drive it directly. The
 * dirty-flag cycle still runs: invalidateAll sets a bit and executeBindings only clears it, so
 * this binding never writes to a view.
 */
package com.dortevex.jouz.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortevex.jouz.R;

/**
 * Binds layout_ota_downloading, which has no variables or expressions. It only exposes its views.
 */
public class LayoutOtaDownloadingBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the progress view's id to index 1, which lets mapBindings find it without a binding
     * tag; index 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_downloading, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.dortevex.jouz.view.ProgressView progressDownloading;
    // dirty flags
    private long mDirtyFlags = -1L;

    public LayoutOtaDownloadingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed objects, so onFieldChange never receives a change to handle.
        super(bindingComponent, root, 0);
        // An array of size 2 holds the root and the progress view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressDownloading = (com.dortevex.jouz.view.ProgressView) bindings[1];
        setRootTag(root);
        // The pending bit makes hasPendingBindings report true until executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id without storing the value, since no variables exist to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; with nothing bound, a pass just ends the pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static LayoutOtaDownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutOtaDownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutOtaDownloadingBinding>inflate(inflater, com.dortevex.jouz.R.layout.layout_ota_downloading, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutOtaDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutOtaDownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dortevex.jouz.R.layout.layout_ota_downloading, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutOtaDownloadingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutOtaDownloadingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag does not name this layout throws instead of being bound.
        if (!"layout/layout_ota_downloading_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutOtaDownloadingBinding(bindingComponent, view);
    }
}
