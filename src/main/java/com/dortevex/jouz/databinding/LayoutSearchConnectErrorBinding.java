/*
 * Keeps the two buttons of this layout in step with a SearchDeviceVM. Their labels come from the
 * view model's textSearchCall and textSearchReturn getters, and clicks on either button go to the
 * view model's click listener. setContentVM registers the view model for change notifications, and
 * each notification sets a bit in mDirtyFlags. executeBindings then reads and clears those bits
 * and updates only the views whose bits are set. Click listeners are attached once, on the full
 * refresh that invalidateAll requests, and they look up the current view model on every click.
 */
package com.dortevex.jouz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.dortevex.jouz.view.StateButton;
import com.dortevex.jouz.vm.SearchDeviceVM;

public class LayoutSearchConnectErrorBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root view of the layout; it is held only so its binding tag can be cleared, and no value is
     * bound to it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final StateButton btCallJouz;
    @NonNull
    public final Button btSearching;
    /**
     * Current view model; it is null until setContentVM runs, and while it is null every read in
     * executeBindings and every click is skipped.
     */
    @Nullable
    private SearchDeviceVM mContentVM;
    // callbacks
    @Nullable
    private final View.OnClickListener mCallback8;
    /**
     * mCallback8 and mCallback7 are created once in the constructor with source ids 2 and 1, so
     * _internalCallbackOnClick can tell which button fired.
     */
    @Nullable
    private final View.OnClickListener mCallback7;

    /**
     * Bit set of pending updates: 1 means the view model was replaced or all its properties
     * changed, 2 means textSearchReturn, 4 means textSearchCall, and 8 means a full refresh. It
     * starts with every bit set, so hasPendingBindings is true even before the constructor calls
     * invalidateAll. Every read and write holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    /**
     * Takes a root view that already carries this layout's binding tag; bind checks that tag
     * before calling here. The 1 passed to super reserves one observed-object slot, index 0, which
     * setContentVM uses.
     */
    public LayoutSearchConnectErrorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Collects the three tagged views into an array indexed by tag number: 0 is the root, 1 is
        // btSearching and 2 is btCallJouz.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btCallJouz = (StateButton) bindings[2];
        // A tag is only needed to find its view, so each tag is reset to null once the reference
        // is stored.
        this.btCallJouz.setTag(null);
        this.btSearching = (Button) bindings[1];
        this.btSearching.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root so the root view can be mapped back to this binding object.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 2);
        // The listeners are built before invalidateAll so the first pass, which sees bit 8, can
        // attach them.
        mCallback7 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 8 rather than ORing them in. Because 8 lies inside every mask
     * in executeBindings (0xf, 0xb, 0xd, 0x8), this one bit re-reads both texts and reattaches the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * True while any bit in mDirtyFlags is set, that is, between a change and the next
     * executeBindings.
     */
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
     * Only variable id 26 is accepted; any other id returns false so the caller knows this layout
     * has no such variable. A value of the wrong type fails with ClassCastException.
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
     * Null is accepted; the next pass then gives both buttons null text, and clicks do nothing.
     */
    public void setContentVM(@Nullable SearchDeviceVM ContentVM) {
        // Moves change observation from the old view model to the new one in slot 0, so later
        // property changes arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Tells observers of this binding that variable 26 changed, then schedules a rebind for
        // bit 1.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public SearchDeviceVM getContentVM() {
        return mContentVM;
    }

    /**
     * Slot 0 is the only registered slot, so any other localFieldId is ignored and false is
     * returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContentVM((SearchDeviceVM) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a property change of the view model to a dirty bit and returns true so a rebind is
     * scheduled. fieldId 0 means all properties changed and sets bit 1; unknown field ids return
     * false and change nothing.
     */
    private boolean onChangeContentVM(SearchDeviceVM ContentVM, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 142) {
            // textSearchReturn
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 139) {
            // textSearchCall
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the pending bits under the lock. A change that arrives while the views are
     * being set therefore lands in mDirtyFlags and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentVMTextSearchReturn = null;
        java.lang.String contentVMTextSearchCall = null;
        // The field is read once so the whole pass uses the same view model, even if setContentVM
        // runs meanwhile.
        com.dortevex.jouz.vm.SearchDeviceVM contentVM = mContentVM;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb covers bits 8, 2 and 1. For example, a change that sets only bit 4 skips this
            // read and leaves btSearching's text as it is, while the 0xd check below does match
            // it.
            if ((dirtyFlags & 0xbL) != 0 && contentVM != null) {
                // read contentVM.textSearchReturn
                contentVMTextSearchReturn = contentVM.getTextSearchReturn();
            }
            if ((dirtyFlags & 0xdL) != 0 && contentVM != null) {
                // read contentVM.textSearchCall
                contentVMTextSearchCall = contentVM.getTextSearchCall();
            }
        }
        // Only a full refresh attaches the click listeners; they resolve the view model at click
        // time, so swapping the view model needs no new listener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btCallJouz.setOnClickListener(mCallback8);
            this.btSearching.setOnClickListener(mCallback7);
        }
        // When the view model is null the read above is skipped, and null is passed to setText.
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btCallJouz, contentVMTextSearchCall);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btSearching, contentVMTextSearchReturn);
        }
    }

    /**
     * Routes a click from either button to the view model's current OnClickListener, passing the
     * clicked view so that listener can tell the buttons apart. If the view model or its listener
     * is null, the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dortevex.jouz.vm.SearchDeviceVM contentVM = mContentVM;
        // Case 2 is btCallJouz and case 1 is btSearching, from the ids given in the constructor;
        // both branches do the same thing.
        switch(sourceId) {
            case 2: {
                boolean javaLangObjectNullContentVM = (contentVM != null) ? true : false;
                if (javaLangObjectNullContentVM) {
                    android.view.View.OnClickListener contentVMOnClickListener = contentVM.getOnClickListener();
                    boolean setOnClickListenerContentVMOnClickListenerJavaLangObjectNull = (contentVMOnClickListener != null) ? true : false;
                    if (setOnClickListenerContentVMOnClickListenerJavaLangObjectNull) {
                        contentVMOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 1: {
                boolean javaLangObjectNullContentVM_1 = (contentVM != null) ? true : false;
                if (javaLangObjectNullContentVM_1) {
                    android.view.View.OnClickListener contentVMOnClickListener_1 = contentVM.getOnClickListener();
                    boolean setOnClickListenerContentVMOnClickListenerJavaLangObjectNull_1 = (contentVMOnClickListener_1 != null) ? true : false;
                    if (setOnClickListenerContentVMOnClickListenerJavaLangObjectNull_1) {
                        contentVMOnClickListener_1.onClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    /**
     * Inflates with the default binding component; the layout's root must carry the expected
     * binding tag or bind throws.
     */
    @NonNull
    public static LayoutSearchConnectErrorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutSearchConnectErrorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutSearchConnectErrorBinding>inflate(inflater, com.dortevex.jouz.R.layout.layout_search_connect_error, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutSearchConnectErrorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without attaching to any parent, then binds the new root through the tag check in
     * bind.
     */
    @NonNull
    public static LayoutSearchConnectErrorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dortevex.jouz.R.layout.layout_search_connect_error, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutSearchConnectErrorBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutSearchConnectErrorBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout, for example one whose tag is null, with
        // a RuntimeException that includes the tag found.
        if (!"layout/layout_search_connect_error_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutSearchConnectErrorBinding(bindingComponent, view);
    }
}
