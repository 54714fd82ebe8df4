/*
 * Connects the menu screen's views to one observable menu view model. It finds the layout's 18
 * views once and records which model properties changed as bits in a mask. On the next rebind it
 * copies only the affected texts, visibilities and click handlers. A model is attached through
 * setMenuVM or setVariable, which also registers for the model's property callbacks; each callback
 * lands in onChangeMenuVM, sets one bit and asks for a rebind. executeBindings then takes and
 * clears the mask under the instance lock, reads the needed getters and writes the views.
 */
package com.dortevex.jouz.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implements the callback listener interface so the five numbered click wrappers built in the
 * constructor can call back into _internalCallbackOnClick with their own id.
 */
public class FragS6020MenuBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener{

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null because the layout has no included sub-layouts and no views found by id
        // alone, so mapBindings gets no extra lookup table.
        sIncludes = null;
        sViewsWithIds = null;
    }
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
    /**
     * The private views are kept under their slot index in the bindings array, and each name's
     * number matches the array position the constructor reads for it.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.dortevex.jouz.view.StateText mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private com.dortevex.jouz.vm.MenuVM mMenuVM;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 goes to loginProfile, and 2, 3, 4 and 5 go to frameMyDevices,
     * frameChangeLanguage, frameShopping and frameHelp. Each wrapper carries its number as the
     * sourceId passed to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Views are pulled out of the inflated hierarchy in a single pass of 18 slots. super receives
     * 1 because only one observable is tracked: the menu model, in local slot 0.
     */
    public FragS6020MenuBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.frameAbout = (android.widget.FrameLayout) bindings[16];
        // Clearing the tag drops the marker used to find this view during mapping; every bound
        // view gets the same treatment below.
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
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.dortevex.jouz.view.StateText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so the framework can find the binding again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind; until it runs, the views show only the layout's own
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x400 is part of every mask tested in
                // executeBindings, so this one bit refreshes every view and makes any earlier bits
                // redundant. It also replaces the all-ones starting value during construction.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x400 full-refresh bit, means a change has not yet been
            // consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // menuVM
            if (68 == variableId) {
                // The cast throws ClassCastException if an object of another type is passed under
                // this id.
                setMenuVM((com.dortevex.jouz.vm.MenuVM) variable);
            }
            else {
                // Unknown ids leave every field and flag unchanged and return false, so the caller
                // knows this layout has no such variable.
                variableSet = false;
            }
        return variableSet;
    }

    public void setMenuVM(@Nullable com.dortevex.jouz.vm.MenuVM MenuVM) {
        // Moves the property-change registration in slot 0 from the old model to the new one
        // before the field is replaced. Later changes on the new model then reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, MenuVM);
        this.mMenuVM = MenuVM;
        synchronized(this) {
            // Bit 0x1 means the whole model was replaced. Every mask in executeBindings includes
            // it, so all model-driven views refresh, and with a null model they fall back to empty
            // texts and the false-flag visibilities.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Nullable
    public com.dortevex.jouz.vm.MenuVM getMenuVM() {
        return mMenuVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot is ignored and reports false.
        switch (localFieldId) {
            case 0 :
                return onChangeMenuVM((com.dortevex.jouz.vm.MenuVM) object, fieldId);
        }
        return false;
    }
    /**
     * Each model property id maps to its own dirty bit: title 0x2, subTitle 0x4, showDefaultIcon
     * 0x8, myDeviceText 0x10, changeLanguageText 0x20, shoppingText 0x40, showShoppingActivity
     * 0x80, helpText 0x100 and aboutText 0x200. 0x1 marks the whole model. Returning true reports
     * that a rebind is needed, while an unmatched id returns false with the flags untouched.
     */
    private boolean onChangeMenuVM(com.dortevex.jouz.vm.MenuVM MenuVM, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // title
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // subTitle
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // showDefaultIcon
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // myDeviceText
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // changeLanguageText
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // shoppingText
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // showShoppingActivity
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // helpText
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // aboutText
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a property change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each holder keeps its default when the model is null or its block is skipped: null for
        // texts and the listener, false for flags, and 0 (visible) for visibilities.
        java.lang.String menuVMSubTitle = null;
        java.lang.String menuVMShoppingText = null;
        boolean menuVMShowDefaultIcon = false;
        java.lang.String menuVMMyDeviceText = null;
        android.view.View.OnClickListener menuVMOnClickListener = null;
        int imageShoppingVisibilityAndroidVi = 0;
        boolean menuVMJavaLangObjectNull = false;
        java.lang.String menuVMChangeLanguageText = null;
        int mboundView4AndroidVisibilityInt = 0;
        int mboundView12AndroidVisibilityInt = 0;
        boolean menuVMShowShoppingActivity = false;
        java.lang.String menuVMHelpText = null;
        java.lang.String menuVMTitle = null;
        java.lang.String menuVMAboutText = null;
        com.dortevex.jouz.vm.MenuVM menuVM = mMenuVM;
        int mboundView5AndroidVisibilityInt = 0;

        // Each block tests its property bit together with 0x1 and 0x400. For example, a helpText
        // change sets 0x100. Since 0x100 & 0x501 is nonzero, helpText is read and mboundView15 is
        // rewritten, while 0x100 & 0x441 is 0, so shoppingText is neither read nor written.
        if ((dirtyFlags & 0x401L) != 0) {
                // read menuVM != null
                menuVMJavaLangObjectNull = (menuVM) != (null);
            if((dirtyFlags & 0x401L) != 0) {
                if(menuVMJavaLangObjectNull) {
                        // read menuVM.onClickListener
                        menuVMOnClickListener = menuVM.getOnClickListener();
                }
            }
        }
        if ((dirtyFlags & 0x441L) != 0) {
                // read menuVM != null
                menuVMJavaLangObjectNull = (menuVM) != (null);
            if((dirtyFlags & 0x441L) != 0) {
                if(menuVMJavaLangObjectNull) {
                        // read menuVM.shoppingText
                        menuVMShoppingText = menuVM.getShoppingText();
                }
            }
        }
        if ((dirtyFlags & 0x405L) != 0) {
                // read menuVM != null
                menuVMJavaLangObjectNull = (menuVM) != (null);
            if((dirtyFlags & 0x405L) != 0) {
                if(menuVMJavaLangObjectNull) {
                        // read menuVM.subTitle
                        menuVMSubTitle = menuVM.getSubTitle();
                }
            }
        }
        // With a null model, showDefaultIcon stays false, so the pair below shows mboundView4 and
        // hides mboundView5.
        if ((dirtyFlags & 0x409L) != 0) {
                // read menuVM != null
                menuVMJavaLangObjectNull = (menuVM) != (null);
                if(menuVMJavaLangObjectNull) {
                        // read menuVM.showDefaultIcon
                        menuVMShowDefaultIcon = menuVM.getShowDefaultIcon();
                }
            if((dirtyFlags & 0x409L) != 0) {
                    if(menuVMShowDefaultIcon) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
            }
                        // 8 is View.GONE and 0 is View.VISIBLE. True hides mboundView4 and shows
                        // mboundView5, false does the reverse, so exactly one of the two is
                        // visible after each pass.
                        mboundView4AndroidVisibilityInt = ((menuVMShowDefaultIcon)) ? (8) : (0);
                        mboundView5AndroidVisibilityInt = ((menuVMShowDefaultIcon)) ? (0) : (8);
        }
        if ((dirtyFlags & 0x403L) != 0) {
                // read menuVM != null
                menuVMJavaLangObjectNull = (menuVM) != (null);
            if((dirtyFlags & 0x403L) != 0) {
                if(menuVMJavaLangObjectNull) {
                        // read menuVM.title
                        menuVMTitle = menuVM.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0x411L) != 0) {
                // read menuVM != null
                menuVMJavaLangObjectNull = (menuVM) != (null);
            if((dirtyFlags & 0x411L) != 0) {
                if(menuVMJavaLangObjectNull) {
                        // read menuVM.myDeviceText
                        menuVMMyDeviceText = menuVM.getMyDeviceText();
                }
            }
        }
        if ((dirtyFlags & 0x421L) != 0) {
                // read menuVM != null
                menuVMJavaLangObjectNull = (menuVM) != (null);
            if((dirtyFlags & 0x421L) != 0) {
                if(menuVMJavaLangObjectNull) {
                        // read menuVM.changeLanguageText
                        menuVMChangeLanguageText = menuVM.getChangeLanguageText();
                }
            }
        }
        if ((dirtyFlags & 0x501L) != 0) {
                // read menuVM != null
                menuVMJavaLangObjectNull = (menuVM) != (null);
            if((dirtyFlags & 0x501L) != 0) {
                if(menuVMJavaLangObjectNull) {
                        // read menuVM.helpText
                        menuVMHelpText = menuVM.getHelpText();
                }
            }
        }
        if ((dirtyFlags & 0x601L) != 0) {
                // read menuVM != null
                menuVMJavaLangObjectNull = (menuVM) != (null);
            if((dirtyFlags & 0x601L) != 0) {
                if(menuVMJavaLangObjectNull) {
                        // read menuVM.aboutText
                        menuVMAboutText = menuVM.getAboutText();
                }
            }
        }
        // Works like the showDefaultIcon block: the flag stays false for a null model.
        if ((dirtyFlags & 0x481L) != 0) {
                // read menuVM != null
                menuVMJavaLangObjectNull = (menuVM) != (null);
                if(menuVMJavaLangObjectNull) {
                        // read menuVM.showShoppingActivity
                        menuVMShowShoppingActivity = menuVM.getShowShoppingActivity();
                }
            if((dirtyFlags & 0x481L) != 0) {
                    if(menuVMShowShoppingActivity) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
            }
                        // True shows imageShopping and hides mboundView12; false, including a null
                        // model, does the reverse.
                        imageShoppingVisibilityAndroidVi = ((menuVMShowShoppingActivity)) ? (0) : (8);
                        mboundView12AndroidVisibilityInt = ((menuVMShowShoppingActivity)) ? (8) : (0);
        }
        // frameAbout gets the model's listener directly, so its handler is replaced only when the
        // whole model changes or everything is invalidated. A null model leaves it with a null
        // listener.
        if ((dirtyFlags & 0x401L) != 0) {

            this.frameAbout.setOnClickListener(menuVMOnClickListener);
        }
        // The five wrappers never change, so they are attached only on the full refresh and not
        // again on property changes.
        if ((dirtyFlags & 0x400L) != 0) {

            this.frameChangeLanguage.setOnClickListener(mCallback3);
            this.frameHelp.setOnClickListener(mCallback5);
            this.frameMyDevices.setOnClickListener(mCallback2);
            this.frameShopping.setOnClickListener(mCallback4);
            this.loginProfile.setOnClickListener(mCallback1);
        }
        // Both visibilities come from the same flag and are written together so they never
        // disagree.
        if ((dirtyFlags & 0x481L) != 0) {

            this.imageShopping.setVisibility(imageShoppingVisibilityAndroidVi);
            this.mboundView12.setVisibility(mboundView12AndroidVisibilityInt);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, menuVMShoppingText);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, menuVMHelpText);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, menuVMAboutText);
        }
        // Title goes to two views. mboundView4's visibility follows showDefaultIcon, while
        // mboundView2 has no bound visibility here.
        if ((dirtyFlags & 0x403L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, menuVMTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, menuVMTitle);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, menuVMSubTitle);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            this.mboundView4.setVisibility(mboundView4AndroidVisibilityInt);
            this.mboundView5.setVisibility(mboundView5AndroidVisibilityInt);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, menuVMMyDeviceText);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, menuVMChangeLanguageText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // menuVM != null
        boolean menuVMJavaLangObjectNull = false;
        // menuVM.onClickListener
        android.view.View.OnClickListener menuVMOnClickListener = null;
        // menuVM
        com.dortevex.jouz.vm.MenuVM menuVM = mMenuVM;



        // Every id from 1 to 5 takes the same path. It reads the model's listener at click time
        // and forwards the clicked view to it. A null model or a null listener makes the click do
        // nothing. Because the listener is read on each click, a changed listener takes effect
        // without a rebind, unlike frameAbout's.
        switch(sourceId) {
            case 4: {
                // menuVM != null
                menuVMJavaLangObjectNull = (menuVM) != (null);
                if (menuVMJavaLangObjectNull) {

                    // read menuVM.onClickListener
                    menuVMOnClickListener = menuVM.getOnClickListener();

                    if (menuVMOnClickListener != null) {
                        menuVMOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 5: {
                // menuVM != null
                menuVMJavaLangObjectNull = (menuVM) != (null);
                if (menuVMJavaLangObjectNull) {

                    // read menuVM.onClickListener
                    menuVMOnClickListener = menuVM.getOnClickListener();

                    if (menuVMOnClickListener != null) {
                        menuVMOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // menuVM != null
                menuVMJavaLangObjectNull = (menuVM) != (null);
                if (menuVMJavaLangObjectNull) {

                    // read menuVM.onClickListener
                    menuVMOnClickListener = menuVM.getOnClickListener();

                    if (menuVMOnClickListener != null) {
                        menuVMOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // menuVM != null
                menuVMJavaLangObjectNull = (menuVM) != (null);
                if (menuVMJavaLangObjectNull) {

                    // read menuVM.onClickListener
                    menuVMOnClickListener = menuVM.getOnClickListener();

                    if (menuVMOnClickListener != null) {
                        menuVMOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            // Since all ids forward to one listener, the listener gets only the clicked view, not
            // this id, to tell the menu items apart.
            case 1: {
                // menuVM != null
                menuVMJavaLangObjectNull = (menuVM) != (null);
                if (menuVMJavaLangObjectNull) {

                    // read menuVM.onClickListener
                    menuVMOnClickListener = menuVM.getOnClickListener();

                    if (menuVMOnClickListener != null) {
                        menuVMOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    @NonNull
    public static FragS6020MenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragS6020MenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, honoring root and attachToRoot, and returns the
        // binding created for the new hierarchy.
        return android.databinding.DataBindingUtil.<FragS6020MenuBinding>inflate(inflater, com.dortevex.jouz.R.layout.frag_s6020_menu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragS6020MenuBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragS6020MenuBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the new root through bind and
        // its tag check.
        return bind(inflater.inflate(com.dortevex.jouz.R.layout.frag_s6020_menu, null, false), bindingComponent);
    }
    @NonNull
    public static FragS6020MenuBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragS6020MenuBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout's root tag identifies it. A view from another layout, or one without the tag,
        // fails here with a RuntimeException that names the tag found.
        if (!"layout/frag_s6020_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Every successful bind creates a new binding, whose constructor maps the views and
        // schedules a full refresh.
        return new FragS6020MenuBinding(bindingComponent, view);
    }
}
