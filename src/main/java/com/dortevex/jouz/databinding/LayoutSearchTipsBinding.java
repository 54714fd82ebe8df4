/*
 * Binds a layout with a text view and two image views to a SearchDeviceVM. It shows the view
 * model's press-turn-on text and uses its search image as one image view's background.
 * setContentVM or a property notification sets bits in mDirtyFlags, and executeBindings takes them
 * under the lock and updates only the views whose bits are set. The third image view, imageLogo,
 * is looked up by its id and exposed, but no data is bound to it.
 */
package com.dortevex.jouz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortevex.jouz.R;
import com.dortevex.jouz.vm.SearchDeviceVM;

public class LayoutSearchTipsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_logo, 3);
    }

    @Nullable
    private SearchDeviceVM mContentVM;
    @NonNull
    public final ImageView imageLogo;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    /**
     * Pending updates as bits: 0x1 the view model object, 0x2 textPressTurnOn, 0x4 searchImage,
     * 0x8 full refresh; guarded by this object's lock.
     */
    private long mDirtyFlags = -1L;

    public LayoutSearchTipsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = this.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Found by its id, not by a binding tag, so unlike the views below its tag is left
        // untouched.
        this.imageLogo = (ImageView) bindings[3];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        // Sets 0x8, which lies in both masks, so the first pass fills the text and the background.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 26: contentVM
        if (26 == variableId) {
            setContentVM((SearchDeviceVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContentVM(@Nullable SearchDeviceVM ContentVM) {
        // Moves the observer in slot 0 to the new view model; with null, the next pass clears the
        // text and removes the background.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 26 is the contentVM id matched in setVariable.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public SearchDeviceVM getContentVM() {
        return mContentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so other ids are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeContentVM((SearchDeviceVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContentVM(SearchDeviceVM ContentVM, int fieldId) {
        // field ids: 0 all, 137 textPressTurnOn, 97 searchImage
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 137) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 97) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under one lock, so a notification during the update sets bits for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textPressTurnOn1 = null;
        Drawable searchImage1 = null;
        // One read keeps both values from the same view model for this pass.
        SearchDeviceVM contentVM = mContentVM;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x8 | 0x2 | 0x1: full refresh, text change or new view model.
            if (((dirtyFlags & 0xbL) != 0) && (contentVM != null)) {
                // read contentVM.textPressTurnOn
                textPressTurnOn1 = contentVM.getTextPressTurnOn();
            }
            // 0xd is 0x8 | 0x4 | 0x1; with no view model the drawable stays null and the
            // background is removed.
            if (((dirtyFlags & 0xdL) != 0) && (contentVM != null)) {
                // read contentVM.searchImage
                searchImage1 = contentVM.getSearchImage();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, textPressTurnOn1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The drawable is set as the view's background, not as its image content.
            ViewBindingAdapter.setBackground(this.mboundView2, searchImage1);
        }
    }

    @NonNull
    public static LayoutSearchTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSearchTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding class for it; attachToRoot
        // decides whether the view is added to root.
        return (LayoutSearchTipsBinding) DataBindingUtil.<LayoutSearchTipsBinding>inflate(inflater, R.layout.layout_search_tips, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutSearchTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSearchTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so no container's layout params apply before bind checks the
        // tag.
        return bind(inflater.inflate(R.layout.layout_search_tips, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutSearchTipsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSearchTipsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not exactly this layout's tag.
        if (!"layout/layout_search_tips_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutSearchTipsBinding(bindingComponent, view);
    }
}
