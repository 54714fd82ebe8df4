/*
 * Binds the self-cleaning screen layout to an S6020SelfCleaningVM and a TitleBarVM, copies their
 * values onto the views and sends clicks back to the content VM. Setters and observable callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits, then refreshes only the views whose mask overlaps them. The included header has its
 * own binding, which receives the title bar VM and is invalidated, flushed and given the lifecycle
 * owner along with this one. A binding is created through inflate or bind, and bind rejects a root
 * view without the expected layout tag.
 */
package com.dortevex.jouz.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dortevex.jouz.R;
import com.dortevex.jouz.vm.TitleBarVM;
import com.dortevex.jouz.vm.s6020.S6020SelfCleaningVM;

/**
 * Implements the generated click Listener so that the three OnClickListener callbacks all end in
 * _internalCallbackOnClick, each with its own source id.
 */
public class S6020CleanBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots, matching the count passed to mapBindings; the header include is
        // attached under slot 0, the root LinearLayout, and its binding lands in slot 9.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {9},
            new int[] {com.dortevex.jouz.R.layout.layout_header});
        // With no id map, mapBindings finds views only by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.ImageView imageRing;
    @NonNull
    public final android.widget.ImageView imageStartStopClean;
    /**
     * Child binding for the included header; it receives titleBarVM, and invalidation, pending
     * checks, lifecycle owner and execution are all passed on to it.
     */
    @Nullable
    private final com.dortevex.jouz.databinding.LayoutHeaderBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    public final com.dortevex.jouz.view.SelfCleaningView progressClean;
    @NonNull
    public final com.dortevex.jouz.view.StateText stFinishClean;
    @NonNull
    public final android.widget.TextView textCleanTips;
    // variables
    @Nullable
    private S6020SelfCleaningVM mContentVM;
    @Nullable
    private TitleBarVM mTitleBarVM;
    // dirty flags: 0x1 contentVM, 0x2 titleBarVM, 0x4 cleanTipsText, 0x8 ringBgDrawable, 0x10 cleanType,
    // 0x20..0x80 child lock, heating and low battery state, 0x100 btText, 0x200 all
    private long mDirtyFlags = 0xffffffffffffffffL;

    // OnClickListeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public S6020CleanBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for contentVM and 1 for titleBarVM, matching the
        // updateRegistration ids and the onFieldChange cases.
        super(bindingComponent, root, 2);
        // Walks the inflated tree and fills a 10-entry array indexed by each view's binding tag;
        // the include entry becomes a LayoutHeaderBinding.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.imageRing = (android.widget.ImageView) bindings[2];
        // The binding tag is cleared once the view is captured, and each bound view below gets the
        // same treatment.
        this.imageRing.setTag(null);
        this.imageStartStopClean = (android.widget.ImageView) bindings[3];
        this.imageStartStopClean.setTag(null);
        this.mboundView0 = (com.dortevex.jouz.databinding.LayoutHeaderBinding) bindings[9];
        // Links the header binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.progressClean = (com.dortevex.jouz.view.SelfCleaningView) bindings[6];
        this.progressClean.setTag(null);
        this.stFinishClean = (com.dortevex.jouz.view.StateText) bindings[7];
        this.stFinishClean.setTag(null);
        this.textCleanTips = (android.widget.TextView) bindings[1];
        this.textCleanTips.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback14 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings reads every VM value and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 instead of ORing it in is enough, because every mask tested in
                // executeBindings includes 0x200.
                mDirtyFlags = 0x200L;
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
        // Pending work in the header counts as pending for this binding too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 26 and 146 are accepted, the same ids the two setters report through
        // notifyPropertyChanged; any other id changes nothing and returns false.
        if (26 == variableId) {
            setContentVM((S6020SelfCleaningVM) variable);
        }
        else if (146 == variableId) {
            setTitleBarVM((TitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentVM(@Nullable S6020SelfCleaningVM ContentVM) {
        // Slot 0 moves the property listener from the old VM to this one, so its notifications
        // reach onChangeContentVM.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            // 0x1 is part of every contentVM mask (0x301, 0x205, 0x209, 0x2e1, 0x211), so a new VM
            // refreshes all of its views on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        // Only schedules the rebind; the views change when executeBindings runs.
        super.requestRebind();
    }
    @Nullable
    public S6020SelfCleaningVM getContentVM() {
        return mContentVM;
    }
    public void setTitleBarVM(@Nullable TitleBarVM TitleBarVM) {
        updateRegistration(1, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            // 0x2 appears only in mask 0x202, so a new title bar VM rebinds just the header.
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
        // The header binding gets the same owner so its observers follow the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true means the change
        // needs a rebind, false means it is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((S6020SelfCleaningVM) object, fieldId);
            case 1 :
                return onChangeTitleBarVM((TitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentVM(S6020SelfCleaningVM ContentVM, int fieldId) {
        // fieldId 0 is treated like a new VM and marks all of its views; each other accepted id
        // sets a single bit, so only the views tied to that property refresh, and unknown ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 18) {
            // Ids 18, 51 and 64 set 0x20, 0x40 and 0x80, which all fall in mask 0x2e1, because
            // those three values feed one combined result.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarVM(TitleBarVM TitleBarVM, int fieldId) {
        // Only the whole-object notification is watched for the title bar VM; other field ids are
        // ignored.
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
        // Snapshot and clear under the lock, so changes that arrive while this runs set fresh bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when contentVM is null: flags false, drawable and texts null,
        // cleanType 0.
        boolean contentVMHeatingStatus = false;
        boolean contentVMLowBattery = false;
        boolean contentVMCleanTypeEqualsTwo = false;
        android.graphics.drawable.Drawable contentVMRingBgDrawable = null;
        int imageStartStopCleanContentVMCleanType3ViewGoneViewVisible = 0;
        boolean contentVMCleanTypeEqualsThree = false;
        boolean contentVMCleanTypeEqualsThreeN = false;
        int mboundView8ContentVMCleanType3ViewGoneViewVisible = 0;
        int mboundView5AndroidColorC7AndroidColorC1 = 0;
        S6020SelfCleaningVM contentVM = mContentVM;
        java.lang.String contentVMBtText = null;
        boolean contentVMChildLockStatus = false;
        java.lang.String contentVMCleanTipsText = null;
        TitleBarVM titleBarVM = mTitleBarVM;
        int contentVMCleanType = 0;

        // 0x3fd is every low bit except 0x2, so this whole block is skipped when only the title
        // bar changed.
        if ((dirtyFlags & 0x3fdL) != 0) {


            // Each group reads its VM value only when its own bit, 0x1 or 0x200 is set; the same
            // masks gate the matching view writes further down.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (contentVM != null) {
                        // read contentVM.btText
                        contentVMBtText = contentVM.getBtText();
                    }
            }

            if ((dirtyFlags & 0x205L) != 0) {

                    if (contentVM != null) {
                        // read contentVM.cleanTipsText
                        contentVMCleanTipsText = contentVM.getCleanTipsText();
                    }
            }


            if ((dirtyFlags & 0x209L) != 0) {

                    if (contentVM != null) {
                        // read contentVM.ringBgDrawable
                        contentVMRingBgDrawable = contentVM.getRingBgDrawable();
                    }
            }
            // Child lock is read first; bits above 0x200 are added only to the local copy and
            // record which branch the later reads depend on.
            if ((dirtyFlags & 0x2e1L) != 0) {

                    if (contentVM != null) {
                        // read contentVM.childLockStatus
                        contentVMChildLockStatus = contentVM.getChildLockStatus();
                    }
                if((dirtyFlags & 0x2e1L) != 0) {
                    if(contentVMChildLockStatus) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            // 0x10000 marks the child lock as off, the only case in which
                            // heatingStatus is read below.
                            dirtyFlags |= 0x10000L;
                    }
                }
            }

            // Example: cleanType 3 makes mboundView8 and stFinishClean VISIBLE and hides
            // imageStartStopClean, mboundView5 and progressClean; cleanType 2 shows progressClean
            // with the start/stop image and mboundView5; a null VM leaves cleanType 0, which shows
            // only those last two.
            if ((dirtyFlags & 0x211L) != 0) {

                if (contentVM != null) {
                    // read contentVM.cleanType
                    contentVMCleanType = contentVM.getCleanType();
                }


                // read contentVM.cleanType == 2
                contentVMCleanTypeEqualsTwo = (contentVMCleanType) == (2);
                // read contentVM.cleanType == 3
                contentVMCleanTypeEqualsThree = (contentVMCleanType) == (3);
                // read !(contentVM.cleanType == 3)
                contentVMCleanTypeEqualsThreeN = !contentVMCleanTypeEqualsThree;

                if((dirtyFlags & 0x211L) != 0) {
                    if(contentVMCleanTypeEqualsTwo) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x211L) != 0) {
                    if(contentVMCleanTypeEqualsThree) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x211L) != 0) {
                    if(contentVMCleanTypeEqualsThreeN) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read contentVM.cleanType == 3 ? View.VISIBLE : View.GONE
                mboundView8ContentVMCleanType3ViewGoneViewVisible = ((contentVMCleanTypeEqualsThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !(contentVM.cleanType == 3) ? View.VISIBLE : View.GONE
                imageStartStopCleanContentVMCleanType3ViewGoneViewVisible = ((contentVMCleanTypeEqualsThreeN) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // heating status is only read when the child lock is off
        if ((dirtyFlags & 0x10000L) != 0) {

                // Reached only with the child lock off, so a locked state never calls
                // getHeatingStatus.
                if (contentVM != null) {
                    // read contentVM.heatingStatus
                    contentVMHeatingStatus = contentVM.getHeatingStatus();
                }
        }
        // contentVMHeatingStatus now holds childLock || heating, and 0x400 is set only when that
        // result is false.
        if ((dirtyFlags & 0x2e1L) != 0) {

                // read contentVM.childLockStatus ? true : contentVM.heatingStatus
                contentVMHeatingStatus = ((contentVMChildLockStatus) ? (true) : (contentVMHeatingStatus));
            if((dirtyFlags & 0x2e1L) != 0) {
                if(contentVMHeatingStatus) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // low battery is only read when neither child lock nor heating is on
        if ((dirtyFlags & 0x400L) != 0) {

                // Read only when neither the child lock nor heating is on.
                if (contentVM != null) {
                    // read contentVM.lowBattery
                    contentVMLowBattery = contentVM.getLowBattery();
                }
        }
        // The same variable is reused for childLock || heating || lowBattery. Example: lock off,
        // heating off and battery low gives true, so mboundView4 shows and mboundView5 uses c7;
        // lock on skips both later reads and also gives true; a null VM gives false, c1 and a
        // hidden mboundView4.
        if ((dirtyFlags & 0x2e1L) != 0) {

                // read (childLockStatus ? true : heatingStatus) ? true : contentVM.lowBattery
                contentVMLowBattery = ((contentVMHeatingStatus) ? (true) : (contentVMLowBattery));
            if((dirtyFlags & 0x2e1L) != 0) {
                if(contentVMLowBattery) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                }
            }

                // Both colours are resolved from resources through mboundView5, and only the
                // chosen one is passed to setTextColor below.
                mboundView5AndroidColorC7AndroidColorC1 = (contentVMLowBattery ? (getColorFromResource(mboundView5, R.color.c7)) : (getColorFromResource(mboundView5, R.color.c1)));
        }

        if ((dirtyFlags & 0x209L) != 0) {

            // A null VM leaves contentVMRingBgDrawable null, and that null is passed to the
            // adapter as well.
            ViewBindingAdapter.setBackground(this.imageRing, contentVMRingBgDrawable);
        }
        // Listeners are attached only on a full invalidation; they read mContentVM at click time,
        // so a later VM swap needs no reattach.
        if ((dirtyFlags & 0x200L) != 0) {

            this.imageStartStopClean.setOnClickListener(mCallback12);
            this.mboundView4.setOnClickListener(mCallback13);
            this.stFinishClean.setOnClickListener(mCallback14);
        }
        // Two visibility values are derived above; progressClean and stFinishClean use the == 2
        // and == 3 tests directly.
        if ((dirtyFlags & 0x211L) != 0) {

            this.imageStartStopClean.setVisibility(imageStartStopCleanContentVMCleanType3ViewGoneViewVisible);
            this.mboundView5.setVisibility(imageStartStopCleanContentVMCleanType3ViewGoneViewVisible);
            this.mboundView8.setVisibility(mboundView8ContentVMCleanType3ViewGoneViewVisible);
            this.progressClean.setVisibility(contentVMCleanTypeEqualsTwo ? View.VISIBLE : View.GONE);
            this.stFinishClean.setVisibility(contentVMCleanTypeEqualsThree ? View.VISIBLE : View.GONE);
        }
        // The header receives the title bar VM only when it was replaced or its binding was fully
        // invalidated.
        if ((dirtyFlags & 0x202L) != 0) {

            this.mboundView0.setTitleBarVM(titleBarVM);
        }
        // mboundView4 visibility and mboundView5 colour both follow the combined lock, heating and
        // low battery result.
        if ((dirtyFlags & 0x2e1L) != 0) {

            this.mboundView4.setVisibility(contentVMLowBattery ? View.VISIBLE : View.GONE);
            com.dortevex.jouz.utils.BindingAdapterUtilKt.setTextColor(this.mboundView5, mboundView5AndroidColorC7AndroidColorC1);
        }
        // mboundView5 gets its text from btText but its visibility from cleanType and its colour
        // from the combined status, each under its own mask.
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, contentVMBtText);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textCleanTips, contentVMCleanTipsText);
        }
        // Runs the header's pending bindings now, so a titleBarVM set above shows in this same
        // pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three sources run the same code: the clicked view goes to the VM's single
        // OnClickListener, so any distinction between the start/stop image (1), mboundView4 (2)
        // and stFinishClean (3) rests on that view; nothing happens if the VM or its listener is
        // null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                S6020SelfCleaningVM contentVM = mContentVM;
                boolean contentVMNull = false;
                // contentVM != null
                contentVMNull = (contentVM) != (null);
                if(contentVMNull) {
                    android.view.View.OnClickListener contentVMOnClickListener = contentVM.getOnClickListener();
                    if (contentVMOnClickListener != null) {
                        contentVMOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                S6020SelfCleaningVM contentVM = mContentVM;
                boolean contentVMNull = false;
                // contentVM != null
                contentVMNull = (contentVM) != (null);
                if(contentVMNull) {
                    android.view.View.OnClickListener contentVMOnClickListener = contentVM.getOnClickListener();
                    if (contentVMOnClickListener != null) {
                        contentVMOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                S6020SelfCleaningVM contentVM = mContentVM;
                boolean contentVMNull = false;
                // contentVM != null
                contentVMNull = (contentVM) != (null);
                if(contentVMNull) {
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
    public static S6020CleanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set in DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static S6020CleanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and build the binding, attaching it to root only
        // when attachToRoot is true.
        return (S6020CleanBinding)android.databinding.DataBindingUtil.<S6020CleanBinding>inflate(inflater, com.dortevex.jouz.R.layout.activity_s6020_clean, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static S6020CleanBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default binding component; the view is inflated with no parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static S6020CleanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params apply, then binds the resulting
        // root view.
        return bind(inflater.inflate(com.dortevex.jouz.R.layout.activity_s6020_clean, null, false), bindingComponent);
    }
    @NonNull
    public static S6020CleanBinding bind(@NonNull android.view.View view) {
        // Uses the default binding component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static S6020CleanBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other tag, including none,
        // throws a RuntimeException that names the tag found.
        if (!"layout/activity_s6020_clean_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new S6020CleanBinding(bindingComponent, view);
    }
}
