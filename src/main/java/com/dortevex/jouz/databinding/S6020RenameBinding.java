/*
 * Binds the rename screen's layout to an S6020RenameVM and a TitleBarVM. It keeps an EditText in
 * two-way sync with the view model's device name and sends three click sources to one listener
 * that the view model supplies. Setters and observed property changes only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later snapshots and clears those bits, rereads only the
 * view-model values whose bits are set, and pushes them into the views. The included header layout
 * has its own binding, which this one invalidates, gives the lifecycle owner and title bar model
 * to, and executes in the same pass.
 */
package com.dortevex.jouz.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortevex.jouz.R;
import com.dortevex.jouz.vm.TitleBarVM;
import com.dortevex.jouz.vm.s6020.S6020RenameVM;

/**
 * Implementing the callback Listener lets each click wrapper built in the constructor call back
 * into _internalCallbackOnClick with its own id.
 */
public class S6020RenameBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots are mapped; the root (slot 0) includes the header layout at slot 6,
        // which is bound as a LayoutHeaderBinding rather than a plain view.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {6},
            new int[] {com.dortevex.jouz.R.layout.layout_header});
        // With no id-only views, every bound view is taken from its slot in the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ImageButton btClear;
    @NonNull
    public final android.widget.EditText editRename;
    /**
     * Although annotated Nullable, the header binding is dereferenced without checks in
     * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings, so the layout must
     * contain the include.
     */
    @Nullable
    private final com.dortevex.jouz.databinding.LayoutHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Shows the view model's hint text, colored c8 when maxLength is true and c3 otherwise.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    public final com.dortevex.jouz.view.StateButton sbSuggestion;
    @NonNull
    public final android.widget.TextView textSuggestion;
    // variables
    @Nullable
    private S6020RenameVM mContentVM;
    @Nullable
    private TitleBarVM mTitleBarVM;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    /**
     * The three click wrappers carry ids 3, 1 and 2 (mCallback52, 50, 51). The first full
     * executeBindings attaches them to sbSuggestion, btClear and textSuggestion.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    /**
     * This is a field initializer, so it runs after the super constructor but before the
     * constructor body; it already exists when executeBindings attaches it. On each text change it
     * copies editRename's current text into the view model with setDeviceName. If no content view
     * model is set, the edit is not stored anywhere.
     */
    private android.databinding.InverseBindingListener editRenameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.deviceName
            //         is vm.setDeviceName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editRename);
            // localize variables for thread safety
            // vm
            com.dortevex.jouz.vm.s6020.S6020RenameVM vm = mContentVM;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            // mContentVM is read once into a local, so the null check and the setter act on the
            // same object even if the view model is replaced meanwhile.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vm.setDeviceName(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * sourceId is the id given to the click wrapper (1 btClear, 2 textSuggestion, 3 sbSuggestion).
     * All three cases forward the clicked view to the same vm.getOnClickListener(), so that
     * listener must tell the sources apart by the view it receives. Nothing happens when the view
     * model or its listener is null, or when the id is outside 1 to 3.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm.onClickListener != null
        boolean vmOnClickListenerJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.onClickListener
        android.view.View.OnClickListener vmOnClickListener = null;
        // vm
        com.dortevex.jouz.vm.s6020.S6020RenameVM vm = mContentVM;

        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // vm.onClickListener
                    vmOnClickListener = vm.getOnClickListener();
                    // vm.onClickListener != null
                    vmOnClickListenerJavaLangObjectNull = (vmOnClickListener) != (null);
                    if (vmOnClickListenerJavaLangObjectNull) {

                        vmOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // vm.onClickListener
                    vmOnClickListener = vm.getOnClickListener();
                    // vm.onClickListener != null
                    vmOnClickListenerJavaLangObjectNull = (vmOnClickListener) != (null);
                    if (vmOnClickListenerJavaLangObjectNull) {

                        vmOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // vm.onClickListener
                    vmOnClickListener = vm.getOnClickListener();
                    // vm.onClickListener != null
                    vmOnClickListenerJavaLangObjectNull = (vmOnClickListener) != (null);
                    if (vmOnClickListenerJavaLangObjectNull) {

                        vmOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }

    /**
     * The 2 passed to super is the number of observable slots: slot 0 for the content view model
     * and slot 1 for the title bar view model, matching the updateRegistration calls in the
     * setters.
     */
    public S6020RenameBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btClear = (android.widget.ImageButton) bindings[2];
        this.btClear.setTag(null);
        this.editRename = (android.widget.EditText) bindings[1];
        this.editRename.setTag(null);
        this.mboundView0 = (com.dortevex.jouz.databinding.LayoutHeaderBinding) bindings[6];
        // Registers the header as a child binding of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.sbSuggestion = (com.dortevex.jouz.view.StateButton) bindings[5];
        this.sbSuggestion.setTag(null);
        this.textSuggestion = (android.widget.TextView) bindings[3];
        this.textSuggestion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback50 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback51 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Sets only the 0x40 bit. Every mask in executeBindings includes 0x40, so the first pass
        // binds every view and attaches the listeners.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x40 rather than OR-ing, because that single bit already forces
     * every branch of executeBindings. The header is invalidated as well, so a full refresh
     * reaches the nested layout.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding's own bits or the header binding still need a
     * pass.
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
     * The ids 26 and 146 are the same ones the two setters pass to notifyPropertyChanged. Any
     * other id returns false, and a value of the wrong type for a known id throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setContentVM((S6020RenameVM) variable);
        }
        else if (146 == variableId) {
            setTitleBarVM((TitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves slot 0's listener to the new view model, so its later
     * property changes arrive as onFieldChange(0, ...). Bit 0x1 lies in every content mask, so the
     * name, hint text and hint color are all reread. A null view model is accepted; the views then
     * get null text and the c3 color.
     */
    public void setContentVM(@Nullable S6020RenameVM ContentVM) {
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public S6020RenameVM getContentVM() {
        return mContentVM;
    }
    /**
     * Slot 1 and bit 0x2 drive both the header's title bar model and sbSuggestion's enabled state.
     */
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

    /**
     * The header receives the same lifecycle owner, so its observed data follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration. A true result tells the base class
     * that bits were set and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((S6020RenameVM) object, fieldId);
            case 1 :
                return onChangeTitleBarVM((TitleBarVM) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks the whole view model dirty, just as a new assignment would. Ids 33, 90 and
     * 65 each set one property bit: 0x4 reloads editRename's text, 0x8 the hint text and 0x10 the
     * hint color. Unknown ids return false and cause no rebind.
     */
    private boolean onChangeContentVM(S6020RenameVM ContentVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 34 sets 0x20, which only refreshes sbSuggestion's enabled state; fieldId 0 sets 0x2,
     * which also rebinds the header.
     */
    private boolean onChangeTitleBarVM(TitleBarVM TitleBarVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so changes that arrive during the pass set
     * new bits and schedule another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String contentVMRenameHintText = null;
        java.lang.String contentVMDeviceName = null;
        com.dortevex.jouz.vm.s6020.S6020RenameVM contentVM = mContentVM;
        com.dortevex.jouz.vm.TitleBarVM titleBarVM = mTitleBarVM;
        int contentVMMaxLengthBooleanTrueColorC8ColorC3 = 0;
        boolean titleBarVMDisableRight = false;
        boolean contentVMJavaLangObjectNull = false;
        boolean contentVMMaxLengthBooleanFalse = false;

        // 0x5d is 0x40|0x10|0x8|0x4|0x1: a full rebind, a new view model, or any of its three
        // properties. When the view model is null the locals keep their null and false defaults.
        if ((dirtyFlags & 0x5dL) != 0) {
                // read vm != null
                contentVMJavaLangObjectNull = (contentVM) != (null);
            // 0x49 is full, new view model, or hint text (0x8).
            if ((dirtyFlags & 0x49L) != 0) {
                    // read vm != null ? vm.renameHintText : null
                    contentVMRenameHintText = contentVMJavaLangObjectNull ? contentVM.getRenameHintText() : null;
            }
            // 0x51 covers full, new view model, or maxLength (0x10). For example, maxLength true
            // selects R.color.c8 and false, including a null view model, selects R.color.c3.
            if ((dirtyFlags & 0x51L) != 0) {
                    // read vm != null ? vm.maxLength : false
                    contentVMMaxLengthBooleanFalse = contentVMJavaLangObjectNull ? contentVM.getMaxLength() : false;
                if(contentVMMaxLengthBooleanFalse) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                    // read vm.maxLength ? @color/c8 : @color/c3
                    contentVMMaxLengthBooleanTrueColorC8ColorC3 = contentVMMaxLengthBooleanFalse ? getColorFromResource(mboundView4, R.color.c8) : getColorFromResource(mboundView4, R.color.c3);
            }
            // 0x45 is full, new view model, or device name. For example, with dirty 0x4 only, this
            // branch runs while 0x49 and 0x51 do not, so only the name is reread.
            if ((dirtyFlags & 0x45L) != 0) {
                    // read vm != null ? vm.deviceName : null
                    contentVMDeviceName = (contentVMJavaLangObjectNull) ? (contentVM.getDeviceName()) : (null);
            }
        }
        // 0x62 covers full, a new title bar model, or its disableRight (0x20).
        if ((dirtyFlags & 0x62L) != 0) {

                // With no title bar model, disableRight stays false and its negation is true, so
                // sbSuggestion is enabled. The button's enabled state is always the inverse of
                // disableRight.
                if(titleBarVM != null) {
                    // read titleBarVM.disableRight
                    titleBarVMDisableRight = titleBarVM.getDisableRight();
                }
                // read !titleBarVM.disableRight
                titleBarVMDisableRight = !titleBarVMDisableRight;
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Listeners depend on no variable, so they are attached only on a 0x40 pass, after
            // construction or invalidateAll. The text watcher passes only the inverse listener,
            // with null before, on and after callbacks.
            this.btClear.setOnClickListener(mCallback50);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editRename, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editRenameandroidTextAttrChanged);
            this.sbSuggestion.setOnClickListener(mCallback52);
            this.textSuggestion.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Fills editRename from the view model's device name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editRename, contentVMDeviceName);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // 0x42 hands the title bar model to the header whenever it is replaced or on a full
            // rebind.
            this.mboundView0.setTitleBarVM(titleBarVM);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Applies the hint text computed under mask 0x49.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, contentVMRenameHintText);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Applies the hint color computed under mask 0x51.
            com.dortevex.jouz.utils.BindingAdapterUtilKt.setTextColor(this.mboundView4, contentVMMaxLengthBooleanTrueColorC8ColorC3);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Applies the enabled state computed under mask 0x62.
            this.sbSuggestion.setEnabled(titleBarVMDisableRight);
        }
        // The header's pending bindings run inside this pass, so the screen and its header update
        // together.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static S6020RenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static S6020RenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_s6020_rename and returns its binding, optionally
        // attached to root.
        return DataBindingUtil.<S6020RenameBinding>inflate(inflater, R.layout.activity_s6020_rename, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static S6020RenameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static S6020RenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then validates the root through bind.
        return bind(inflater.inflate(R.layout.activity_s6020_rename, null, false), bindingComponent);
    }
    @NonNull
    public static S6020RenameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root's tag must equal exactly "layout/activity_s6020_rename_0"; any other view, or one
     * with a null tag, throws a RuntimeException before construction.
     */
    @NonNull
    public static S6020RenameBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_s6020_rename_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new S6020RenameBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentVM
        flag 1 (0x2L): titleBarVM
        flag 2 (0x4L): contentVM.deviceName
        flag 3 (0x8L): contentVM.renameHintText
        flag 4 (0x10L): contentVM.maxLength
        flag 5 (0x20L): titleBarVM.disableRight
        flag 6 (0x40L): null
        flag 7 (0x80L): contentVM.maxLength ? @color/c8 : @color/c3
        flag 8 (0x100L): contentVM.maxLength ? @color/c8 : @color/c3
    flag mapping end*/
}
