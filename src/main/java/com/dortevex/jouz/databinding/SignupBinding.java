/*
 * Binds the signup screen to a SignupVM and a TitleBarVM, with two-way binding for the email and
 * password fields. From model to view, setters and property-change callbacks OR bits into
 * mDirtyFlags. executeBindings then takes those bits and rereads only the properties whose masks
 * match. It updates the field texts and end drawables, the sign-up button's enabled state, the
 * show/hide label and the header. From view to model, text watchers attached on a full rebind push
 * typed text back through the two inverse listeners. Clicks on the label and the button go through
 * _internalCallbackOnClick to the model's current click listener.
 */
package com.dortevex.jouz.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortevex.jouz.R;
import com.dortevex.jouz.view.StateButton;
import com.dortevex.jouz.vm.SignupVM;
import com.dortevex.jouz.vm.TitleBarVM;

public class SignupBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven bound objects: the root at 0, the four views with expressions at 1 to 4, the
        // included header's binding at 5, and the checkbox at 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] {"layout_header"},
                new int[] {5},
                new int[] {R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        // The checkbox has no binding expression, so it is found by id and its tag is left
        // untouched.
        sViewsWithIds.put(R.id.check_marketo, 6);
    }

    @NonNull
    public final CheckBox checkMarketo;

    @NonNull
    public final EditText editEmail;

    @NonNull
    public final EditText editPwd;

    @NonNull
    private final LinearLayout mboundView01;

    @Nullable
    private final LayoutHeaderBinding mboundView0;

    @NonNull
    public final StateButton sbLogin;

    @NonNull
    public final TextView textShowHidePwd;

    /**
     * Bits: 0x1 and 0x2 mean the content or title bar model was replaced or changed as a whole.
     * 0x4 through 0x80 are single content properties, for field ids 39, 38, 113, 87, 86 and 12 in
     * that order. 0x100 means a full rebind. The -1 start is overwritten by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private SignupVM mContentVM;
    @Nullable
    private TitleBarVM mTitleBarVM;
    /**
     * Created once in the constructor and attached only on a full rebind; each carries a source
     * id, 1 or 2, that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    // writes the typed email back to contentVM.email
    private InverseBindingListener editEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the whole current text on every edit; with no content model set, the typed
            // text is not stored anywhere.
            String text = TextViewBindingAdapter.getTextString(editEmail);
            SignupVM contentVM = mContentVM;
            if (contentVM != null) {
                contentVM.setEmail(text);
            }
        }
    };
    // writes the typed password back to contentVM.pwd
    private InverseBindingListener editPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same flow as the email listener, but through setPwd.
            String text = TextViewBindingAdapter.getTextString(editPwd);
            SignupVM contentVM = mContentVM;
            if (contentVM != null) {
                contentVM.setPwd(text);
            }
        }
    };

    public SignupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the content model and 1 for the title bar model.
        super(bindingComponent, root, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.checkMarketo = (CheckBox) bindings[6];
        this.editEmail = (EditText) bindings[1];
        this.editEmail.setTag(null);
        this.editPwd = (EditText) bindings[3];
        this.editPwd.setTag(null);
        this.mboundView0 = (LayoutHeaderBinding) bindings[5];
        // Makes the header a child binding, so invalidation and execution reach it from here.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.sbLogin = (StateButton) bindings[4];
        this.sbLogin.setTag(null);
        this.textShowHidePwd = (TextView) bindings[2];
        this.textShowHidePwd.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 2);
        // Runs after the callbacks are built, so the first bind has listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone passes every mask in executeBindings, so the first pass sets all
                // texts, drawables, the enabled state, listeners and watchers.
                mDirtyFlags = 0x100L;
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
        // Id 26 goes to the content setter and 146 to the title bar setter; any other id returns
        // false.
        if (26 == variableId) {
            setContentVM((SignupVM) variable);
        }
        else if (146 == variableId) {
            setTitleBarVM((TitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentVM(@Nullable SignupVM ContentVM) {
        // Moves the slot-0 observer to the new model. Bit 0x1 is in all six content masks, so
        // every content property is reread.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public SignupVM getContentVM() {
        return mContentVM;
    }

    public void setTitleBarVM(@Nullable TitleBarVM TitleBarVM) {
        // Bit 0x2 only matches mask 0x102, so its one effect is handing the model to the header.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((SignupVM) object, fieldId);
            case 1 :
                return onChangeTitleBarVM((TitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentVM(SignupVM ContentVM, int fieldId) {
        // Each property id sets its own bit. Example: field 113 sets 0x10, which only the 0x111
        // mask contains, so just showPwd and the show/hide label are refreshed. Unlisted ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarVM(TitleBarVM TitleBarVM, int fieldId) {
        // Only a whole-model change (id 0) is acted on; a single title bar property change causes
        // no rebind of this layout.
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
            // Copies and zeroes the bits under the lock, so changes arriving while views are
            // updated schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentVMEmail = null;
        boolean contentVMShowPwd = false;
        android.graphics.drawable.Drawable contentVMEmailDrawRight = null;
        boolean contentVMCanSignup = false;
        java.lang.CharSequence contentVMShowPwdToStringId = null;
        com.dortevex.jouz.vm.TitleBarVM titleBarVM = mTitleBarVM;
        android.graphics.drawable.Drawable contentVMPwdDrawRight = null;
        com.dortevex.jouz.vm.SignupVM contentVM = mContentVM;
        java.lang.String contentVMPwd = null;

        if ((dirtyFlags & 0x111L) != 0) {


                // With no content model, showPwd stays false and the label gets the show string.
                if (contentVM != null) {
                    // read contentVM.showPwd
                    contentVMShowPwd = contentVM.getShowPwd();
                }

                // label offers the opposite of the current password visibility
                if (contentVMShowPwd) {
                    contentVMShowPwdToStringId = textShowHidePwd.getResources().getString(R.string.common_hide);
                } else {
                    contentVMShowPwdToStringId = textShowHidePwd.getResources().getString(R.string.common_show);
                }
        }
        // Example: canSignup changing under field id 12 sets 0x80; 0x80 & 0x181 is nonzero while
        // every other content mask gives 0, so only the button's enabled state is reread and set.
        if ((dirtyFlags & 0x181L) != 0) {

                if (contentVM != null) {
                    // read contentVM.canSignup
                    contentVMCanSignup = contentVM.getCanSignup();
                }
        }
        if ((dirtyFlags & 0x121L) != 0) {


                if (contentVM != null) {
                    // read contentVM.pwdDrawRight
                    contentVMPwdDrawRight = contentVM.getPwdDrawRight();
                }
        }
        if ((dirtyFlags & 0x105L) != 0) {


                if (contentVM != null) {
                    // read contentVM.emailDrawRight
                    contentVMEmailDrawRight = contentVM.getEmailDrawRight();
                }
        }
        if ((dirtyFlags & 0x109L) != 0) {


                if (contentVM != null) {
                    // read contentVM.email
                    contentVMEmail = contentVM.getEmail();
                }
        }
        if ((dirtyFlags & 0x141L) != 0) {


                if (contentVM != null) {
                    // read contentVM.pwd
                    contentVMPwd = contentVM.getPwd();
                }
        }
        // setDrawableEnd receives null as the drawable when there is no content model.
        if ((dirtyFlags & 0x105L) != 0) {

            com.dortevex.jouz.utils.BindingAdapterUtilKt.setDrawableEnd(this.editEmail, contentVMEmailDrawRight);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // When the text differs, setting it fires the watcher attached below, which writes the
            // same value back through setEmail.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editEmail, contentVMEmail);
        }
        // Watchers and click listeners depend on no model value, so they are attached only on a
        // full rebind: at construction and on any later invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editEmail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editEmailandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPwdandroidTextAttrChanged);
            this.sbLogin.setOnClickListener(mCallback10);
            this.textShowHidePwd.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            com.dortevex.jouz.utils.BindingAdapterUtilKt.setDrawableEnd(this.editPwd, contentVMPwdDrawRight);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editPwd, contentVMPwd);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // Passed before executeBindingsOn below, so the header binds the new model in this
            // same pass.
            this.mboundView0.setTitleBarVM(titleBarVM);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The button is enabled only while the model reports canSignup; with no content model
            // it stays disabled.
            this.sbLogin.setEnabled(contentVMCanSignup);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textShowHidePwd, contentVMShowPwdToStringId);
        }
        // Runs the header's pending bindings last, after it has received its model.
        executeBindingsOn(mboundView0);
    }
    /**
     * Both callbacks end here. Each case reads the model's click listener at click time, so
     * replacing the model or its listener takes effect without a rebind. Both sources reach the
     * same listener, which gets the clicked view to tell the label and the button apart. Nothing
     * happens if the model or its listener is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // contentVM
        com.dortevex.jouz.vm.SignupVM contentVM = mContentVM;
        // contentVM != null
        boolean contentVMJavaLangObjectNull = false;
        // contentVM.onClickListener != null
        boolean contentVMOnClickListenerJavaLangObjectNull = false;
        // contentVM.onClickListener
        android.view.View.OnClickListener contentVMOnClickListener = null;



        switch(sourceId) {
            case 1: {
                contentVMJavaLangObjectNull = (contentVM) != (null);
                if (contentVMJavaLangObjectNull) {


                    contentVMOnClickListener = contentVM.getOnClickListener();

                    contentVMOnClickListenerJavaLangObjectNull = (contentVMOnClickListener) != (null);
                    if (contentVMOnClickListenerJavaLangObjectNull) {




                        contentVMOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                contentVMJavaLangObjectNull = (contentVM) != (null);
                if (contentVMJavaLangObjectNull) {


                    contentVMOnClickListener = contentVM.getOnClickListener();

                    contentVMOnClickListenerJavaLangObjectNull = (contentVMOnClickListener) != (null);
                    if (contentVMOnClickListenerJavaLangObjectNull) {




                        contentVMOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }

    @NonNull
    public static SignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the activity_signup layout through DataBindingUtil, using the given component
        // or the default one.
        return DataBindingUtil.<SignupBinding>inflate(inflater, R.layout.activity_signup, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SignupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_signup, null, false), bindingComponent);
    }
    @NonNull
    public static SignupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SignupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout's default variant is accepted; any other view throws
        // a RuntimeException.
        if (!"layout/activity_signup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SignupBinding(bindingComponent, view);
    }
}
