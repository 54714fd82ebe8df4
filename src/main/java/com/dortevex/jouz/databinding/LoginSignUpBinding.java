/*
 * Connects the two buttons of the activity_login_signup layout to a LoginSignUpVM, and hands a
 * TitleBarVM on to the included header binding. Changes to loginText or signupText set bits in
 * mDirtyFlags through onFieldChange. executeBindings later copies only the changed texts onto
 * sbLogin and sbSignup. Clicks on either button go through _internalCallbackOnClick to the
 * LoginSignUpVM's click listener. Apart from its initializer, mDirtyFlags is handled inside
 * synchronized(this), and the constructor ends with invalidateAll so the first pass sets every
 * view.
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

public class LoginSignUpBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root LinearLayout, 1 and 2 are the buttons, and 3 is the
        // included layout_header.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {3},
            new int[] {com.dortevex.jouz.R.layout.layout_header});
        // A null table means no extra views are located by id alone.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.dortevex.jouz.databinding.LayoutHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    public final com.dortevex.jouz.view.StateButton sbLogin;
    @NonNull
    public final com.dortevex.jouz.view.StateButton sbSignup;
    // variables
    @Nullable
    private com.dortevex.jouz.vm.LoginSignUpVM mContentVM;
    @Nullable
    private com.dortevex.jouz.vm.TitleBarVM mTitleBarVM;

    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    // dirty flag
    private  long mDirtyFlags = -0x1L;

    /**
     * The 2 passed to super reserves observed slots 0 and 1 for the LoginSignUpVM and the
     * TitleBarVM, matching the updateRegistration calls in the setters.
     */
    public LoginSignUpBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.dortevex.jouz.databinding.LayoutHeaderBinding) bindings[3];
        // Makes the header a child of this binding so its rebinds run through this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.sbLogin = (com.dortevex.jouz.view.StateButton) bindings[1];
        this.sbLogin.setTag(null);
        this.sbSignup = (com.dortevex.jouz.view.StateButton) bindings[2];
        this.sbSignup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Source id 1 (mCallback38) is later attached to sbLogin and id 2 (mCallback39) to
        // sbSignup.
        mCallback38 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit: every mask in executeBindings includes it, and
                // only it attaches the click listeners.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists while this binding has dirty bits or the header has its own; the header
     * is asked outside the lock.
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
     * Ids 26 and 146 go to the typed setters, and any other id returns false; a value of the wrong
     * type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 26: contentVM
            if (26 == variableId) {
                setContentVM((com.dortevex.jouz.vm.LoginSignUpVM) variable);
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
     * A new or null LoginSignUpVM sets bit 0x1, which is in both text masks, so both button labels
     * are re-read on the next pass; with null both are set to null.
     */
    public void setContentVM(@Nullable com.dortevex.jouz.vm.LoginSignUpVM ContentVM) {
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public com.dortevex.jouz.vm.LoginSignUpVM getContentVM() {
        return mContentVM;
    }
    /**
     * Bit 0x2 is tested only by the 0x12 mask, so a new TitleBarVM only reaches the header.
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
     * The header is a separate binding and gets the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the LoginSignUpVM and 1 is the TitleBarVM, as registered in the setters.
     * True marks this binding dirty, and false leaves it untouched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((com.dortevex.jouz.vm.LoginSignUpVM) object, fieldId);
            case 1 :
                return onChangeTitleBarVM((com.dortevex.jouz.vm.TitleBarVM) object, fieldId);
        }
        return false;
    }
    /**
     * loginText owns bit 0x4 and signupText owns 0x8, while a whole-object change reuses 0x1 and
     * refreshes both. Any other property id returns false and starts no pass.
     */
    private boolean onChangeContentVM(com.dortevex.jouz.vm.LoginSignUpVM ContentVM, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 62: loginText
        if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 116: signupText
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object TitleBarVM change is tracked; any other property id returns false.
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
        // Taking and clearing the flags together under the lock keeps bits that arrive during the
        // update for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentVMLoginText = null;
        java.lang.String contentVMSingupText = null;
        com.dortevex.jouz.vm.LoginSignUpVM contentVM = mContentVM;
        com.dortevex.jouz.vm.TitleBarVM titleBarVM = mTitleBarVM;

        // 0x1d is every bit except 0x2, so a title-bar-only change skips the LoginSignUpVM reads.
        // For example, a signupText change sets 0x8, which passes 0x19 but not 0x15, so only
        // sbSignup's label is read and set.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (contentVM != null) {
                        // read contentVM.signupText
                        contentVMSingupText = contentVM.getSignupText();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (contentVM != null) {
                        // read contentVM.loginText
                        contentVMLoginText = contentVM.getLoginText();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x12L) != 0) {

            // The header applies this when executeBindingsOn runs at the end of the method.
            this.mboundView0.setTitleBarVM(titleBarVM);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners never change, so they are attached only on a full pass.
            this.sbLogin.setOnClickListener(mCallback38);
            this.sbSignup.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // With no LoginSignUpVM both labels are set to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sbLogin, contentVMLoginText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.sbSignup, contentVMSingupText);
        }
        // Runs the header's pending bindings in this same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids call the same LoginSignUpVM click listener with the clicked view, so
        // that listener has to tell sbLogin and sbSignup apart by the view. Clicks while no view
        // model or no listener is set are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // contentVM != null
                boolean contentVMJavaLangObjectNull = false;
                // contentVM.getOnClickListener()
                android.view.View.OnClickListener contentVMGetOnClickListener = null;
                // contentVM
                com.dortevex.jouz.vm.LoginSignUpVM contentVM = mContentVM;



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
                // contentVM
                com.dortevex.jouz.vm.LoginSignUpVM contentVM = mContentVM;
                // contentVM.getOnClickListener()
                android.view.View.OnClickListener contentVMGetOnClickListener = null;
                // contentVM != null
                boolean contentVMJavaLangObjectNull = false;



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
    public static LoginSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil mapping activity_login_signup to this class.
        return (LoginSignUpBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login_signup, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoginSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_login_signup, null, false), bindingComponent);
    }
    @NonNull
    public static LoginSignUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoginSignUpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root without this exact tag, a null tag included, gets a RuntimeException instead of
        // a binding on the wrong layout.
        if (!"layout/activity_login_signup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginSignUpBinding(bindingComponent, view);
    }
}
