/*
 * Binds a title bar layout to a TitleBarVM. It covers left, second-left and right text views with
 * start drawables, a centre title, a title line hidden when empty, and mboundView4 and a circle
 * indicator whose visibility follows model booleans. Each property the model reports changed ORs
 * its own bit into mDirtyFlags. executeBindings then reads and clears the flags under the lock,
 * fetches only the properties whose masks match and pushes them to their views. Clicks on
 * headerLeft, mboundView2 and headerRight go through three wrappers into _internalCallbackOnClick,
 * which forwards them to the model's OnTitleBarClickListener at click time.
 */
package com.dortevex.jouz.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dortevex.jouz.R;
import com.dortevex.jouz.view.CircleIndicator;
import com.dortevex.jouz.view.StateText;
import com.dortevex.jouz.vm.TitleBarVM;

/**
 * The three click wrappers share one _internalCallbackOnClick and are told apart by the source id
 * each was built with.
 */
public class LayoutHeaderBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    @NonNull
    public final TextView headerLeft;
    @NonNull
    public final StateText headerRight;
    @NonNull
    public final CircleIndicator indicator;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Shows the same left text as headerLeft, but with leftIconDrawable2 as its start drawable,
     * and its clicks go to onLeft2Click.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Visible only while the model's hasFirmwareUpdate is true; it is GONE otherwise or when there
     * is no model.
     */
    @NonNull
    private final StateText mboundView4;
    /**
     * Shows the model's title and is GONE whenever that title is null or empty.
     */
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final TextView textCenterTitle;
    @Nullable
    private TitleBarVM mTitleBarVM;
    // callback
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Source ids: mCallback65 is 1 on headerLeft (onLeftClick), mCallback66 is 2 on mboundView2
     * (onLeft2Click), and mCallback67 is 3 on headerRight (onRightClick).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    
    /**
     * Bits: 0x1 model set or changed as a whole, 0x2 leftIconDrawable, 0x4 left, 0x8
     * leftIconDrawable2, 0x10 rightIconDrawable, 0x20 disableRight, 0x40 right, 0x80
     * hasFirmwareUpdate, 0x100 centerTitle, 0x200 showIndicator, 0x400 title, 0x800 full refresh.
     * Starting at all ones keeps hasPendingBindings true until the constructor's invalidateAll
     * sets 0x800.
     */
    private long mDirtyFlags = -1L;

    public LayoutHeaderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; slot 0 is the TitleBarVM registered in
        // setTitleBarVM.
        super(bindingComponent, root, 1);
        // 8 views are mapped, with index 0 being the root. Each cast below picks its view by
        // index, so the indices have to match the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.headerLeft = (TextView) bindings[1];
        this.headerLeft.setTag(null);
        this.headerRight = (StateText) bindings[3];
        this.headerRight.setTag(null);
        this.indicator = (CircleIndicator) bindings[6];
        this.indicator.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (StateText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.textCenterTitle = (TextView) bindings[5];
        this.textCenterTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback65 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback66 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Only queues the first full bind; listeners and values reach the views when
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 alone passes every mask in executeBindings, so assigning it instead of
                // ORing still rebinds every view and re-attaches the click wrappers.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id but 146 returns false and leaves the binding unchanged.
        boolean variableSet = true;
        // 146: binding variable id of titleBarVM
        if (146 == variableId) {
            setTitleBarVM((TitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleBarVM(@Nullable TitleBarVM TitleBarVM) {
        // Moves observation slot 0 to the new model, so its property notifications arrive in
        // onFieldChange as local field 0.
        updateRegistration(0, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Also reports the titleBarVM variable itself as changed to observers of this binding.
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Nullable
    public TitleBarVM getTitleBarVM() {
        return mTitleBarVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarVM((TitleBarVM) object, fieldId);
        }
        return false;
    }
    /**
     * Each known field id ORs exactly one bit and returns true. Id 0 means all properties changed
     * and takes the same bit as a new model. An unknown id returns false without scheduling
     * anything.
     */
    private boolean onChangeTitleBarVM(TitleBarVM TitleBarVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // leftIconDrawable
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // left
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // leftIconDrawable2
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // rightIconDrawable
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // disableRight
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // right
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // hasFirmwareUpdate
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // centerTitle
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // showIndicator
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // title
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change flagged while the views are
        // updated sets a fresh bit and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleBarVMCenterTitle = null;
        android.graphics.drawable.Drawable titleBarVMLeftIconDrawable2 = null;
        java.lang.String titleBarVMLeft = null;
        boolean titleBarVMRightEnabled = false;
        android.graphics.drawable.Drawable titleBarVMRightIconDrawable = null;
        android.graphics.drawable.Drawable titleBarVMLeftIconDrawable = null;
        int titleBarVMFirmwareVisibleString = 0;
        int titleBarVMTextTitleStringGONE = 0;
        boolean titleBarVMDisableRight = false;
        boolean titleBarVMHasFirmwareUpdate = false;
        // With a null model every getter below is skipped. Texts and drawables are then cleared,
        // headerRight is enabled, and indicator, mboundView4 and mboundView7 are GONE.
        com.dortevex.jouz.vm.TitleBarVM titleBarVM = mTitleBarVM;
        java.lang.String titleBarVMTitle = null;
        java.lang.String titleBarVMRight = null;
        boolean titleBarVMShowIndicator = false;
        int titleBarVMShowIndicatorString = 0;

        // Every property's mask is its own bit plus 0x1 (new model) and 0x800 (full refresh). For
        // example, 0x809 is 0x8 for leftIconDrawable2, OR 0x1, OR 0x800, and 0xfff is the union of
        // all twelve bits.
        if ((dirtyFlags & 0xfffL) != 0) {
                if ((dirtyFlags & 0x809L) != 0) {
                        if (titleBarVM != null) {
                            // read titleBarVM.leftIconDrawable2
                            titleBarVMLeftIconDrawable2 = titleBarVM.getLeftIconDrawable2();
                        }
                }
                // left feeds two views, headerLeft and mboundView2, so both are updated from this
                // one read.
                if ((dirtyFlags & 0x805L) != 0) {
                        if (titleBarVM != null) {
                            // read titleBarVM.left
                            titleBarVMLeft = titleBarVM.getLeft();
                        }
                }
                // disableRight is inverted into the enabled state. With no model it stays false,
                // so headerRight ends up enabled.
                if ((dirtyFlags & 0x821L) != 0) {
                        if (titleBarVM != null) {
                            // read titleBarVM.disableRight
                            titleBarVMDisableRight = titleBarVM.getDisableRight();
                        }
                    if((dirtyFlags & 0x821L) != 0) {
                        if(titleBarVMDisableRight) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read !titleBarVM.disableRight
                        titleBarVMRightEnabled = !titleBarVMDisableRight;
                }
                // Visibility is 8 (View.GONE) when TextUtils.isEmpty finds the title null or of
                // length zero, and 0 (View.VISIBLE) otherwise. An empty string therefore hides
                // mboundView7, while a one-character title shows it.
                if ((dirtyFlags & 0xc01L) != 0) {
                        if (titleBarVM != null) {
                            // read titleBarVM.title
                            titleBarVMTitle = titleBarVM.getTitle();
                        }
                    if((dirtyFlags & 0xc01L) != 0) {
                        if(TextUtils.isEmpty(titleBarVMTitle)) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        // read TextUtils.isEmpty(titleBarVM.title) ? View.GONE : View.VISIBLE
                        titleBarVMTextTitleStringGONE = ((TextUtils.isEmpty(titleBarVMTitle)) ? (8) : (0));
                }
                // Example: a leftIconDrawable change leaves 0x2. Of the property masks it passes
                // only 0x803, so just this drawable is read and only headerLeft's start drawable
                // is set.
                if ((dirtyFlags & 0x803L) != 0) {
                        if (titleBarVM != null) {
                            // read titleBarVM.leftIconDrawable
                            titleBarVMLeftIconDrawable = titleBarVM.getLeftIconDrawable();
                        }
                }
                if ((dirtyFlags & 0x901L) != 0) {
                        if (titleBarVM != null) {
                            // read titleBarVM.centerTitle
                            titleBarVMCenterTitle = titleBarVM.getCenterTitle();
                        }
                }
                if ((dirtyFlags & 0x811L) != 0) {
                        if (titleBarVM != null) {
                            // read titleBarVM.rightIconDrawable
                            titleBarVMRightIconDrawable = titleBarVM.getRightIconDrawable();
                        }
                }
                if ((dirtyFlags & 0x841L) != 0) {
                        if (titleBarVM != null) {
                            // read titleBarVM.right
                            titleBarVMRight = titleBarVM.getRight();
                        }
                }
                // mboundView4 follows the firmware flag: true gives VISIBLE and false gives GONE,
                // which also removes it from the layout.
                if ((dirtyFlags & 0x881L) != 0) {
                        if (titleBarVM != null) {
                            // read titleBarVM.hasFirmwareUpdate
                            titleBarVMHasFirmwareUpdate = titleBarVM.getHasFirmwareUpdate();
                        }
                    if((dirtyFlags & 0x881L) != 0) {
                        if(titleBarVMHasFirmwareUpdate) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read titleBarVM.hasFirmwareUpdate ? View.VISIBLE : View.GONE
                        titleBarVMFirmwareVisibleString = ((titleBarVMHasFirmwareUpdate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // showIndicator drives indicator in the same true-to-VISIBLE, false-to-GONE way.
                if ((dirtyFlags & 0xa01L) != 0) {
                        if (titleBarVM != null) {
                            // read titleBarVM.showIndicator
                            titleBarVMShowIndicator = titleBarVM.getShowIndicator();
                        }
                    if((dirtyFlags & 0xa01L) != 0) {
                        if(titleBarVMShowIndicator) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // read titleBarVM.showIndicator ? View.VISIBLE : View.GONE
                        titleBarVMShowIndicatorString = ((titleBarVMShowIndicator) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // A null drawable here removes whatever start drawable headerLeft had.
        if ((dirtyFlags & 0x803L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.headerLeft, titleBarVMLeftIconDrawable);
        }
        // Click wrappers are attached only on a full refresh. They read the model when clicked, so
        // swapping the model or its listener needs no re-attachment.
        if ((dirtyFlags & 0x800L) != 0) {
            this.headerLeft.setOnClickListener(mCallback65);
            this.headerRight.setOnClickListener(mCallback67);
            this.mboundView2.setOnClickListener(mCallback66);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.headerLeft, titleBarVMLeft);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleBarVMLeft);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.headerRight, titleBarVMRightIconDrawable);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            this.headerRight.setEnabled(titleBarVMRightEnabled);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.headerRight, titleBarVMRight);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            this.indicator.setVisibility(titleBarVMShowIndicatorString);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mboundView2, titleBarVMLeftIconDrawable2);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            this.mboundView4.setVisibility(titleBarVMFirmwareVisibleString);
        }
        // Text and visibility both come from title and share one mask, so they are updated in the
        // same pass.
        if ((dirtyFlags & 0xc01L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, titleBarVMTitle);
            this.mboundView7.setVisibility(titleBarVMTextTitleStringGONE);
        }
        // centerTitle goes to textCenterTitle, a different view from the title shown in
        // mboundView7.
        if ((dirtyFlags & 0x901L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textCenterTitle, titleBarVMCenterTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // titleBarVM != null
        boolean titleBarVMJavaLangObjectNull = false;
        // titleBarVM.onTitleBarClickListener
        com.dortevex.jouz.listener.OnTitleBarClickListener titleBarVMOnTitleBarClickListener = null;
        // titleBarVM
        com.dortevex.jouz.vm.TitleBarVM titleBarVM = mTitleBarVM;
        // Each case repeats the same lookup at click time. With no model, or a model without an
        // OnTitleBarClickListener, the click is dropped, and an id outside 1 to 3 matches no case.
        switch(sourceId) {
            // Source 1 comes from mCallback65 on headerLeft.
            case 1: {
                // titleBarVM != null
                titleBarVMJavaLangObjectNull = (titleBarVM) != (null);
                if (titleBarVMJavaLangObjectNull) {


                    // titleBarVM.onTitleBarClickListener
                    titleBarVMOnTitleBarClickListener = titleBarVM.getOnTitleBarClickListener();



                    if (((titleBarVMOnTitleBarClickListener) != null)) {

                        (titleBarVMOnTitleBarClickListener).onLeftClick(callbackArg_0);
                    }
                }
                break;
            }
            // Source 3 comes from mCallback67 on headerRight.
            case 3: {
                // titleBarVM != null
                titleBarVMJavaLangObjectNull = (titleBarVM) != (null);
                if (titleBarVMJavaLangObjectNull) {


                    // titleBarVM.onTitleBarClickListener
                    titleBarVMOnTitleBarClickListener = titleBarVM.getOnTitleBarClickListener();



                    if (((titleBarVMOnTitleBarClickListener) != null)) {

                        (titleBarVMOnTitleBarClickListener).onRightClick(callbackArg_0);
                    }
                }
                break;
            }
            // Source 2 comes from mCallback66 on mboundView2.
            case 2: {
                // titleBarVM != null
                titleBarVMJavaLangObjectNull = (titleBarVM) != (null);
                if (titleBarVMJavaLangObjectNull) {


                    // titleBarVM.onTitleBarClickListener
                    titleBarVMOnTitleBarClickListener = titleBarVM.getOnTitleBarClickListener();



                    if (((titleBarVMOnTitleBarClickListener) != null)) {

                        (titleBarVMOnTitleBarClickListener).onLeft2Click(callbackArg_0);
                    }
                }
                break;
            }
        }
    }

    @NonNull
    public static LayoutHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Hands layout_header to DataBindingUtil, which inflates it under root, attaching it when
        // attachToRoot is true, and returns its binding.
        return android.databinding.DataBindingUtil.<LayoutHeaderBinding>inflate(inflater, R.layout.layout_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root's tag is checked.
        return bind(inflater.inflate(R.layout.layout_header, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutHeaderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly this string, such as the root of another layout, throws
        // rather than being bound.
        if (!"layout/layout_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutHeaderBinding(bindingComponent, view);
    }
}
