/*
 * Binds the comment list screen: a RecyclerView whose layout manager and RatingAdapter come from
 * variables, plus an included header binding that is handed a TitleBarVM. Setters set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes a snapshot of the bits, clears them
 * and applies only the values whose bits are set. Only the title VM is observed for property
 * changes, so a new layout manager or adapter takes effect only when its setter is called.
 */
package com.dortevex.jouz.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortevex.jouz.R;

public class CommentListBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root LinearLayout, 1 is the RecyclerView, and 2 is the binding of
        // the included layout_header.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {2},
            new int[] {com.dortevex.jouz.R.layout.layout_header});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.dortevex.jouz.databinding.LayoutHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerComment;
    // variables
    @Nullable
    private android.support.v7.widget.LinearLayoutManager mLayoutManager;
    @Nullable
    private com.dortevex.jouz.adapter.RatingAdapter mAdapter;
    @Nullable
    private com.dortevex.jouz.vm.TitleBarVM mTitleBarVM;

    public CommentListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, id 0, which holds the title VM.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.dortevex.jouz.databinding.LayoutHeaderBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.recyclerComment = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerComment.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, so the first pass applies every variable,
        // including those still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of all three masks in executeBindings, so a full refresh reapplies
                // the layout manager, the adapter and the title.
                mDirtyFlags = 0x8L;
        }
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
        // Pending work in the included header counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones passed to notifyPropertyChanged in the setters. Any other id
        // returns false and changes nothing.
        if (57 == variableId) {
            setLayoutManager((android.support.v7.widget.LinearLayoutManager) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.dortevex.jouz.adapter.RatingAdapter) variable);
        }
        else if (146 == variableId) {
            setTitleBarVM((com.dortevex.jouz.vm.TitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Not registered for observation, so only calling this setter again updates the RecyclerView.
     * It sets bit 0x2.
     */
    public void setLayoutManager(@Nullable android.support.v7.widget.LinearLayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.LinearLayoutManager getLayoutManager() {
        return mLayoutManager;
    }
    /**
     * Also not observed. It sets bit 0x4.
     */
    public void setAdapter(@Nullable com.dortevex.jouz.adapter.RatingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.dortevex.jouz.adapter.RatingAdapter getAdapter() {
        return mAdapter;
    }
    public void setTitleBarVM(@Nullable com.dortevex.jouz.vm.TitleBarVM TitleBarVM) {
        // Observes the title VM in slot 0 so its changes come back through onFieldChange. It sets
        // bit 0x1.
        updateRegistration(0, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Nullable
    public com.dortevex.jouz.vm.TitleBarVM getTitleBarVM() {
        return mTitleBarVM;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included header uses the same owner.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarVM((com.dortevex.jouz.vm.TitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarVM(com.dortevex.jouz.vm.TitleBarVM TitleBarVM, int fieldId) {
        // Only a whole-object change of the title VM (fieldId 0) causes a rebind. Any other
        // property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so flags set by another thread during this
        // pass remain for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // layoutManager
        android.support.v7.widget.LinearLayoutManager layoutManager = mLayoutManager;
        // adapter
        com.dortevex.jouz.adapter.RatingAdapter adapter = mAdapter;
        // title
        com.dortevex.jouz.vm.TitleBarVM title = mTitleBarVM;

        // 0xA means the layout manager changed (0x2) or a full refresh is pending (0x8). For
        // example, calling setAdapter alone leaves the flags at 0x4, so only the adapter line
        // runs. When both are pending, as on the first pass, the layout manager is applied before
        // the adapter.
        if ((dirtyFlags & 0xaL) != 0) {
            this.recyclerComment.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.recyclerComment.setAdapter(adapter);
        }
        // 0x9 means the title VM was replaced or changed (0x1) or a full refresh is pending.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setTitleBarVM(title);
        }
        // Runs the header's pending bindings after it has been handed the current title VM.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static CommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_comment_list through DataBindingUtil, attaching it to root only when
        // attachToRoot is true.
        return (CommentListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_comment_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks and binds the resulting root view.
        return bind(inflater.inflate(R.layout.activity_comment_list, null, false), bindingComponent);
    }
    @NonNull
    public static CommentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommentListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying the activity_comment_list tag is accepted. Any other view,
        // including one with no tag, causes an exception.
        if (!"layout/activity_comment_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommentListBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
