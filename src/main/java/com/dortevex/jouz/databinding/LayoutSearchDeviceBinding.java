/*
 * Shows the view model's textSearching string in the single text view of this layout and refreshes
 * it whenever the view model, or that property, changes. setContentVM registers the SearchDeviceVM
 * for change notifications, and onChangeContentVM turns each notification into a bit in
 * mDirtyFlags. executeBindings then reads and clears the bits and reapplies the text. No click
 * handling is bound here.
 */
package com.dortevex.jouz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dortevex.jouz.vm.SearchDeviceVM;

public class LayoutSearchDeviceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The only bound view besides the root; it receives the textSearching string.
     */
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private SearchDeviceVM mContentVM;

    /**
     * Pending-update bits: 1 means the view model was replaced or all its properties changed, 2
     * means textSearching changed, and 4 means a full refresh. It starts with every bit set until
     * invalidateAll narrows it to 4; every access holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    public LayoutSearchDeviceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Two tagged views: index 0 is the root and index 1 is the text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the pending bits to exactly 4 and schedules a rebind; bit 4 lies inside the 0x7 mask,
     * so the text is reapplied.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 26, casting the value to SearchDeviceVM; any other id returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // contentVM variable id
        if (26 == variableId) {
            setContentVM((SearchDeviceVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted; the next pass then sets null text.
     */
    public void setContentVM(@Nullable SearchDeviceVM ContentVM) {
        // Moves observation in slot 0 to the new view model so its property changes reach
        // onFieldChange.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public SearchDeviceVM getContentVM() {
        return mContentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContentVM((SearchDeviceVM) object, fieldId);
        }
        return false;
    }

    /**
     * Returns true for fieldId 0 (all properties) and for 143, which schedules a rebind. Any other
     * property of the view model is ignored and returns false.
     */
    private boolean onChangeContentVM(SearchDeviceVM ContentVM, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 143) {
            // textSearching
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the pending bits under the lock, so changes that arrive during the pass
     * start a new one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentVMTextSearching = null;
        com.dortevex.jouz.vm.SearchDeviceVM contentVM = mContentVM;

        // 0x7 covers all three bits, so any pending change re-reads textSearching. For example,
        // bit 2 alone gives 2 & 7 = 2, which leads to a read and a setText.
        if ((dirtyFlags & 0x7L) != 0) {
                if (contentVM != null) {
                    // read contentVM.textSearching
                    contentVMTextSearching = contentVM.getTextSearching();
                }
        }
        // Uses the same mask as the read above, so the value written is always the one just read,
        // or null when the view model is null.
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, contentVMTextSearching);
        }
    }
    /**
     * The factory overloads differ only in parent and binding component; each one ends with a view
     * carrying this layout's binding tag.
     */
    @NonNull
    public static LayoutSearchDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutSearchDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutSearchDeviceBinding>inflate(inflater, com.dortevex.jouz.R.layout.layout_search_device, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutSearchDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutSearchDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dortevex.jouz.R.layout.layout_search_device, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutSearchDeviceBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutSearchDeviceBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not this layout's binding tag, such as a view from
        // another layout.
        if (!"layout/layout_search_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutSearchDeviceBinding(bindingComponent, view);
    }
}
