/*
 * Binds the user-info screen's views to a UserInfoVM and a TitleBarVM. The constructor pulls the
 * views out of the inflated tree, creates six click relays and invalidates everything. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and updates only the views whose mask matches. Text
 * typed into the nickname field flows back into the VM through an inverse listener, and every
 * click is handed to the VM's single OnClickListener. The included header is a nested binding that
 * gets the TitleBarVM and is invalidated, rebound and given the lifecycle owner along with this
 * one.
 */
package com.dortevex.jouz.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortevex.jouz.R;
import com.dortevex.jouz.view.StateButton;
import com.dortevex.jouz.view.StateText;
import com.dortevex.jouz.vm.TitleBarVM;
import com.dortevex.jouz.vm.UserInfoVM;

/**
 * Implementing Listener lets each OnClickListener relay call back into _internalCallbackOnClick
 * with its own source id.
 */
public class UserInfoBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one included layout_header whose binding lands in slot 12. The
        // count 13 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
                new String[] {"layout_header"},
                new int[] {12},
                new int[] {R.layout.layout_header});
        // No view is located by id alone; every bound view is found through its binding tag.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final EditText editNickName;
    @NonNull
    public final FrameLayout frameChangePassword;
    @NonNull
    public final FrameLayout frameDeleteAccount;
    @NonNull
    public final LinearLayout linearGender;
    /**
     * Nested binding for the included header. It receives mTitleBarVM in executeBindings and is
     * never replaced after construction.
     */
    @Nullable
    private final LayoutHeaderBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final StateText mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final FrameLayout mboundView9;
    @NonNull
    public final StateButton sbSignOut;
    @NonNull
    public final TextView textCancel;
    @NonNull
    public final TextView textSave;
    // variables
    @Nullable
    private UserInfoVM mContentVM;
    @Nullable
    private TitleBarVM mTitleBarVM;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener editNickNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the nickname EditText's text changes, once executeBindings has registered this
        // listener through setTextWatcher. It copies the current text into contentVM. With no VM
        // set, the edit is dropped and the field keeps its text.
        @Override
        public void onChange() {
            // Inverse of contentVM.nickName
            //         is contentVM.setNickName((java.lang.String) callbackArg_0)
            java.lang.String contentVMNickName = android.databinding.adapters.TextViewBindingAdapter.getTextString(editNickName);
            // localize variables for thread safety
            // contentVM
            com.dortevex.jouz.vm.UserInfoVM contentVM = mContentVM;
            // contentVM != null
            boolean contentVMJavaLangObjectNull = false;

            contentVMJavaLangObjectNull = (contentVM) != (null);
            if (contentVMJavaLangObjectNull) {
                contentVM.setNickName(((java.lang.String) (contentVMNickName)));
            }
        }
    };
    // dirty flags, all set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 2 passed to the superclass is the number of observable slots, matching slots 0 and 1
     * used by setContentVM and setTitleBarVM. mapBindings fills the 13-slot array from the
     * layout's binding tags. Each setTag(null) clears a tag once its view has been found, and
     * setRootTag marks the root as belonging to this binding.
     */
    public UserInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.editNickName = (android.widget.EditText) bindings[3];
        this.editNickName.setTag(null);
        this.frameChangePassword = (android.widget.FrameLayout) bindings[6];
        this.frameChangePassword.setTag(null);
        this.frameDeleteAccount = (android.widget.FrameLayout) bindings[7];
        this.frameDeleteAccount.setTag(null);
        this.linearGender = (android.widget.LinearLayout) bindings[4];
        this.linearGender.setTag(null);
        this.mboundView0 = (com.dortevex.jouz.databinding.LayoutHeaderBinding) bindings[12];
        // Registers the header as a child binding so it takes part in this binding's lifecycle.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.dortevex.jouz.view.StateText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.sbSignOut = (com.dortevex.jouz.view.StateButton) bindings[8];
        this.sbSignOut.setTag(null);
        this.textCancel = (android.widget.TextView) bindings[10];
        this.textCancel.setTag(null);
        this.textSave = (android.widget.TextView) bindings[11];
        this.textSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        mCallback30 = new OnClickListener(this, 4);
        mCallback28 = new OnClickListener(this, 2);
        mCallback32 = new OnClickListener(this, 6);
        mCallback31 = new OnClickListener(this, 5);
        mCallback29 = new OnClickListener(this, 3);
        // Ending with a full invalidation makes the first pass bind every view and install all the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than OR-ing into them. Bit 0x80 is part of every
                // mask tested in executeBindings, so the next pass rewrites all views. The text
                // watcher and click listeners are attached only under this bit.
                mDirtyFlags = 0x80L;
        }
        // The header keeps its own flags, so it must be invalidated separately.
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
        // Work pending in the nested header counts as pending here too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ids 26 and 146 belong to this layout. Any other id returns false so the
        // caller knows the variable was not applied.
        if (26 == variableId) {
            setContentVM((UserInfoVM) variable);
        }
        else if (146 == variableId) {
            setTitleBarVM((TitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentVM(@Nullable UserInfoVM contentVM) {
        // Slot 0 now observes the new VM instead of the old one, so later onFieldChange calls with
        // localFieldId 0 refer to it. Bit 0x1 is in every contentVM mask, so all VM-backed views
        // are re-read. If the VM is null, every getter is skipped: the texts become null,
        // mboundView9 becomes GONE and sbSignOut becomes VISIBLE.
        updateRegistration(0, contentVM);
        this.mContentVM = contentVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its own contentVM property changed. requestRebind
        // then schedules the pass.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public UserInfoVM getContentVM() {
        return mContentVM;
    }

    public void setTitleBarVM(@Nullable TitleBarVM titleBarVM) {
        // Bit 0x2 is tested only by mask 0x82, so a new TitleBarVM reaches the header alone and no
        // contentVM getter is called.
        updateRegistration(1, titleBarVM);
        this.mTitleBarVM = titleBarVM;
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
        // The header needs the same owner for any lifecycle-aware values it binds.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A change from an unregistered slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((UserInfoVM) object, fieldId);
            case 1 :
                return onChangeTitleBarVM((TitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentVM(UserInfoVM contentVM, int fieldId) {
        // fieldId 0 sets the same bit as replacing the VM, so a whole-object change re-reads every
        // VM property. Each named property below sets only its own bit. A true result tells the
        // caller the change affects this layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // nickNameBackup
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // email
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // nickName
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // gender
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // showKeyboard
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Changes to any other VM property do not touch this layout.
        return false;
    }
    private boolean onChangeTitleBarVM(TitleBarVM titleBarVM, int fieldId) {
        // Only a whole-object change of TitleBarVM is observed. It marks the header for rebinding.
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
        // Flags are taken and cleared under the lock. A change that arrives during the pass sets
        // fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // contentVM
        com.dortevex.jouz.vm.UserInfoVM contentVM = mContentVM;
        // titleBarVM
        com.dortevex.jouz.vm.TitleBarVM titleBarVM = mTitleBarVM;
        // contentVM.nickName
        java.lang.String contentVMNickName = null;
        // contentVM.nickNameBackup
        java.lang.String contentVMNickNameBackup = null;
        // contentVM.showKeyboard
        boolean contentVMShowKeyboard = false;
        // contentVM.showKeyboard ? View.VISIBLE : View.GONE
        int contentVMShowKeyboardViewVISIBLEViewGONE = 0;
        // contentVM.showKeyboard ? View.GONE : View.VISIBLE
        int contentVMShowKeyboardViewGONEViewVISIBLE = 0;
        // contentVM.email
        java.lang.String contentVMEmail = null;
        // contentVM.gender
        java.lang.String contentVMGender = null;

        // 0xfd is every bit except 0x2, so a change that only concerns the TitleBarVM skips all
        // contentVM reads.
        if ((dirtyFlags & 0xfdL) != 0) {

            // Example: an email change sets 0x8. Since 0x8 & 0x91 is 0, nickName is not read. Only
            // the 0x89 test passes, so only getEmail is called, and later only mboundView2's text
            // is set.
            if ((dirtyFlags & 0x91L) != 0) {
                if (contentVM != null) {
                    // read contentVM.nickName
                    contentVMNickName = contentVM.getNickName();
                }
            }
            if ((dirtyFlags & 0x85L) != 0) {
                if (contentVM != null) {
                    // read contentVM.nickNameBackup
                    contentVMNickNameBackup = contentVM.getNickNameBackup();
                }
            }
            // When showKeyboard is true, mboundView9 becomes VISIBLE and sbSignOut GONE. When it
            // is false, or no VM is set, the reverse applies. The two views always take opposite
            // visibilities.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (contentVM != null) {
                    // read contentVM.showKeyboard
                    contentVMShowKeyboard = contentVM.getShowKeyboard();
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(contentVMShowKeyboard) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }

                // read contentVM.showKeyboard ? View.VISIBLE : View.GONE
                contentVMShowKeyboardViewVISIBLEViewGONE = ((contentVMShowKeyboard) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read contentVM.showKeyboard ? View.GONE : View.VISIBLE
                contentVMShowKeyboardViewGONEViewVISIBLE = ((contentVMShowKeyboard) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (contentVM != null) {
                    // read contentVM.email
                    contentVMEmail = contentVM.getEmail();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (contentVM != null) {
                    // read contentVM.gender
                    contentVMGender = contentVM.getGender();
                }
            }
        }
        // The nickname is pushed into the EditText when nickName changes, the VM is replaced or
        // everything is invalidated.
        if ((dirtyFlags & 0x91L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editNickName, ((contentVMNickName)));
        }
        // These listeners depend on no variable, so they are attached only on a full invalidation
        // and not on every property change.
        if ((dirtyFlags & 0x80L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editNickName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNickNameandroidTextAttrChanged);
            this.frameChangePassword.setOnClickListener(mCallback28);
            this.frameDeleteAccount.setOnClickListener(mCallback29);
            this.linearGender.setOnClickListener(mCallback27);
            this.sbSignOut.setOnClickListener(mCallback30);
            this.textCancel.setOnClickListener(mCallback31);
            this.textSave.setOnClickListener(mCallback32);
        }
        // The header gets the current TitleBarVM, which may be null, whenever it is replaced or
        // everything is invalidated.
        if ((dirtyFlags & 0x82L) != 0) {
            this.mboundView0.setTitleBarVM(titleBarVM);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ((contentVMNickNameBackup)));
        }
        if ((dirtyFlags & 0x89L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ((contentVMEmail)));
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ((contentVMGender)));
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView9.setVisibility(contentVMShowKeyboardViewVISIBLEViewGONE);
            this.sbSignOut.setVisibility(contentVMShowKeyboardViewGONEViewVISIBLE);
        }
        // Runs the header's pending bindings in this same pass, after its variable was set above.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All six sources forward the click, with the clicked view, to
        // contentVM.getOnClickListener(). The VM's listener must therefore tell the views apart by
        // that argument. Nothing happens when the VM or its listener is null. Sources map to views
        // as follows: 1 is linearGender, 2 is frameChangePassword, 3 is frameDeleteAccount, 4 is
        // sbSignOut, 5 is textCancel and 6 is textSave.
        switch(sourceId) {
            case 1: {
                // contentVM
                com.dortevex.jouz.vm.UserInfoVM contentVM = mContentVM;
                // contentVM != null
                boolean contentVMJavaLangObjectNull = false;

                contentVMJavaLangObjectNull = (contentVM) != (null);
                if (contentVMJavaLangObjectNull) {
                    android.view.View.OnClickListener contentVMOnClickListener = contentVM.getOnClickListener();
                    if (contentVMOnClickListener != null) {
                        contentVMOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // contentVM
                com.dortevex.jouz.vm.UserInfoVM contentVM = mContentVM;
                // contentVM != null
                boolean contentVMJavaLangObjectNull = false;

                contentVMJavaLangObjectNull = (contentVM) != (null);
                if (contentVMJavaLangObjectNull) {
                    android.view.View.OnClickListener contentVMOnClickListener = contentVM.getOnClickListener();
                    if (contentVMOnClickListener != null) {
                        contentVMOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // contentVM
                com.dortevex.jouz.vm.UserInfoVM contentVM = mContentVM;
                // contentVM != null
                boolean contentVMJavaLangObjectNull = false;

                contentVMJavaLangObjectNull = (contentVM) != (null);
                if (contentVMJavaLangObjectNull) {
                    android.view.View.OnClickListener contentVMOnClickListener = contentVM.getOnClickListener();
                    if (contentVMOnClickListener != null) {
                        contentVMOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 4: {
                // contentVM
                com.dortevex.jouz.vm.UserInfoVM contentVM = mContentVM;
                // contentVM != null
                boolean contentVMJavaLangObjectNull = false;

                contentVMJavaLangObjectNull = (contentVM) != (null);
                if (contentVMJavaLangObjectNull) {
                    android.view.View.OnClickListener contentVMOnClickListener = contentVM.getOnClickListener();
                    if (contentVMOnClickListener != null) {
                        contentVMOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 5: {
                // contentVM
                com.dortevex.jouz.vm.UserInfoVM contentVM = mContentVM;
                // contentVM != null
                boolean contentVMJavaLangObjectNull = false;

                contentVMJavaLangObjectNull = (contentVM) != (null);
                if (contentVMJavaLangObjectNull) {
                    android.view.View.OnClickListener contentVMOnClickListener = contentVM.getOnClickListener();
                    if (contentVMOnClickListener != null) {
                        contentVMOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 6: {
                // contentVM
                com.dortevex.jouz.vm.UserInfoVM contentVM = mContentVM;
                // contentVM != null
                boolean contentVMJavaLangObjectNull = false;

                contentVMJavaLangObjectNull = (contentVM) != (null);
                if (contentVMJavaLangObjectNull) {
                    android.view.View.OnClickListener contentVMOnClickListener = contentVM.getOnClickListener();
                    if (contentVMOnClickListener != null) {
                        contentVMOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    @NonNull
    public static UserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_user_info and creates the matching binding, which is
        // cast to this type.
        return (UserInfoBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dortevex.jouz.R.layout.activity_user_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag
        // check still applies.
        return bind(inflater.inflate(com.dortevex.jouz.R.layout.activity_user_info, null, false), bindingComponent);
    }
    @NonNull
    public static UserInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker fails fast, and the exception message
        // includes the tag that was found.
        if (!"layout/activity_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserInfoBinding(bindingComponent, view);
    }
}
