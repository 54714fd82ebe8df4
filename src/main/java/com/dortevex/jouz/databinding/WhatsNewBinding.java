/*
 * Binds the activity_whats_new layout to two view models. A title bar view model is handed to an
 * included layout_header binding, and a content view model supplies the whatsNew text for a
 * TextView. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, updates only the views whose
 * bits are set, and then runs the header binding's own pass. invalidateAll and hasPendingBindings
 * cover the header binding as well, so it is refreshed and reported along with this one.
 */
package com.dortevex.jouz.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dortevex.jouz.vm.TitleBarVM;
import com.dortevex.jouz.vm.WhatsNewVM;

public class WhatsNewBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the root LinearLayout at 0, the TextView at 1, and the header
        // included under the root (slot 0) placed at 2.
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
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private WhatsNewVM mContentVM;
    @Nullable
    private TitleBarVM mTitleBarVM;

    public WhatsNewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed fields, matching registration slots 0 (content view model) and 1 (title bar
        // view model) used by the setters and onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.dortevex.jouz.databinding.LayoutHeaderBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, the refresh-all bit, which lies inside both masks 0xd and 0xa, so
                // the next pass rewrites the text and resends the header's view model.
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26: contentVM
        if (26 == variableId) {
            setContentVM((WhatsNewVM) variable);
        }
        // 146: titleBarVM
        else if (146 == variableId) {
            setTitleBarVM((TitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentVM(@Nullable WhatsNewVM ContentVM) {
        // Moves observation slot 0 to the new view model, so its property changes reach
        // onFieldChange with local id 0.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public WhatsNewVM getContentVM() {
        return mContentVM;
    }

    public void setTitleBarVM(@Nullable TitleBarVM TitleBarVM) {
        updateRegistration(1, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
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
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for content and 1 for title bar;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((WhatsNewVM) object, fieldId);
            case 1 :
                return onChangeTitleBarVM((TitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentVM(WhatsNewVM ContentVM, int fieldId) {
        // 0: all fields
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 152: whatsNew
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarVM(TitleBarVM TitleBarVM, int fieldId) {
        // 0: all fields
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
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so setters that run during this pass
            // set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentVMWhatsNew = null;
        WhatsNewVM contentVM = mContentVM;
        TitleBarVM titleBarVM = mTitleBarVM;

        // 0xd is 0x1 | 0x4 | 0x8: content replaced, its whatsNew changed, or a full refresh. With
        // a null content view model the text stays null and the TextView is set to null.
        if ((dirtyFlags & 0xdL) != 0) {
                if (contentVM != null) {
                    // read contentVM.whatsNew
                    contentVMWhatsNew = contentVM.getWhatsNew();
                }
        }
        // 0xa is 0x2 | 0x8. Example: if only setTitleBarVM ran, the flags are 0x2, so 0x2 & 0xa is
        // nonzero and the header gets the new view model, while 0x2 & 0xd is 0 and the text is
        // left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setTitleBarVM(titleBarVM);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, contentVMWhatsNew);
        }
        // Runs the header's pending pass now, so the view model just handed to it is applied in
        // this same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: contentVM
        0x2L: titleBarVM
        0x4L: contentVM.whatsNew
        0x8L: null
    flag mapping end*/
    @NonNull
    public static WhatsNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WhatsNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (WhatsNewBinding)android.databinding.DataBindingUtil.<WhatsNewBinding>inflate(inflater, com.dortevex.jouz.R.layout.activity_whats_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WhatsNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WhatsNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dortevex.jouz.R.layout.activity_whats_new, null, false), bindingComponent);
    }
    @NonNull
    public static WhatsNewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WhatsNewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not come from the activity_whats_new layout, before
        // a binding is built on it.
        if (!"layout/activity_whats_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WhatsNewBinding(bindingComponent, view);
    }
}
