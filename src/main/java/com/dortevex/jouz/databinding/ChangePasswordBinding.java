/*
 * Binds the change-password screen's views to a ChangePasswordVM, and passes a TitleBarVM on to
 * the binding of an included header. Setters and observed property changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes a snapshot of those bits, clears
 * them, reads only the VM properties whose bits are set, and pushes the values into the two
 * EditTexts, the show/hide labels, the change button's enabled state and the header. Text typed
 * into either EditText flows back into the VM through the two inverse listeners. All four
 * clickable views route through _internalCallbackOnClick to the VM's single click listener.
 */
package com.dortevex.jouz.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortevex.jouz.R;

/**
 * Implements OnClickListener.Listener so that the four OnClickListener objects built in the
 * constructor can call back into _internalCallbackOnClick with their own source id.
 */
public class ChangePasswordBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots, 0 to 7, match the size passed to mapBindings. Slot 0 is the root
        // LinearLayout, and it includes layout_header, whose binding lands in slot 7.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {7},
            new int[] {com.dortevex.jouz.R.layout.layout_header});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.EditText editCurPwd;
    @NonNull
    public final android.widget.EditText editNewPwd;
    @NonNull
    public final android.widget.TextView forgotPassword;
    /**
     * Binding of the included header. It receives the TitleBarVM and is invalidated, checked for
     * pending work, rebound and given the lifecycle owner along with this binding.
     */
    @Nullable
    private final com.dortevex.jouz.databinding.LayoutHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    public final com.dortevex.jouz.view.StateButton sbChangePwd;
    @NonNull
    public final android.widget.TextView textCurShowHidePwd;
    @NonNull
    public final android.widget.TextView textNewShowHidePwd;
    // variables
    @Nullable
    private com.dortevex.jouz.vm.ChangePasswordVM mContentVM;
    @Nullable
    private com.dortevex.jouz.vm.TitleBarVM mTitleBarVM;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    /**
     * Write-back for editCurPwd: each text change stores the current text through vm.setPwd. When
     * no VM is set, the edit is not stored anywhere.
     */
    private android.databinding.InverseBindingListener editCurPwdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.pwd
            //         is vm.setPwd(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editCurPwd);
            // localize variables for thread safety
            // vm
            com.dortevex.jouz.vm.ChangePasswordVM vm = mContentVM;

            if ((vm != null)) {

                vm.setPwd(callbackArg_0);
            }
        }
    };
    /**
     * Same as the listener above, but reads editNewPwd and stores through vm.setNewPwd.
     */
    private android.databinding.InverseBindingListener editNewPwdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.newPwd
            //         is vm.setNewPwd(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editNewPwd);
            // localize variables for thread safety
            // vm
            com.dortevex.jouz.vm.ChangePasswordVM vm = mContentVM;

            if ((vm != null)) {

                vm.setNewPwd(callbackArg_0);
            }
        }
    };

    public ChangePasswordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of observed slots: id 0 holds the content VM and id 1 holds the title
        // VM, matching updateRegistration and the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Views come back by slot index, so each cast below depends on that index layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.editCurPwd = (android.widget.EditText) bindings[2];
        this.editCurPwd.setTag(null);
        this.editNewPwd = (android.widget.EditText) bindings[4];
        this.editNewPwd.setTag(null);
        this.forgotPassword = (android.widget.TextView) bindings[5];
        this.forgotPassword.setTag(null);
        this.mboundView0 = (com.dortevex.jouz.databinding.LayoutHeaderBinding) bindings[7];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.sbChangePwd = (com.dortevex.jouz.view.StateButton) bindings[6];
        this.sbChangePwd.setTag(null);
        this.textCurShowHidePwd = (android.widget.TextView) bindings[1];
        this.textCurShowHidePwd.setTag(null);
        this.textNewShowHidePwd = (android.widget.TextView) bindings[3];
        this.textNewShowHidePwd.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 4);
        // Each listener carries the source id that _internalCallbackOnClick switches on.
        mCallback42 = new OnClickListener(this, 3);
        mCallback40 = new OnClickListener(this, 1);
        mCallback41 = new OnClickListener(this, 2);
        // Must run after the listeners exist, because the first pass (bit 0x200) attaches them to
        // the views. It replaces the all-ones initial value of mDirtyFlags with 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit. It is part of every mask in executeBindings, so
                // the next pass re-reads every VM property, reattaches the listeners and resets
                // the header title.
                mDirtyFlags = 0x200L;
        }
        // The header keeps its own flags, so it has to be invalidated separately.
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
        if (26 == variableId) {
            setContentVM((com.dortevex.jouz.vm.ChangePasswordVM) variable);
        }
        else if (146 == variableId) {
            setTitleBarVM((com.dortevex.jouz.vm.TitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentVM(@Nullable com.dortevex.jouz.vm.ChangePasswordVM ContentVM) {
        // Observes the new VM in slot 0 so its property changes reach onChangeContentVM. With a
        // null VM, every read in executeBindings falls back to null or false.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            // Bit 0x1 is in every VM-dependent mask, so replacing the VM refreshes all of its
            // bound values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public com.dortevex.jouz.vm.ChangePasswordVM getContentVM() {
        return mContentVM;
    }
    public void setTitleBarVM(@Nullable com.dortevex.jouz.vm.TitleBarVM TitleBarVM) {
        // Slot 1. Its bit, 0x2, is checked only by the header block in executeBindings.
        updateRegistration(1, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // localFieldId is the slot given to updateRegistration. Returning true signals that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((com.dortevex.jouz.vm.ChangePasswordVM) object, fieldId);
            case 1 :
                return onChangeTitleBarVM((com.dortevex.jouz.vm.TitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentVM(com.dortevex.jouz.vm.ChangePasswordVM ContentVM, int fieldId) {
        // fieldId 0 marks the whole VM as changed and is treated like replacing it (bit 0x1). Each
        // other id sets the single bit that gates that property's read and view update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // showCurPwd
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // curPwdDrawRight
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // pwd
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // showNewPwd
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // newPwdDrawRight
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // newPwd
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // canChange
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // A property id not listed above does not cause a rebind.
        return false;
    }
    private boolean onChangeTitleBarVM(com.dortevex.jouz.vm.TitleBarVM TitleBarVM, int fieldId) {
        // Only a whole-object change of the title VM is tracked here.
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
        // Snapshot and clear happen under the lock, so flags set by another thread during this
        // pass stay in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.dortevex.jouz.vm.ChangePasswordVM vm = mContentVM;
        // title
        com.dortevex.jouz.vm.TitleBarVM title = mTitleBarVM;
        // vm.pwd
        java.lang.String vmPwd = null;
        // vm.showCurPwd
        boolean vmShowCurPwd = false;
        // vm.newPwd
        java.lang.String vmNewPwd = null;
        // vm.showNewPwd
        boolean vmShowNewPwd = false;
        // vm.showNewPwd ? @string/common_hide : @string/common_show
        java.lang.String vmShowNewPwdTextR1String = null;
        // vm.curPwdDrawRight
        android.graphics.drawable.Drawable vmCurPwdDrawRight = null;
        // vm.newPwdDrawRight
        android.graphics.drawable.Drawable vmNewPwdDrawRight = null;
        // vm.canChange
        boolean vmCanChange = false;
        // vm.showCurPwd ? @string/common_hide : @string/common_show
        java.lang.String vmShowCurPwdTextR1String = null;

        // 0x3FD covers every bit except 0x2, so a change to the title alone skips all VM reads.
        if ((dirtyFlags & 0x3FDL) != 0) {


            // 0x211 means the VM was replaced (0x1), pwd changed (0x10) or a full refresh is
            // pending (0x200).
            if (((dirtyFlags & 0x211L) != 0) && (vm != null)) {
                // read vm.pwd
                vmPwd = vm.getPwd();
            }
            // Example: a showCurPwd change sets only 0x4. Since 0x4 & 0x205 is nonzero, the flag
            // is re-read and the label text is picked again. Since 0x4 & 0x211 is zero, the
            // password text is left alone. With a null VM the flag reads false, so the label gets
            // the common_show string.
            if (((dirtyFlags & 0x205L) != 0)) {
                // read vm.showCurPwd
                vmShowCurPwd = ((vm != null) ? vm.getShowCurPwd() : false);
                if((dirtyFlags & 0x205L) != 0) {
                    if(vmShowCurPwd) {
                            // Records which label branch was taken, in the local copy only.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read vm.showCurPwd ? @string/common_hide : @string/common_show
                    vmShowCurPwdTextR1String = ((vmShowCurPwd) ? (textCurShowHidePwd.getResources().getString(R.string.common_hide)) : (textCurShowHidePwd.getResources().getString(R.string.common_show)));
            }
            // 0x301 means the VM was replaced, canChange changed or a full refresh is pending.
            // With a null VM the button ends up disabled.
            if (((dirtyFlags & 0x301L) != 0) && (vm != null)) {
                // read vm.canChange
                vmCanChange = vm.getCanChange();
            }
            // 0x209 means the VM was replaced, curPwdDrawRight changed or a full refresh is
            // pending.
            if (((dirtyFlags & 0x209L) != 0) && (vm != null)) {
                // read vm.curPwdDrawRight
                vmCurPwdDrawRight = vm.getCurPwdDrawRight();
            }
            // 0x281 means the VM was replaced, newPwd changed or a full refresh is pending.
            if (((dirtyFlags & 0x281L) != 0) && (vm != null)) {
                // read vm.newPwd
                vmNewPwd = vm.getNewPwd();
            }
            // Mirrors the current-password label block, using bit 0x20 and the branch bits 0x1000
            // and 0x2000.
            if (((dirtyFlags & 0x221L) != 0)) {
                // read vm.showNewPwd
                vmShowNewPwd = ((vm != null) ? vm.getShowNewPwd() : false);
                if((dirtyFlags & 0x221L) != 0) {
                    if(vmShowNewPwd) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read vm.showNewPwd ? @string/common_hide : @string/common_show
                    vmShowNewPwdTextR1String = ((vmShowNewPwd) ? (textNewShowHidePwd.getResources().getString(R.string.common_hide)) : (textNewShowHidePwd.getResources().getString(R.string.common_show)));
            }
            // 0x241 means the VM was replaced, newPwdDrawRight changed or a full refresh is
            // pending.
            if (((dirtyFlags & 0x241L) != 0) && (vm != null)) {
                // read vm.newPwdDrawRight
                vmNewPwdDrawRight = vm.getNewPwdDrawRight();
            }
        }
        // Each view update below uses the same mask as the read that feeds it, so a view is
        // touched only when its value was re-read in this pass.
        if ((dirtyFlags & 0x209L) != 0) {
            com.dortevex.jouz.utils.BindingAdapterUtilKt.setDrawableEnd(this.editCurPwd, vmCurPwdDrawRight);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editCurPwd, vmPwd);
        }
        // Watchers and click listeners are attached only on a full refresh, which the
        // constructor's invalidateAll makes happen at least once. From then on, the inverse
        // listeners keep the VM's pwd and newPwd in step with typing.
        if ((dirtyFlags & 0x200L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editCurPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editCurPwdandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editNewPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNewPwdandroidTextAttrChanged);
            this.forgotPassword.setOnClickListener(mCallback42);
            this.sbChangePwd.setOnClickListener(mCallback43);
            this.textCurShowHidePwd.setOnClickListener(mCallback40);
            this.textNewShowHidePwd.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            com.dortevex.jouz.utils.BindingAdapterUtilKt.setDrawableEnd(this.editNewPwd, vmNewPwdDrawRight);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editNewPwd, vmNewPwd);
        }
        // The header receives the title VM when the title changes (0x2) or on a full refresh.
        if ((dirtyFlags & 0x202L) != 0) {
            this.mboundView0.setTitleBarVM(title);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.sbChangePwd.setEnabled(vmCanChange);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textCurShowHidePwd, vmShowCurPwdTextR1String);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textNewShowHidePwd, vmShowNewPwdTextR1String);
        }
        // Runs the header's pending bindings after it has been handed the current title VM.
        executeBindingsOn(mboundView0);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All four sources behave the same way: the clicked view is passed to the VM's one
        // listener, which can tell the views apart only by the view it receives. If there is no VM
        // or no listener, the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.dortevex.jouz.vm.ChangePasswordVM vm = mContentVM;
                // vm.getOnClickListener()
                android.view.View.OnClickListener vmGetOnClickListener = null;

                if ((vm != null)) {


                    // read vm.getOnClickListener()
                    vmGetOnClickListener = vm.getOnClickListener();

                    if ((vmGetOnClickListener != null)) {

                        vmGetOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.dortevex.jouz.vm.ChangePasswordVM vm = mContentVM;
                // vm.getOnClickListener()
                android.view.View.OnClickListener vmGetOnClickListener = null;

                if ((vm != null)) {


                    // read vm.getOnClickListener()
                    vmGetOnClickListener = vm.getOnClickListener();

                    if ((vmGetOnClickListener != null)) {

                        vmGetOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.dortevex.jouz.vm.ChangePasswordVM vm = mContentVM;
                // vm.getOnClickListener()
                android.view.View.OnClickListener vmGetOnClickListener = null;

                if ((vm != null)) {


                    // read vm.getOnClickListener()
                    vmGetOnClickListener = vm.getOnClickListener();

                    if ((vmGetOnClickListener != null)) {

                        vmGetOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                com.dortevex.jouz.vm.ChangePasswordVM vm = mContentVM;
                // vm.getOnClickListener()
                android.view.View.OnClickListener vmGetOnClickListener = null;

                if ((vm != null)) {


                    // read vm.getOnClickListener()
                    vmGetOnClickListener = vm.getOnClickListener();

                    if ((vmGetOnClickListener != null)) {

                        vmGetOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }

    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_change_password through DataBindingUtil, attaching it to root only
        // when attachToRoot is true.
        return (ChangePasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_change_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks and binds the resulting root view.
        return bind(inflater.inflate(R.layout.activity_change_password, null, false), bindingComponent);
    }
    @NonNull
    public static ChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangePasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying the activity_change_password tag is accepted. Any other view,
        // including one with no tag, causes an exception.
        if (!"layout/activity_change_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChangePasswordBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
