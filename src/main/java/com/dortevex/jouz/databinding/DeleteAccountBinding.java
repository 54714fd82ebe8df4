/*
 * Binds the delete-account screen: it gives a TitleBarVM to an included header and routes clicks
 * on sbDeleteAccount to the listener returned by a DeleteAccountVM. Only three dirty bits exist:
 * 0x1 for the content model, 0x2 for the title bar model and 0x4 for a full rebind.
 * executeBindings copies and clears those bits, passes the title bar model to the header when
 * needed and attaches the click callback only on a full rebind. The content model's bit is set,
 * but no view reads from that model; it is used only at click time.
 */
package com.dortevex.jouz.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.dortevex.jouz.vm.DeleteAccountVM;
import com.dortevex.jouz.vm.TitleBarVM;

public class DeleteAccountBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the root at 0, the button at 1 and the included layout_header
        // binding at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {2},
            new int[] {com.dortevex.jouz.R.layout.layout_header});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private final LayoutHeaderBinding mboundView0;
    @NonNull
    public final com.dortevex.jouz.view.StateButton sbDeleteAccount;
    // variables
    @Nullable
    private DeleteAccountVM mContentVM;
    @Nullable
    private TitleBarVM mTitleBarVM;
    /**
     * Replaced by invalidateAll in the constructor before any binding pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public DeleteAccountBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the content model and 1 for the title bar model, as used in
        // updateRegistration.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LayoutHeaderBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.sbDeleteAccount = (com.dortevex.jouz.view.StateButton) bindings[1];
        this.sbDeleteAccount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass so the header and button listener are set up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x4, which matches both masks in executeBindings, so one pass
                // passes the title bar model to the header and attaches the click callback.
                mDirtyFlags = 0x4L;
        }
        // The header tracks its own dirty state and needs its own invalidation.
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
        // Id 26 goes to the content model and 146 to the title bar model; any other id returns
        // false and stores nothing.
        if (26 == variableId) {
            setContentVM((DeleteAccountVM) variable);
        }
        else if (146 == variableId) {
            setTitleBarVM((TitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentVM(@Nullable DeleteAccountVM ContentVM) {
        // Swaps which DeleteAccountVM is observed in slot 0. The 0x1 bit it sets triggers a
        // rebind, but neither mask in executeBindings includes 0x1, so no view changes.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public DeleteAccountVM getContentVM() {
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
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((DeleteAccountVM) object, fieldId);
            case 1 :
                return onChangeTitleBarVM((TitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentVM(DeleteAccountVM ContentVM, int fieldId) {
        // Only a whole-object change (field id 0) is acted on; other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleBarVM(TitleBarVM TitleBarVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock so changes made during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeleteAccountVM contentVM = mContentVM;
        TitleBarVM titleBarVM = mTitleBarVM;
        // Mask 0x6 means a title bar model change (0x2) or a full rebind (0x4) gives the model to
        // the header again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setTitleBarVM(titleBarVM);
        }
        // The callback is fixed and looks up the listener at click time, so it is attached only on
        // a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.sbDeleteAccount.setOnClickListener(mCallback23);
        }
        // Lets the header apply its pending bindings after receiving the title bar model.
        executeBindingsOn(mboundView0);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // contentVM != null
        boolean contentVMJavaLangObjectNull = false;
        // contentVM.getOnClickListener()
        android.view.View.OnClickListener contentVMGetOnClickListener = null;
        // contentVM
        DeleteAccountVM contentVM = mContentVM;
        // contentVM.getOnClickListener() != null
        boolean contentVMGetOnClickListenerJavaLangObjectNull = false;


        // Uses whichever content model is set when the click happens. A null model or null
        // listener makes the click do nothing, and sourceId is ignored.
        contentVMJavaLangObjectNull = (contentVM) != (null);
        if (contentVMJavaLangObjectNull) {


            contentVMGetOnClickListener = contentVM.getOnClickListener();

            contentVMGetOnClickListenerJavaLangObjectNull = (contentVMGetOnClickListener) != (null);
            if (contentVMGetOnClickListenerJavaLangObjectNull) {




                contentVMGetOnClickListener.onClick(callbackArg_0);
            }
        }
    }
    @NonNull
    public static DeleteAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeleteAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DeleteAccountBinding>inflate(inflater, com.dortevex.jouz.R.layout.activity_delete_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DeleteAccountBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeleteAccountBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_delete_account without a parent, then goes through bind for the tag
        // check.
        return bind(inflater.inflate(com.dortevex.jouz.R.layout.activity_delete_account, null, false), bindingComponent);
    }
    @NonNull
    public static DeleteAccountBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeleteAccountBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Refuses any view whose tag is not this layout's root tag and throws a RuntimeException
        // that includes the tag actually found.
        if (!"layout/activity_delete_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DeleteAccountBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): contentVM
        flag 1 (0x2L): titleBarVM
        flag 2 (0x4L): null
    flag mapping end*/
}
