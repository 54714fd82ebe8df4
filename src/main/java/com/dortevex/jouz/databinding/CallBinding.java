/*
 * Connects the activity_call layout to two view models: a CallVM whose click listener goes on five
 * TextViews, and a TitleBarVM handed to the included layout_header binding. Setters and change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then applies only what
 * those bits cover and ends by running the header binding's own pending work. Invalidation,
 * pending checks and the lifecycle owner are forwarded to the header binding so the two stay in
 * step, and instances come from the static inflate and bind methods after a root-tag check.
 */
package com.dortevex.jouz.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortevex.jouz.R;
import com.dortevex.jouz.vm.CallVM;
import com.dortevex.jouz.vm.TitleBarVM;

public class CallBinding extends ViewDataBinding {
    /**
     * Set in the static block: the root includes layout_header, which is stored at binding index
     * 6.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView textCn;
    @NonNull
    public final TextView textFeedback;
    @NonNull
    public final TextView textJp;
    @NonNull
    public final TextView textKr;
    @NonNull
    public final TextView textRu;
    /**
     * Header binding from index 6, to which this class forwards titleBarVM, invalidation, pending
     * checks and the lifecycle owner.
     */
    @Nullable
    private final LayoutHeaderBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * Bits follow the flag mapping near the end of the class. -1 lasts until invalidateAll sets
     * 0x4, which both masks in executeBindings contain.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private CallVM mContentVM;
    @Nullable
    private TitleBarVM mTitleBarVM;

    public CallBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for contentVM and 1 for titleBarVM.
        super(bindingComponent, root, 2);
        // 7 entries: the root, five TextViews and the header binding at index 6, built from
        // sIncludes.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LayoutHeaderBinding) bindings[6];
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clearing the root's tag means a later bind on this view fails the tag check.
        this.mboundView01.setTag(null);
        this.textCn = (TextView) bindings[4];
        this.textCn.setTag(null);
        this.textFeedback = (TextView) bindings[1];
        this.textFeedback.setTag(null);
        this.textJp = (TextView) bindings[2];
        this.textJp.setTag(null);
        this.textKr = (TextView) bindings[3];
        this.textKr.setTag(null);
        this.textRu = (TextView) bindings[5];
        this.textRu.setTag(null);
        setRootTag(root);
        // Requests the first pass, which sets the listeners and passes titleBarVM to the header.
        invalidateAll();
    }

    @NonNull
    public static CallBinding inflate
            (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CallBinding inflate
            (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CallBinding) DataBindingUtil.<CallBinding>inflate(inflater, R.layout.activity_call, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CallBinding inflate
            (@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CallBinding inflate
            (@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then applies the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_call, null, false), bindingComponent);
    }

    @NonNull
    public static CallBinding bind
            (@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CallBinding bind
            (@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views that do not come from activity_call, or whose root tag was already cleared
        // by an earlier binding.
        if (!"layout/activity_call_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CallBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches both 0x5 and 0x6, so the next pass re-reads the listener and re-sends
            // titleBarVM. The header keeps its own bits, so it is invalidated separately.
            mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 26 maps to contentVM and 146 to titleBarVM; any other id returns false.
        switch (variableId) {
            case 26:
                setContentVM((CallVM) variable);
                return true;
            case 146:
                setTitleBarVM((TitleBarVM) variable);
                return true;
        }
        return false;
    }

    public void setContentVM(@Nullable CallVM ContentVM) {
        // Slot 0 now follows the new CallVM, so its change events reach onChangeContentVM.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public CallVM getContentVM() {
        return mContentVM;
    }

    public void setTitleBarVM(@Nullable TitleBarVM TitleBarVM) {
        // Slot 1 now follows the new TitleBarVM.
        updateRegistration(1, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized (this) {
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
        // The header gets the same owner, so both bindings share one lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContentVM((CallVM) object, fieldId);
            case 1:
                return onChangeTitleBarVM((TitleBarVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContentVM(CallVM ContentVM, int fieldId) {
        // Only field id 0 (whole-object change) sets bit 0x1. A single-property change returns
        // false and does nothing, so the listener is re-read only when the CallVM signals a full
        // change or is replaced.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleBarVM(TitleBarVM TitleBarVM, int fieldId) {
        // Same rule as for contentVM: only field id 0 sets bit 0x2, which causes the TitleBarVM to
        // be passed to the header again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the bits under the lock, so changes made during this pass are kept
            // for the next one.
            mDirtyFlags = 0;
        }
        CallVM contentVM = mContentVM;
        android.view.View.OnClickListener contentVMOnClickListener = null;
        com.dortevex.jouz.vm.TitleBarVM titleBarVM = mTitleBarVM;

        // 0x5 is the contentVM bit or the refresh bit. A null CallVM leaves the listener null, and
        // that null is then set on all five TextViews.
        if ((dirtyFlags & 0x5L) != 0) {


            if (contentVM != null) {
                // read contentVM.onClickListener
                contentVMOnClickListener = contentVM.getOnClickListener();
            }
        }
        // 0x6 is the titleBarVM bit or the refresh bit; the header receives the object even when
        // it is null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setTitleBarVM(titleBarVM);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // One listener object serves all five TextViews.
            this.textCn.setOnClickListener(contentVMOnClickListener);
            this.textFeedback.setOnClickListener(contentVMOnClickListener);
            this.textJp.setOnClickListener(contentVMOnClickListener);
            this.textKr.setOnClickListener(contentVMOnClickListener);
            this.textRu.setOnClickListener(contentVMOnClickListener);
        }
        // Runs after the header may have received a new titleBarVM above, so it updates within
        // this same pass.
        ViewDataBinding.executeBindingsOn(mboundView0);
    }

    /* flag mapping
        flag 0 (0x1L): contentVM
        flag 1 (0x2L): titleBarVM
        flag 2 (0x4L): null
    flag mapping end*/

    static {
        // Sized for the 7 mapped entries. The header inside the root (index 0) is inflated from
        // layout_header and stored at binding index 6.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{6}, new int[]{R.layout.layout_header});
        sViewsWithIds = null;
    }
}
