/*
 * Connects the activity_menu layout's views to a MenuVM and a TitleBarVM and keeps them in step.
 * The constructor pulls 19 binding slots out of the inflated tree, wires the included header
 * binding and calls invalidateAll, which queues a first full pass. Setters and observable change
 * notifications each OR a bit into mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and writes only the views whose masks match.
 * Five click sources route through _internalCallbackOnClick to the MenuVM's single
 * OnClickListener, and the static inflate and bind helpers create instances.
 */
package com.dortevex.jouz.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dortevex.jouz.R;

/**
 * Implements the callback Listener so the generated OnClickListener objects built in the
 * constructor can call back into _internalCallbackOnClick with their source id.
 */
public class MenuBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Describes the one included layout: slot 0, the root, contains layout_header, whose binding
     * lands at index 18 of the mapped array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings locates views only through their layout tags and uses no view-id table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.FrameLayout frameAbout;
    @NonNull
    public final android.widget.FrameLayout frameChangeLanguage;
    @NonNull
    public final android.widget.FrameLayout frameHelp;
    @NonNull
    public final android.widget.FrameLayout frameMyDevices;
    @NonNull
    public final android.widget.FrameLayout frameShopping;
    @NonNull
    public final android.widget.ImageView imageShopping;
    @NonNull
    public final android.widget.LinearLayout loginProfile;
    // variables
    @Nullable
    private com.dortevex.jouz.vm.MenuVM mContentVM;
    @Nullable
    private com.dortevex.jouz.vm.TitleBarVM mTitleBarVM;
    // holder for include layouts
    @Nullable
    private final com.dortevex.jouz.databinding.LayoutHeaderBinding layoutHeader;
    // generation flags
    private long mDirtyFlags = -1L;
    // View Bindings
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView shoppingText;
    @NonNull
    private final android.widget.ImageView shoppingIcon;
    @NonNull
    private final android.widget.TextView helpText;
    @NonNull
    private final android.widget.TextView aboutText;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView subtitleText;
    /**
     * Shows the same title string as titleText; it and defaultIcon are always given opposite
     * visibilities.
     */
    @NonNull
    private final com.dortevex.jouz.view.StateText titleStateText;
    @NonNull
    private final android.widget.ImageView defaultIcon;
    @NonNull
    private final android.widget.TextView myDevicesText;
    @NonNull
    private final android.widget.TextView changeLanguageText;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener changeLanguageCallback;
    /**
     * Source id 4; like the other four generated callbacks, it forwards to the MenuVM listener
     * looked up at click time.
     */
    @Nullable
    private final android.view.View.OnClickListener shoppingCallback;
    /**
     * Source id 1, attached to loginProfile.
     */
    @Nullable
    private final android.view.View.OnClickListener loginCallback;
    @Nullable
    private final android.view.View.OnClickListener myDevicesCallback;
    @Nullable
    private final android.view.View.OnClickListener helpCallback;

    static {
        // 19 binding slots, matching the count passed to mapBindings in the constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(19);
        // The header binding occupies index 18, which the constructor casts to
        // LayoutHeaderBinding.
        sIncludes.setIncludes(0,
            new String[]{"layout_header"},
            new int[]{18},
            new int[]{R.layout.layout_header});
        sViewsWithIds = null;
    }

    /**
     * The 2 passed to super is the number of observable local fields, ids 0 and 1, which
     * updateRegistration uses for the two models.
     */
    public MenuBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // mapBindings walks the view tree and returns each tagged view at its index; the indices
        // cast below must match the layout, or the casts throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.frameAbout = (android.widget.FrameLayout) bindings[16];
        // Each setTag(null) clears the layout tag that mapBindings used to find the view.
        this.frameAbout.setTag(null);
        this.frameChangeLanguage = (android.widget.FrameLayout) bindings[8];
        this.frameChangeLanguage.setTag(null);
        this.frameHelp = (android.widget.FrameLayout) bindings[14];
        this.frameHelp.setTag(null);
        this.frameMyDevices = (android.widget.FrameLayout) bindings[6];
        this.frameMyDevices.setTag(null);
        this.frameShopping = (android.widget.FrameLayout) bindings[10];
        this.frameShopping.setTag(null);
        this.imageShopping = (android.widget.ImageView) bindings[13];
        this.imageShopping.setTag(null);
        this.loginProfile = (android.widget.LinearLayout) bindings[1];
        this.loginProfile.setTag(null);
        this.layoutHeader = (com.dortevex.jouz.databinding.LayoutHeaderBinding) bindings[18];
        // Marks this binding as the header's container, so the header's rebind requests go through
        // this binding.
        setContainedBinding(this.layoutHeader);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shoppingText = (android.widget.TextView) bindings[11];
        this.shoppingText.setTag(null);
        this.shoppingIcon = (android.widget.ImageView) bindings[12];
        this.shoppingIcon.setTag(null);
        this.helpText = (android.widget.TextView) bindings[15];
        this.helpText.setTag(null);
        this.aboutText = (android.widget.TextView) bindings[17];
        this.aboutText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.titleStateText = (com.dortevex.jouz.view.StateText) bindings[4];
        this.titleStateText.setTag(null);
        this.defaultIcon = (android.widget.ImageView) bindings[5];
        this.defaultIcon.setTag(null);
        this.myDevicesText = (android.widget.TextView) bindings[7];
        this.myDevicesText.setTag(null);
        this.changeLanguageText = (android.widget.TextView) bindings[9];
        this.changeLanguageText.setTag(null);
        // Tags the root view with this binding so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // listeners
        this.changeLanguageCallback = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.shoppingCallback = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.myDevicesCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.loginCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.helpCallback = new android.databinding.generated.callback.OnClickListener(this, 5);
        // Queues the first full pass; until it runs, no view holds model data or click listeners.
        invalidateAll();
    }

    /**
     * Bits in mDirtyFlags are 0x1 for a new MenuVM, 0x2 for a new TitleBarVM, 0x4 through 0x400
     * for single MenuVM properties and 0x800 for a full rebind. Assigning 0x800 instead of OR-ing
     * it discards pending bits without loss, because every mask tested in executeBindings includes
     * 0x800, so all views and listeners are rewritten. The header keeps its own flags and is
     * invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        layoutHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding or the header has unapplied changes; the header check runs
     * after the lock is released and relies on the header's own state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 26 and 146 select contentVM and titleBarVM; any other id changes nothing and returns
     * false, so callers can tell the variable does not belong to this layout. A value of the wrong
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setContentVM((com.dortevex.jouz.vm.MenuVM) variable);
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
     * updateRegistration(0, ...) stops observing the previous model and observes the new one as
     * local field 0, so its later property changes arrive in onFieldChange. Bit 0x1 alone makes
     * every MenuVM-derived view reread, since 0x1 is in each of those masks. Null is accepted;
     * executeBindings then writes null text and the default visibilities.
     */
    public void setContentVM(@Nullable com.dortevex.jouz.vm.MenuVM ContentVM) {
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public com.dortevex.jouz.vm.MenuVM getContentVM() {
        return mContentVM;
    }
    /**
     * Observed as local field 1; bit 0x2 reaches only the 0x802 check, so this rebinds the header
     * and nothing else.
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
     * Forwarded so the included header observes the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId matches the first argument given to updateRegistration, 0 for the MenuVM and 1
     * for the TitleBarVM. Returning true tells the base class to schedule a rebind; false ignores
     * the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((com.dortevex.jouz.vm.MenuVM) object, fieldId);
            case 1 :
                return onChangeTitleBarVM((com.dortevex.jouz.vm.TitleBarVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id from the MenuVM's change notification to one dirty bit, and id 0, the
     * whole object, reuses 0x1. Unlisted ids return false and cause no rebind. Example: a
     * notification for 121 sets 0x8; in executeBindings only the 0xffd and 0x809 checks pass, so
     * only subtitleText is rewritten.
     */
    private boolean onChangeContentVM(com.dortevex.jouz.vm.MenuVM ContentVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // contentVM.title
        if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // contentVM.subTitle
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // contentVM.showDefaultIcon
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // contentVM.myDeviceText
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // contentVM.changeLanguageText
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // contentVM.shoppingText
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // contentVM.showShoppingActivity
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // contentVM.helpText
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // contentVM.aboutText
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification, id 0, on the TitleBarVM marks it dirty; every other
     * property id returns false here.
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
     * Copies and zeroes mDirtyFlags under the lock, so a change arriving mid-pass sets fresh bits
     * for the next pass instead of being lost. Both models are read into locals once. Each later
     * block tests a mask made of its property bit, 0x1 and 0x800, so it runs on that property's
     * change, on a new MenuVM, or on a full rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.jouz.vm.MenuVM contentVM = mContentVM;
        com.dortevex.jouz.vm.TitleBarVM titleBarVM = mTitleBarVM;
        android.view.View.OnClickListener contentVMOnClickListener = null;
        java.lang.String contentVMShoppingText = null;
        java.lang.String contentVMHelpText = null;
        java.lang.String contentVMAboutText = null;
        java.lang.String contentVMTitle = null;
        java.lang.String contentVMSubTitle = null;
        java.lang.String contentVMMyDeviceText = null;
        java.lang.String contentVMChangeLanguageText = null;
        boolean contentVMShowShoppingActivity = false;
        boolean contentVMShowDefaultIcon = false;
        int imageShoppingVisibility = 0;
        int shoppingIconVisibility = 0;
        int titleStateTextVisibility = 0;
        int defaultIconVisibility = 0;

        // 0xffd covers every bit from 0x1 to 0x800 except 0x2, so a TitleBarVM-only change skips
        // all MenuVM reads.
        if ((dirtyFlags & 0xffdL) != 0) {

            // Example: after setContentVM the flags are 0x1, and 0x1 & 0x901 is nonzero, so the
            // flag is reread. With a null model it stays false, giving the shopping image GONE and
            // the shopping icon VISIBLE.
            if ((dirtyFlags & 0x901L) != 0) {

                    if (contentVM != null) {
                        // read contentVM.showShoppingActivity
                        contentVMShowShoppingActivity = contentVM.getShowShoppingActivity();
                    }
                    if (contentVMShowShoppingActivity) {
                        dirtyFlags |= 0x8000L | 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L | 0x40000L;
                    }
                    // the shopping image and the shopping icon are shown alternately
                    imageShoppingVisibility = contentVMShowShoppingActivity ? android.view.View.VISIBLE : android.view.View.GONE;
                    shoppingIconVisibility = contentVMShowShoppingActivity ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (contentVM != null) {
                        // read contentVM.aboutText
                        contentVMAboutText = contentVM.getAboutText();
                    }
            }
            if ((dirtyFlags & 0x821L) != 0) {

                    if (contentVM != null) {
                        // read contentVM.myDeviceText
                        contentVMMyDeviceText = contentVM.getMyDeviceText();
                    }
            }
            // The title read here is written to two views below, titleText and titleStateText.
            if ((dirtyFlags & 0x805L) != 0) {

                    if (contentVM != null) {
                        // read contentVM.title
                        contentVMTitle = contentVM.getTitle();
                    }
            }
            if ((dirtyFlags & 0x841L) != 0) {

                    if (contentVM != null) {
                        // read contentVM.changeLanguageText
                        contentVMChangeLanguageText = contentVM.getChangeLanguageText();
                    }
            }
            if ((dirtyFlags & 0x809L) != 0) {

                    if (contentVM != null) {
                        // read contentVM.subTitle
                        contentVMSubTitle = contentVM.getSubTitle();
                    }
            }
            // With a null model or a false flag, the title state text ends up VISIBLE and the
            // default icon GONE.
            if ((dirtyFlags & 0x811L) != 0) {

                    if (contentVM != null) {
                        // read contentVM.showDefaultIcon
                        contentVMShowDefaultIcon = contentVM.getShowDefaultIcon();
                    }
                    if (contentVMShowDefaultIcon) {
                        dirtyFlags |= 0x2000L | 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L | 0x10000L;
                    }
                    // the title state text and the default icon are shown alternately
                    titleStateTextVisibility = contentVMShowDefaultIcon ? android.view.View.GONE : android.view.View.VISIBLE;
                    defaultIconVisibility = contentVMShowDefaultIcon ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Only 0x1 and 0x800 reach this block; no property bit maps to the listener.
            if ((dirtyFlags & 0x801L) != 0) {

                    if (contentVM != null) {
                        // read contentVM.onClickListener
                        contentVMOnClickListener = contentVM.getOnClickListener();
                    }
            }
            if ((dirtyFlags & 0x881L) != 0) {

                    if (contentVM != null) {
                        // read contentVM.shoppingText
                        contentVMShoppingText = contentVM.getShoppingText();
                    }
            }
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (contentVM != null) {
                        // read contentVM.helpText
                        contentVMHelpText = contentVM.getHelpText();
                    }
            }
        }
        // frameAbout gets the model's listener object as read at bind time, while the five frames
        // below get callbacks that look the listener up at click time.
        if ((dirtyFlags & 0x801L) != 0) {

            this.frameAbout.setOnClickListener(contentVMOnClickListener);
        }
        // The five generated callbacks never change, so they are attached only when 0x800 is set.
        if ((dirtyFlags & 0x800L) != 0) {

            this.frameChangeLanguage.setOnClickListener(changeLanguageCallback);
            this.frameHelp.setOnClickListener(helpCallback);
            this.frameMyDevices.setOnClickListener(myDevicesCallback);
            this.frameShopping.setOnClickListener(shoppingCallback);
            this.loginProfile.setOnClickListener(loginCallback);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            this.imageShopping.setVisibility(imageShoppingVisibility);
            this.shoppingIcon.setVisibility(shoppingIconVisibility);
        }
        // Passes the TitleBarVM, possibly null, on to the header binding.
        if ((dirtyFlags & 0x802L) != 0) {

            this.layoutHeader.setTitleBarVM(titleBarVM);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            TextViewBindingAdapter.setText(this.shoppingText, contentVMShoppingText);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            TextViewBindingAdapter.setText(this.helpText, contentVMHelpText);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            TextViewBindingAdapter.setText(this.aboutText, contentVMAboutText);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, contentVMTitle);
            TextViewBindingAdapter.setText(this.titleStateText, contentVMTitle);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, contentVMSubTitle);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            this.titleStateText.setVisibility(titleStateTextVisibility);
            this.defaultIcon.setVisibility(defaultIconVisibility);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            TextViewBindingAdapter.setText(this.myDevicesText, contentVMMyDeviceText);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            TextViewBindingAdapter.setText(this.changeLanguageText, contentVMChangeLanguageText);
        }
        // Runs after setTitleBarVM above, so the header applies the model it was just given within
        // this same pass.
        executeBindingsOn(layoutHeader);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor: 1 loginProfile, 2 my devices, 3 change language, 4
        // shopping, 5 help. Every case does the same thing: read mContentVM once into a local,
        // fetch its OnClickListener and call it with the clicked view, doing nothing if either is
        // null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // contentVM.onClickListener != null
                boolean contentVMOnClickListenerJavaLangObjectNull = false;
                // contentVM
                com.dortevex.jouz.vm.MenuVM contentVM = mContentVM;
                // contentVM.onClickListener
                android.view.View.OnClickListener contentVMOnClickListener = null;
                // contentVM != null
                boolean contentVMJavaLangObjectNull = false;



                // The local copy keeps the null check and the call on the same object even if
                // setContentVM runs meanwhile.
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
            // Same lookup as case 1, for the my-devices frame.
            case 2: {
                // localize variables for thread safety
                // contentVM.onClickListener != null
                boolean contentVMOnClickListenerJavaLangObjectNull = false;
                // contentVM.onClickListener
                android.view.View.OnClickListener contentVMOnClickListener = null;
                // contentVM != null
                boolean contentVMJavaLangObjectNull = false;
                // contentVM
                com.dortevex.jouz.vm.MenuVM contentVM = mContentVM;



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
            // Same lookup as case 1, for the change-language frame.
            case 3: {
                // localize variables for thread safety
                // contentVM.onClickListener != null
                boolean contentVMOnClickListenerJavaLangObjectNull = false;
                // contentVM.onClickListener
                android.view.View.OnClickListener contentVMOnClickListener = null;
                // contentVM != null
                boolean contentVMJavaLangObjectNull = false;
                // contentVM
                com.dortevex.jouz.vm.MenuVM contentVM = mContentVM;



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
            // Same lookup as case 1, for the shopping frame.
            case 4: {
                // localize variables for thread safety
                // contentVM.onClickListener != null
                boolean contentVMOnClickListenerJavaLangObjectNull = false;
                // contentVM.onClickListener
                android.view.View.OnClickListener contentVMOnClickListener = null;
                // contentVM != null
                boolean contentVMJavaLangObjectNull = false;
                // contentVM
                com.dortevex.jouz.vm.MenuVM contentVM = mContentVM;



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
            // Same lookup as case 1, for the help frame.
            case 5: {
                // localize variables for thread safety
                // contentVM.onClickListener != null
                boolean contentVMOnClickListenerJavaLangObjectNull = false;
                // contentVM.onClickListener
                android.view.View.OnClickListener contentVMOnClickListener = null;
                // contentVM != null
                boolean contentVMJavaLangObjectNull = false;
                // contentVM
                com.dortevex.jouz.vm.MenuVM contentVM = mContentVM;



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
    // Binding Methods
    @NonNull
    public static com.dortevex.jouz.databinding.MenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.dortevex.jouz.databinding.MenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_menu and builds this binding; with attachToRoot false,
        // root only supplies layout parameters.
        return android.databinding.DataBindingUtil.<MenuBinding>inflate(inflater, R.layout.activity_menu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.dortevex.jouz.databinding.MenuBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.dortevex.jouz.databinding.MenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the XML's root layout parameters are not applied, then bind
        // checks the root's tag.
        return bind(inflater.inflate(R.layout.activity_menu, null, false), bindingComponent);
    }
    @NonNull
    public static com.dortevex.jouz.databinding.MenuBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.dortevex.jouz.databinding.MenuBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal layout/activity_menu_0; any other view is rejected with a
        // RuntimeException before the constructor could mis-cast its children.
        if (!"layout/activity_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MenuBinding(bindingComponent, view);
    }
}
