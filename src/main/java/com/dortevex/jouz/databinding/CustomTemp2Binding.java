/*
 * Connects the activity_custom_temperature2 layout to two view models: a content VM that handles
 * clicks and a title bar VM that is passed on to the included header. The constructor maps the
 * inflated view tree into typed fields once. After that, setting either VM, or a whole-object
 * change reported by either one, sets a dirty bit and requests a rebind. executeBindings clears
 * those bits under the object lock, attaches the three button listeners on a full invalidation,
 * and pushes the title bar VM into the header binding. Clicks on all three buttons go through
 * _internalCallbackOnClick, which hands them to the content VM's listener.
 */
package com.dortevex.jouz.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class CustomTemp2Binding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Describes one included layout under the root (index 0): layout_header, whose binding object
     * is placed in slot 4 of the 19-slot bindings array built by mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {4},
            new int[] {com.dortevex.jouz.R.layout.layout_header});
        // Maps the fourteen AmountView ids to bindings slots 5 through 18 so mapBindings can place
        // them by id. Slots 0 to 3 (root and the three buttons) are not in this map, and the
        // constructor clears their tags after taking them.
        sViewsWithIds = new android.util.SparseIntArray();
        // Temp and time ids alternate, so amountTempN lands in slot 3+2N and amountTimeN in slot
        // 4+2N; for example, temp3 is slot 9 and time3 is slot 10, matching the casts in the
        // constructor.
        sViewsWithIds.put(com.dortevex.jouz.R.id.amount_temp1, 5);
        sViewsWithIds.put(com.dortevex.jouz.R.id.amount_time1, 6);
        sViewsWithIds.put(com.dortevex.jouz.R.id.amount_temp2, 7);
        sViewsWithIds.put(com.dortevex.jouz.R.id.amount_time2, 8);
        sViewsWithIds.put(com.dortevex.jouz.R.id.amount_temp3, 9);
        sViewsWithIds.put(com.dortevex.jouz.R.id.amount_time3, 10);
        sViewsWithIds.put(com.dortevex.jouz.R.id.amount_temp4, 11);
        sViewsWithIds.put(com.dortevex.jouz.R.id.amount_time4, 12);
        sViewsWithIds.put(com.dortevex.jouz.R.id.amount_temp5, 13);
        sViewsWithIds.put(com.dortevex.jouz.R.id.amount_time5, 14);
        sViewsWithIds.put(com.dortevex.jouz.R.id.amount_temp6, 15);
        sViewsWithIds.put(com.dortevex.jouz.R.id.amount_time6, 16);
        sViewsWithIds.put(com.dortevex.jouz.R.id.amount_temp7, 17);
        sViewsWithIds.put(com.dortevex.jouz.R.id.amount_time7, 18);
    }
    // views
    @NonNull
    public final com.dortevex.jouz.view.AmountView amountTemp1;
    @NonNull
    public final com.dortevex.jouz.view.AmountView amountTemp2;
    @NonNull
    public final com.dortevex.jouz.view.AmountView amountTemp3;
    @NonNull
    public final com.dortevex.jouz.view.AmountView amountTemp4;
    @NonNull
    public final com.dortevex.jouz.view.AmountView amountTemp5;
    @NonNull
    public final com.dortevex.jouz.view.AmountView amountTemp6;
    @NonNull
    public final com.dortevex.jouz.view.AmountView amountTemp7;
    @NonNull
    public final com.dortevex.jouz.view.AmountView amountTime1;
    @NonNull
    public final com.dortevex.jouz.view.AmountView amountTime2;
    @NonNull
    public final com.dortevex.jouz.view.AmountView amountTime3;
    @NonNull
    public final com.dortevex.jouz.view.AmountView amountTime4;
    @NonNull
    public final com.dortevex.jouz.view.AmountView amountTime5;
    @NonNull
    public final com.dortevex.jouz.view.AmountView amountTime6;
    @NonNull
    public final com.dortevex.jouz.view.AmountView amountTime7;
    @NonNull
    public final com.dortevex.jouz.view.StateButton btnComment;
    @NonNull
    public final com.dortevex.jouz.view.StateButton btnRating;
    @NonNull
    public final com.dortevex.jouz.view.StateButton btnSet;
    /**
     * Binding of the included header; invalidation, pending-binding checks, the lifecycle owner
     * and execution are all passed down to it.
     */
    @Nullable
    private final com.dortevex.jouz.databinding.LayoutHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // variables
    @Nullable
    private com.dortevex.jouz.vm.CustomTemp2VM mContentVM;
    @Nullable
    private com.dortevex.jouz.vm.TitleBarVM mTitleBarVM;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes 2 to the superclass as the number of observed local fields, matching the registration
     * indices 0 (content VM) and 1 (title bar VM) used by the setters and onFieldChange.
     */
    public CustomTemp2Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.amountTemp1 = (com.dortevex.jouz.view.AmountView) bindings[5];
        this.amountTemp2 = (com.dortevex.jouz.view.AmountView) bindings[7];
        this.amountTemp3 = (com.dortevex.jouz.view.AmountView) bindings[9];
        this.amountTemp4 = (com.dortevex.jouz.view.AmountView) bindings[11];
        this.amountTemp5 = (com.dortevex.jouz.view.AmountView) bindings[13];
        this.amountTemp6 = (com.dortevex.jouz.view.AmountView) bindings[15];
        this.amountTemp7 = (com.dortevex.jouz.view.AmountView) bindings[17];
        this.amountTime1 = (com.dortevex.jouz.view.AmountView) bindings[6];
        this.amountTime2 = (com.dortevex.jouz.view.AmountView) bindings[8];
        this.amountTime3 = (com.dortevex.jouz.view.AmountView) bindings[10];
        this.amountTime4 = (com.dortevex.jouz.view.AmountView) bindings[12];
        this.amountTime5 = (com.dortevex.jouz.view.AmountView) bindings[14];
        this.amountTime6 = (com.dortevex.jouz.view.AmountView) bindings[16];
        this.amountTime7 = (com.dortevex.jouz.view.AmountView) bindings[18];
        this.btnComment = (com.dortevex.jouz.view.StateButton) bindings[3];
        this.btnComment.setTag(null);
        this.btnRating = (com.dortevex.jouz.view.StateButton) bindings[2];
        this.btnRating.setTag(null);
        this.btnSet = (com.dortevex.jouz.view.StateButton) bindings[1];
        this.btnSet.setTag(null);
        // setContainedBinding registers the header as a child binding of this one.
        this.mboundView0 = (com.dortevex.jouz.databinding.LayoutHeaderBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 3);
        mCallback47 = new OnClickListener(this, 1);
        mCallback48 = new OnClickListener(this, 2);
        // Runs last, after every field and callback is assigned, so the first executeBindings sees
        // bit 0x4 and attaches the listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing, which replaces any pending bits; this is enough because 0x4
     * falls inside both masks that executeBindings tests (0x4 and 0x6), so a full pass still
     * reapplies the title bar VM.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated as well, so its own bindings are recomputed when
        // executeBindingsOn runs it.
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when any bit of this binding is still set; otherwise it reports whether the
     * header has pending work.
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
     * Routes the ids 26 and 146 to the typed setters and returns false for any other id so the
     * caller can tell it was not accepted; a value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setContentVM((com.dortevex.jouz.vm.CustomTemp2VM) variable);
        }
        else if (146 == variableId) {
            setTitleBarVM((com.dortevex.jouz.vm.TitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the observer to the new VM, so its change notifications
     * reach onFieldChange with localFieldId 0. The click handlers read mContentVM when a click
     * happens, so a new VM takes effect on the next click.
     */
    public void setContentVM(@Nullable com.dortevex.jouz.vm.CustomTemp2VM ContentVM) {
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public com.dortevex.jouz.vm.CustomTemp2VM getContentVM() {
        return mContentVM;
    }

    /**
     * Bit 0x2 is inside the 0x6 mask, so the next executeBindings passes this VM to the header
     * binding; passing null clears it there too.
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
     * Forwards the same lifecycle owner to the header binding so both follow one owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index given to updateRegistration; a true result tells the superclass
     * that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((com.dortevex.jouz.vm.CustomTemp2VM) object, fieldId);
            case 1 :
                return onChangeTitleBarVM((com.dortevex.jouz.vm.TitleBarVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which stands for a change to the whole object, marks the content bit; any
     * other property id returns false and triggers nothing.
     */
    private boolean onChangeContentVM(com.dortevex.jouz.vm.CustomTemp2VM ContentVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the title bar VM: fieldId 0 sets bit 0x2, so the header receives the VM again
     * on the next pass.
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

    /**
     * Copies the flags and clears them under the lock, so a setter running during execution sets
     * fresh bits for the next pass instead of losing them. Example: after invalidateAll the flags
     * are 0x4, so both branches run. After only setTitleBarVM they are 0x2, so listeners are left
     * alone and only the header is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.jouz.vm.CustomTemp2VM contentVM = mContentVM;
        com.dortevex.jouz.vm.TitleBarVM titleBarVM = mTitleBarVM;

        if ((dirtyFlags & 0x4L) != 0) {
            this.btnComment.setOnClickListener(mCallback49);
            this.btnRating.setOnClickListener(mCallback48);
            this.btnSet.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setTitleBarVM(titleBarVM);
        }
        // Runs after the header's VM has been set, so the header binds against the current value
        // in the same pass.
        executeBindingsOn(mboundView0);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three cases behave alike: they read mContentVM once, get its click listener, and
        // call it with the clicked view. If the VM or the listener is null, the click does
        // nothing. A single listener serves all three buttons, so it must tell them apart by the
        // view it receives.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // contentVM
                com.dortevex.jouz.vm.CustomTemp2VM contentVM = mContentVM;
                // null != contentVM
                boolean contentVMJavaLangObjectNull = false;
                // null != contentVM
                contentVMJavaLangObjectNull = (contentVM) != (null);
                if (contentVMJavaLangObjectNull) {
                    // contentVM.getOnClickListener()
                    android.view.View.OnClickListener contentVMGetOnClickListener = null;
                    // null != contentVM.getOnClickListener()
                    boolean contentVMGetOnClickListenerJavaLangObjectNull = false;

                    // The listener is looked up on every click rather than cached, so a change to
                    // the VM's listener applies without a rebind.
                    contentVMGetOnClickListener = contentVM.getOnClickListener();

                    contentVMGetOnClickListenerJavaLangObjectNull = (contentVMGetOnClickListener) != (null);
                    if (contentVMGetOnClickListenerJavaLangObjectNull) {
                        contentVMGetOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // contentVM
                com.dortevex.jouz.vm.CustomTemp2VM contentVM = mContentVM;
                // null != contentVM
                boolean contentVMJavaLangObjectNull = false;
                // null != contentVM
                contentVMJavaLangObjectNull = (contentVM) != (null);
                if (contentVMJavaLangObjectNull) {
                    // contentVM.getOnClickListener()
                    android.view.View.OnClickListener contentVMGetOnClickListener = null;
                    // null != contentVM.getOnClickListener()
                    boolean contentVMGetOnClickListenerJavaLangObjectNull = false;

                    contentVMGetOnClickListener = contentVM.getOnClickListener();

                    contentVMGetOnClickListenerJavaLangObjectNull = (contentVMGetOnClickListener) != (null);
                    if (contentVMGetOnClickListenerJavaLangObjectNull) {
                        contentVMGetOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // contentVM
                com.dortevex.jouz.vm.CustomTemp2VM contentVM = mContentVM;
                // null != contentVM
                boolean contentVMJavaLangObjectNull = false;
                // null != contentVM
                contentVMJavaLangObjectNull = (contentVM) != (null);
                if (contentVMJavaLangObjectNull) {
                    // contentVM.getOnClickListener()
                    android.view.View.OnClickListener contentVMGetOnClickListener = null;
                    // null != contentVM.getOnClickListener()
                    boolean contentVMGetOnClickListenerJavaLangObjectNull = false;

                    contentVMGetOnClickListener = contentVM.getOnClickListener();

                    contentVMGetOnClickListenerJavaLangObjectNull = (contentVMGetOnClickListener) != (null);
                    if (contentVMGetOnClickListenerJavaLangObjectNull) {
                        contentVMGetOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component from DataBindingUtil; attachToRoot decides whether the
     * new view is added to root.
     */
    @NonNull
    public static CustomTemp2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomTemp2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding through the layout's
        // registered binder.
        return android.databinding.DataBindingUtil.<CustomTemp2Binding>inflate(inflater, com.dortevex.jouz.R.layout.activity_custom_temperature2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CustomTemp2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomTemp2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check below applies.
        return bind(inflater.inflate(com.dortevex.jouz.R.layout.activity_custom_temperature2, null, false), bindingComponent);
    }
    @NonNull
    public static CustomTemp2Binding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomTemp2Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this exact layout tag; any other tag, or null, throws a
        // RuntimeException that shows the tag found.
        if (!"layout/activity_custom_temperature2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomTemp2Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): contentVM
        flag 1 (0x2L): titleBarVM
        flag 2 (0x4L): null
    flag mapping end*/
}
