/*
 * Connects the views of the activity_login layout to a LoginVM, and hands a TitleBarVM on to the
 * included header binding. A change reported by either view model sets a bit in mDirtyFlags
 * through onFieldChange. executeBindings later reads only the getters whose bits are set and
 * pushes those values into the views. Typing flows the other way: the two inverse listeners copy
 * the email and password text back into the LoginVM, and clicks on three views go through
 * _internalCallbackOnClick to the LoginVM's click listener. Apart from its initializer,
 * mDirtyFlags is read and written only inside synchronized(this).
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

public class LoginBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root group (index 0) includes layout_header, and that header binding takes slot 6 of
        // the 7 slots that mapBindings fills.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {6},
            new int[] {com.dortevex.jouz.R.layout.layout_header});
        // A null table means no extra views are located by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.EditText editEmail;
    @NonNull
    public final android.widget.EditText editPwd;
    @NonNull
    public final android.widget.TextView forgotPassword;
    /**
     * The nested header binding, whose pending work is checked, invalidated and executed together
     * with this binding's.
     */
    @Nullable
    private final com.dortevex.jouz.databinding.LayoutHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    public final com.dortevex.jouz.view.StateButton sbLogin;
    @NonNull
    public final android.widget.TextView textShowHidePwd;
    // variables
    @Nullable
    private com.dortevex.jouz.vm.LoginVM mContentVM;
    @Nullable
    private com.dortevex.jouz.vm.TitleBarVM mTitleBarVM;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener editEmailandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when editEmail's text changes, once executeBindings has attached it as a text
        // watcher. It writes the current text into the LoginVM, and while no LoginVM is set the
        // edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of contentVM.email
            //         is contentVM.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editEmail);
            // localize variables for thread safety
            // contentVM.setEmail(java.lang.String)
            // contentVM
            com.dortevex.jouz.vm.LoginVM contentVM = mContentVM;
            // contentVM != null
            boolean contentVMJavaLangObjectNull = false;
            // contentVM != null
            contentVMJavaLangObjectNull = (contentVM) != (null);
            if (contentVMJavaLangObjectNull) {
                contentVM.setEmail(((java.lang.String)(callbackArg_0)));
            }
        }
    };
    /**
     * Same path for the password field: editPwd's text goes into LoginVM.setPwd, and nothing is
     * stored while no LoginVM is set.
     */
    private android.databinding.InverseBindingListener editPwdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contentVM.pwd
            //         is contentVM.setPwd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editPwd);
            // localize variables for thread safety
            // contentVM
            com.dortevex.jouz.vm.LoginVM contentVM = mContentVM;
            // contentVM.setPwd(java.lang.String)
            // contentVM != null
            boolean contentVMJavaLangObjectNull = false;
            // contentVM != null
            contentVMJavaLangObjectNull = (contentVM) != (null);
            if (contentVMJavaLangObjectNull) {
                contentVM.setPwd(((java.lang.String)(callbackArg_0)));
            }
        }
    };
    // End Of Inverse Binding Event Handlers

    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    // dirty flag
    private  long mDirtyFlags = -0x1L;

    /**
     * The 2 passed to super reserves two observed-field slots, matching updateRegistration ids 0
     * (contentVM) and 1 (titleBarVM). Slots 0 to 5 of bindings hold the root LinearLayout,
     * editEmail, textShowHidePwd, editPwd, forgotPassword and sbLogin, and slot 6 holds the header
     * binding.
     */
    public LoginBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.editEmail = (android.widget.EditText) bindings[1];
        this.editEmail.setTag(null);
        this.editPwd = (android.widget.EditText) bindings[3];
        this.editPwd.setTag(null);
        this.forgotPassword = (android.widget.TextView) bindings[4];
        this.forgotPassword.setTag(null);
        this.mboundView0 = (com.dortevex.jouz.databinding.LayoutHeaderBinding) bindings[6];
        // Registers the header as a child of this binding, so its rebinds are driven through this
        // one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.sbLogin = (com.dortevex.jouz.view.StateButton) bindings[5];
        this.sbLogin.setTag(null);
        this.textShowHidePwd = (android.widget.TextView) bindings[2];
        this.textShowHidePwd.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback44 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Source ids 1, 2 and 3 are later attached to textShowHidePwd, forgotPassword and sbLogin
        // respectively, and _internalCallbackOnClick switches on these ids.
        mCallback45 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback46 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // A full invalidation at the end makes the first pass set every view and attach the
        // watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 is enough, because every mask tested in executeBindings includes
                // 0x100, so this one bit forces every view to be set. It is also the only bit that
                // attaches the text watchers and click listeners.
                mDirtyFlags = 0x100L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has dirty bits or the included header has its own
     * pending work. The header check runs outside the lock.
     */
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

    /**
     * Routes ids 26 and 146 to the typed setters and returns false for any other id, telling the
     * caller the variable does not belong to this layout. A value of the wrong type fails the cast
     * with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 26: contentVM
            if (26 == variableId) {
                setContentVM((com.dortevex.jouz.vm.LoginVM) variable);
            }
            // 146: titleBarVM
            else if (146 == variableId) {
                setTitleBarVM((com.dortevex.jouz.vm.TitleBarVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * updateRegistration(0, …) moves observation from the previous LoginVM to this one. Bit 0x1 is
     * part of every LoginVM mask, so the next pass re-reads every property; with null it resets
     * the views to their defaults.
     */
    public void setContentVM(@Nullable com.dortevex.jouz.vm.LoginVM ContentVM) {
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public com.dortevex.jouz.vm.LoginVM getContentVM() {
        return mContentVM;
    }
    /**
     * Bit 0x2 is tested only by the 0x102 mask, so a new TitleBarVM changes nothing here except
     * what is forwarded to the header.
     */
    public void setTitleBarVM(@Nullable com.dortevex.jouz.vm.TitleBarVM TitleBarVM) {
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

    /**
     * The included header is a separate binding and needs the same owner passed on.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for the LoginVM and 1 for the
     * TitleBarVM. Returning true marks this binding dirty so the base class schedules a pass;
     * false means the change affects no view here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((com.dortevex.jouz.vm.LoginVM) object, fieldId);
            case 1 :
                return onChangeTitleBarVM((com.dortevex.jouz.vm.TitleBarVM) object, fieldId);
        }
        return false;
    }
    /**
     * Each observed LoginVM property owns one dirty bit: email drawable 0x4, email 0x8, showPwd
     * 0x10, password drawable 0x20, password 0x40 and canLogin 0x80. A whole-object change reuses
     * 0x1, which refreshes them all, and any unlisted property id returns false without a rebind.
     */
    private boolean onChangeContentVM(com.dortevex.jouz.vm.LoginVM ContentVM, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 39: emailDrawRight
        if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 38: email
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 113: showPwd
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // 87: pwdDrawRight
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // 86: pwd
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // 11: canLogin
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change counts here; any other TitleBarVM property id returns false and
     * starts no pass of this binding.
     */
    private boolean onChangeTitleBarVM(com.dortevex.jouz.vm.TitleBarVM TitleBarVM, int fieldId) {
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
        // Copying and clearing the flags in one locked step means a change that arrives while
        // views are being updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the LoginVM is null: null texts, no end
        // drawables, sbLogin disabled and the show label.
        java.lang.String contentVMPwd = null;
        java.lang.String contentVMEmail = null;
        boolean contentVMShowPwd = false;
        android.graphics.drawable.Drawable contentVMPwdDrawRight = null;
        boolean contentVMCanLogin = false;
        android.graphics.drawable.Drawable contentVMEmailDrawRight = null;
        com.dortevex.jouz.vm.LoginVM contentVM = mContentVM;
        com.dortevex.jouz.vm.TitleBarVM titleBarVM = mTitleBarVM;
        java.lang.String javaLangStringTextShowHidePwdAndroidStringCommonShowTextShowHidePwdAndroidStringCommonHide = null;

        // 0x1fd is every bit except 0x2, so a change to the title bar alone skips all LoginVM
        // reads. Each inner mask is that property's bit plus 0x1 (new VM) and 0x100 (full
        // refresh). For example, a showPwd change sets 0x10, which passes 0x111 but fails 0x141,
        // so only the label is recomputed and editPwd's text is left alone.
        if ((dirtyFlags & 0x1fdL) != 0) {


            if ((dirtyFlags & 0x141L) != 0) {
                    if (contentVM != null) {
                        // read contentVM.pwd
                        contentVMPwd = contentVM.getPwd();
                    }
            }
            // The label reads common_hide while showPwd is true and common_show otherwise,
            // including when no LoginVM is set.
            if (((dirtyFlags & 0x111L) != 0)) {
                    if (contentVM != null) {
                        // read contentVM.showPwd
                        contentVMShowPwd = contentVM.getShowPwd();
                    }
                if((dirtyFlags & 0x111L) != 0) {
                    if(contentVMShowPwd) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read contentVMShowPwd ? R.string.common_hide : R.string.common_show
                    javaLangStringTextShowHidePwdAndroidStringCommonShowTextShowHidePwdAndroidStringCommonHide = ((contentVMShowPwd) ? (textShowHidePwd.getResources().getString(com.dortevex.jouz.R.string.common_hide)) : (textShowHidePwd.getResources().getString(com.dortevex.jouz.R.string.common_show)));
            }
            if ((dirtyFlags & 0x105L) != 0) {
                    if (contentVM != null) {
                        // read contentVM.emailDrawRight
                        contentVMEmailDrawRight = contentVM.getEmailDrawRight();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                    if (contentVM != null) {
                        // read contentVM.canLogin
                        contentVMCanLogin = contentVM.getCanLogin();
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                    if (contentVM != null) {
                        // read contentVM.email
                        contentVMEmail = contentVM.getEmail();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                    if (contentVM != null) {
                        // read contentVM.pwdDrawRight
                        contentVMPwdDrawRight = contentVM.getPwdDrawRight();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x105L) != 0) {

            // View updates run only after all reads, and each is guarded by the same mask used to
            // read its value, so a view is touched only when its source changed.
            com.dortevex.jouz.utils.BindingAdapterUtilKt.setDrawableEnd(this.editEmail, contentVMEmailDrawRight);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editEmail, contentVMEmail);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The watcher and listener objects never change, so they are attached only on a full
            // pass (0x100), and ordinary property changes leave them in place.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editEmail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editEmailandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPwdandroidTextAttrChanged);
            this.forgotPassword.setOnClickListener(mCallback45);
            this.sbLogin.setOnClickListener(mCallback46);
            this.textShowHidePwd.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            com.dortevex.jouz.utils.BindingAdapterUtilKt.setDrawableEnd(this.editPwd, contentVMPwdDrawRight);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editPwd, contentVMPwd);
        }
        // Passes the TitleBarVM to the header, which applies it when executeBindingsOn runs at the
        // end of this method.
        if ((dirtyFlags & 0x102L) != 0) {

            this.mboundView0.setTitleBarVM(titleBarVM);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // With no LoginVM, canLogin stays false and the button is disabled.
            this.sbLogin.setEnabled(contentVMCanLogin);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textShowHidePwd, javaLangStringTextShowHidePwdAndroidStringCommonShowTextShowHidePwdAndroidStringCommonHide);
        }
        // Runs the header's pending bindings in the same pass, after its TitleBarVM was set above.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three source ids end in the same LoginVM click listener, called with the clicked
        // view, so that listener has to tell textShowHidePwd, forgotPassword and sbLogin apart by
        // the view. A click while no LoginVM or no listener is set is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // contentVM.getOnClickListener()
                android.view.View.OnClickListener contentVMGetOnClickListener = null;
                // contentVM != null
                boolean contentVMJavaLangObjectNull = false;
                // contentVM
                com.dortevex.jouz.vm.LoginVM contentVM = mContentVM;



                contentVMJavaLangObjectNull = (contentVM) != (null);
                if (contentVMJavaLangObjectNull) {


                    contentVMGetOnClickListener = contentVM.getOnClickListener();

                    if (contentVMGetOnClickListener != null) {
                        contentVMGetOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // contentVM != null
                boolean contentVMJavaLangObjectNull = false;
                // contentVM.getOnClickListener()
                android.view.View.OnClickListener contentVMGetOnClickListener = null;
                // contentVM
                com.dortevex.jouz.vm.LoginVM contentVM = mContentVM;




                contentVMJavaLangObjectNull = (contentVM) != (null);
                if (contentVMJavaLangObjectNull) {


                    contentVMGetOnClickListener = contentVM.getOnClickListener();

                    if (contentVMGetOnClickListener != null) {
                        contentVMGetOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // contentVM != null
                boolean contentVMJavaLangObjectNull = false;
                // contentVM.getOnClickListener()
                android.view.View.OnClickListener contentVMGetOnClickListener = null;
                // contentVM
                com.dortevex.jouz.vm.LoginVM contentVM = mContentVM;



                contentVMJavaLangObjectNull = (contentVM) != (null);
                if (contentVMJavaLangObjectNull) {


                    contentVMGetOnClickListener = contentVM.getOnClickListener();

                    if (contentVMGetOnClickListener != null) {
                        contentVMGetOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }

    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for activity_login, and the cast relies on that
        // being this class.
        return (LoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check also applies
        // here.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }
    @NonNull
    public static LoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of activity_login must carry exactly this tag. Any other view, including one
        // with a null tag, gets a RuntimeException instead of a binding built on the wrong layout.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginBinding(bindingComponent, view);
    }
}
