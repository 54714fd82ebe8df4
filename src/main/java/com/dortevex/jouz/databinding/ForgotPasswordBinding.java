/*
 * Binds the forgot-password screen's views to a ForgotPasswordVM and passes a TitleBarVM on to an
 * included header binding. Setters and change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then reads only the view-model values whose bits are set and pushes them
 * into the email field, the title text and the submit button. Data also flows back the other way:
 * edits to the email field are written into the view model, and button clicks are forwarded to the
 * view model's click listener, which is looked up at the moment of the click.
 */
package com.dortevex.jouz.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortevex.jouz.R;
import com.dortevex.jouz.utils.BindingAdapterUtilKt;
import com.dortevex.jouz.view.StateButton;
import com.dortevex.jouz.vm.ForgotPasswordVM;
import com.dortevex.jouz.vm.TitleBarVM;

public class ForgotPasswordBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Sized for five view slots; the static block puts the header include into slot 4 of the root
     * at slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes 		= new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray sViewsWithIds 					= null;
    @Nullable
    private final LayoutHeaderBinding layoutHeader;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final EditText editEmail;
    @NonNull
    private final TextView titleText;
    @NonNull
    public final StateButton sbForgotPassword;
    @Nullable
    private final View.OnClickListener callback;
    /**
     * Two-way half of the email binding: on every text change it copies the field's text into the
     * current view model. If no view model is set, the edit is simply not stored.
     */
    private InverseBindingListener emailTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String email = TextViewBindingAdapter.getTextString(editEmail);
            ForgotPasswordVM contentVM = mContentVM;
            boolean contentVMJavaLangObjectNull = false;
            contentVMJavaLangObjectNull = (contentVM) != (null);
            if (contentVMJavaLangObjectNull) {

                contentVM.setEmail(email);
            }
        }
    };
    /**
     * Dirty bits: 0x1 content VM replaced, 0x2 title bar VM replaced, 0x4/0x8/0x10/0x20 single VM
     * properties, 0x40 full rebind. The constructor's invalidateAll overwrites the initial -1 with
     * 0x40.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private ForgotPasswordVM mContentVM;
    @Nullable
    private TitleBarVM mTitleBarVM;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{4}, new int[]{R.layout.layout_header});
    }

    public ForgotPasswordBinding(@NonNull
                                 android.databinding.DataBindingComponent bindingComponent, @NonNull
                                 View root) {
        // Two observed fields, matching the ids used in updateRegistration: 0 is the content VM
        // and 1 is the title bar VM.
        super(bindingComponent, root, 2);
        // Slots 0 to 3 are the root, title, email field and button; slot 4 is the header binding
        // built from the include registered in sIncludes.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.editEmail = ((EditText) bindings[2]);
        this.editEmail.setTag(null);
        this.layoutHeader = ((LayoutHeaderBinding) bindings[4]);
        // Registers the header as a child binding, so its pending work and lifecycle follow this
        // binding.
        setContainedBinding(this.layoutHeader);
        ;
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.titleText = ((TextView) bindings[1]);
        this.titleText.setTag(null);
        this.sbForgotPassword = ((StateButton) bindings[3]);
        this.sbForgotPassword.setTag(null);
        setRootTag(root);
        // Source id 1 routes button clicks to _internalCallbackOnClick.
        this.callback = new OnClickListener(this, 1);
        // Without this first invalidation the text watcher and click listener would never be
        // attached, because only the 0x40 bit installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bit is assigned rather than OR-ed in. This is enough because 0x40 appears in
            // every mask tested in executeBindings, so one bit forces every value to be re-read
            // and every view to be rewritten.
            mDirtyFlags = 0x40L;
        }
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the header has unbound changes.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable
            Object variable) {
        boolean variableSet = true;
        // Id 26 selects the content VM and id 146 the title bar VM. Any other id leaves both
        // untouched and returns false.
        if (26 == variableId) {
            setContentVM((com.dortevex.jouz.vm.ForgotPasswordVM) variable);
        } else if (146 == variableId) {
            setTitleBarVM((com.dortevex.jouz.vm.TitleBarVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContentVM(@Nullable
                             ForgotPasswordVM ContentVM) {
        // Moves observation slot 0 to the new view model, so its property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized (this) {
            // Bit 0x1 is in all four content masks, so replacing the view model refreshes the
            // title, email, drawable and enabled state together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public ForgotPasswordVM getContentVM() {
        return mContentVM;
    }

    public void setTitleBarVM(@Nullable
                              TitleBarVM TitleBarVM) {
        // Slot 1 watches the title bar VM; bit 0x2 reaches executeBindings only through the 0x42
        // mask, which hands the model to the header.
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContentVM((com.dortevex.jouz.vm.ForgotPasswordVM) object, fieldId);
            case 1:
                return onChangeTitleBarVM((com.dortevex.jouz.vm.TitleBarVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContentVM(ForgotPasswordVM ContentVM, int fieldId) {
        // Field id 0 sets the same bit as replacing the view model, so every content value is
        // refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 145) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 39) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 38) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 10) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleBarVM(TitleBarVM TitleBarVM, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model is null: cleared texts, no drawable and a
        // disabled button.
        Drawable contentVMEmailDrawRight = null;
        boolean contentVMCanForgot = false;
        com.dortevex.jouz.vm.ForgotPasswordVM contentVM = mContentVM;
        com.dortevex.jouz.vm.TitleBarVM titleBarVM = mTitleBarVM;
        java.lang.String contentVMEmail = null;
        java.lang.String contentVMTitle = null;

        // 0x7d is the union of the four content masks, so this block is skipped when only the
        // title bar VM changed.
        if ((dirtyFlags & 0x7dL) != 0) {


            // For example, a change with property id 10 sets 0x20; 0x20 & 0x61 is non-zero, but
            // 0x20 & 0x49, 0x45 and 0x51 are zero. So only canForgot is read, and only the
            // button's enabled state is rewritten.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (contentVM != null) {
                        // read contentVM.canForgot
                        contentVMCanForgot = contentVM.getCanForgot();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (contentVM != null) {
                        // read contentVM.emailDrawRight
                        contentVMEmailDrawRight = contentVM.getEmailDrawRight();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (contentVM != null) {
                        // read contentVM.title
                        contentVMTitle = contentVM.getTitle();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (contentVM != null) {
                        // read contentVM.email
                        contentVMEmail = contentVM.getEmail();
                    }
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {

            BindingAdapterUtilKt.setDrawableEnd(this.editEmail, contentVMEmailDrawRight);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.editEmail, contentVMEmail);
        }
        // Runs only on full invalidation, so the watcher and click listener are attached once per
        // invalidateAll rather than on every property change.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editEmail, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, emailTextAttrChanged);
            this.sbForgotPassword.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // The header receives the model before executeBindingsOn below, so it binds the new
            // value in this same pass.
            this.layoutHeader.setTitleBarVM(titleBarVM);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, contentVMTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.sbForgotPassword.setEnabled(contentVMCanForgot);
        }
        executeBindingsOn(layoutHeader);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // contentVM != null
        boolean contentVMJavaLangObjectNull = false;
        // contentVM.getOnClickListener()
        android.view.View.OnClickListener contentVMGetOnClickListener = null;
        // The view model is read at click time, so replacing it takes effect for clicks without
        // waiting for a rebind.
        com.dortevex.jouz.vm.ForgotPasswordVM contentVM = mContentVM;
        // contentVM.getOnClickListener() != null
        boolean contentVMGetOnClickListenerJavaLangObjectNull = false;


        contentVMJavaLangObjectNull = (contentVM) != (null);
        if (contentVMJavaLangObjectNull) {


            contentVMGetOnClickListener = contentVM.getOnClickListener();

            contentVMGetOnClickListenerJavaLangObjectNull = (contentVMGetOnClickListener) != (null);
            // A null view model or a null listener makes the click do nothing.
            if (contentVMGetOnClickListenerJavaLangObjectNull) {


                contentVMGetOnClickListener.onClick(callbackArg_0);
            }
        }
    }

    @NonNull
    public static ForgotPasswordBinding inflate(@NonNull
                                                LayoutInflater inflater, @Nullable
                                                ViewGroup root, boolean attachToRoot) {
        // These overloads fill in the default binding component and delegate to the full forms.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForgotPasswordBinding inflate(@NonNull
                                                LayoutInflater inflater, @Nullable
                                                ViewGroup root, boolean attachToRoot, @Nullable
                                                android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns this binding type
        // for it.
        return android.databinding.DataBindingUtil.<ForgotPasswordBinding>inflate(inflater, com.dortevex.jouz.R.layout.activity_forgot_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ForgotPasswordBinding inflate(@NonNull
                                                LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForgotPasswordBinding inflate(@NonNull
                                                LayoutInflater inflater, @Nullable
                                                android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(com.dortevex.jouz.R.layout.activity_forgot_password, null, false), bindingComponent);
    }

    @NonNull
    public static ForgotPasswordBinding bind(@NonNull
                                             View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ForgotPasswordBinding bind(@NonNull
                                             View view, @Nullable
                                             android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view, or one with no tag,
        // throws RuntimeException.
        if (!"layout/activity_forgot_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ForgotPasswordBinding(bindingComponent, view);
    }
}
