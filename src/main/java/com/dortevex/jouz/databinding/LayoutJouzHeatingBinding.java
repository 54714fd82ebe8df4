/*
 * Binds the heating-screen layout to a FragS6020HomeVM. The constructor locates the fourteen views
 * once. setFragS6020HomeVM stores the model and observes it, and each property change the model
 * reports sets one bit in mDirtyFlags. executeBindings later takes and clears those bits and reads
 * only the model properties whose bits (or the whole-model or invalidate-all bits) are set. It
 * pushes the results into texts, visibilities, a background, a battery image and one shared click
 * listener. Every write to mDirtyFlags after construction is made under the binding's own lock,
 * and the static inflate and bind methods are the entry points that create instances.
 */
package com.dortevex.jouz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortevex.jouz.R;
import com.dortevex.jouz.vm.s6020.FragS6020HomeVM;

public class LayoutJouzHeatingBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are found by id; this maps each such id
        // to its slot in the bindings array (11 to 13), after the tagged slots 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flavor_low, 11);
        sViewsWithIds.put(R.id.flavor_medium, 12);
        sViewsWithIds.put(R.id.flavor_high, 13);
    }
    // views
    @NonNull
    public final com.dortevex.jouz.view.StateText flavorHigh;
    @NonNull
    public final com.dortevex.jouz.view.StateText flavorLow;
    @NonNull
    public final com.dortevex.jouz.view.StateText flavorMedium;
    @NonNull
    public final android.widget.TextView header;
    @NonNull
    public final android.widget.ImageView imageArrow;
    @NonNull
    public final android.widget.ImageView imageBattery;
    @NonNull
    public final android.widget.ImageView imageCharging;
    @NonNull
    public final android.widget.ImageView imageDevice;
    /**
     * The private mboundView fields are views without an id, reachable only through this binding:
     * the root (0), the stop-heating text (10), the child-lock image (4) and the flavor text (9).
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final com.dortevex.jouz.view.StateText mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    public final com.dortevex.jouz.view.StateText stSelfCleaning;
    @NonNull
    public final android.widget.TextView textHeating;
    // variables
    @Nullable
    private FragS6020HomeVM mFragS6020HomeVM;

    // it is used to mark which flag has been changed since <code>executeBindings()</code> invoked to
    // know which method should be invoked to react data change.
    private long mDirtyFlags = -1L;

    /**
     * Passes 1 to the superclass as the number of observed-object slots; slot 0 holds the model
     * registered in setFragS6020HomeVM. Ends with invalidateAll, so the first pass binds every
     * view even before a model is set, using the null-model defaults.
     */
    public LayoutJouzHeatingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // mapBindings fills a 14-element array indexed by binding slot; each cast below assumes
        // the slot holds the widget type the layout declares there, and a mismatch fails with
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);


        this.flavorHigh = (com.dortevex.jouz.view.StateText) bindings[13];
        this.flavorLow = (com.dortevex.jouz.view.StateText) bindings[11];
        this.flavorMedium = (com.dortevex.jouz.view.StateText) bindings[12];
        this.header = (android.widget.TextView) bindings[1];
        // Views located by tag have their tag cleared once found; the three flavor views located
        // by id through sViewsWithIds are left as they are.
        this.header.setTag(null);
        this.imageArrow = (android.widget.ImageView) bindings[8];
        this.imageArrow.setTag(null);
        this.imageBattery = (android.widget.ImageView) bindings[2];
        this.imageBattery.setTag(null);
        this.imageCharging = (android.widget.ImageView) bindings[3];
        this.imageCharging.setTag(null);
        this.imageDevice = (android.widget.ImageView) bindings[5];
        this.imageDevice.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.dortevex.jouz.view.StateText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.stSelfCleaning = (com.dortevex.jouz.view.StateText) bindings[6];
        this.stSelfCleaning.setTag(null);
        this.textHeating = (android.widget.TextView) bindings[7];
        this.textHeating.setTag(null);
        // Associates the root view with this binding so later lookups from that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x1000, because that bit is part of every mask in
                // executeBindings and already forces each property to be reread and each view to
                // be refreshed.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; the field's initial value of -1 makes this true from
            // construction onward.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 43 returns false so the caller can tell the variable does not belong
        // to this layout; a value of the wrong type under id 43 fails in the cast.
        boolean variableSet = true;
        // 43: fragS6020HomeVM
        if (43 == variableId) {
            setFragS6020HomeVM((FragS6020HomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragS6020HomeVM(@Nullable FragS6020HomeVM FragS6020HomeVM) {
        // Registers the model in observer slot 0, replacing whatever was registered there, so the
        // model's property notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, FragS6020HomeVM);
        this.mFragS6020HomeVM = FragS6020HomeVM;
        synchronized(this) {
            // Bit 0x1 marks the whole model as changed; since every property mask includes it, the
            // next pass rereads all properties from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Nullable
    public FragS6020HomeVM getFragS6020HomeVM() {
        return mFragS6020HomeVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so every other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFragS6020HomeVM((FragS6020HomeVM) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a property id reported by the model into one dirty bit, from 0x1 for the whole
     * object up to 0x800, one bit per bound property. Returning true lets the superclass schedule
     * a rebind, while an id not listed returns false and leaves the views alone. Example: a
     * battery change (id 5) sets 0x4; the next pass finds 0x4 inside mask 0x1005 and refreshes
     * only imageBattery.
     */
    private boolean onChangeFragS6020HomeVM(FragS6020HomeVM FragS6020HomeVM, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // deviceName
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // battery
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // charging
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // showChildLockFlag
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // homeImage
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // cleanString
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // showCleanFlag
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // heatingString
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // showHeatingTips
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // flavorString
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // stopHeatingString
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a change arriving while views are being
            // updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local below is read under the same mask that later guards its setter, so these
        // defaults (0 for ints, null otherwise) reach a view only when the model is null.
        int androidxDatabindingViewDataBindingSafeUnboxMFragS6020HomeVMShowCleanFlag = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMFragS6020HomeVMCharging = 0;
        java.lang.String mFragS6020HomeVMDeviceName = null;
        java.lang.String mFragS6020HomeVMHeatingString = null;
        int androidxDatabindingViewDataBindingSafeUnboxMFragS6020HomeVMShowHeatingTips = 0;
        java.lang.String mFragS6020HomeVMStopHeatingString = null;
        java.lang.String mFragS6020HomeVMFlavorString = null;
        android.graphics.drawable.Drawable mFragS6020HomeVMHomeImage = null;
        // The model is read once into a local so all properties in this pass come from the same
        // instance even if setFragS6020HomeVM runs meanwhile.
        com.dortevex.jouz.vm.s6020.FragS6020HomeVM FragS6020HomeVM = mFragS6020HomeVM;
        java.lang.String mFragS6020HomeVMCleanString = null;
        int androidxDatabindingViewDataBindingSafeUnboxMFragS6020HomeVMShowChildLockFlag = 0;
        int androidxDatabindingViewDataBindingSafeUnboxMFragS6020HomeVMBattery = 0;
        android.view.View.OnClickListener mFragS6020HomeVMOnClickListener = null;

        // 0x1fff is the union of bits 0x1 through 0x1000; when none is set, nothing is read or
        // written.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each mask joins one property bit with 0x1 (whole model) and 0x1000 (invalidate all);
            // 0x1081 is the showCleanFlag bit 0x80 plus those two.
            if ((dirtyFlags & 0x1081L) != 0) {
                        // read fragS6020HomeVM.showCleanFlag
                        boolean fragS6020HomeVMShowCleanFlag = ((FragS6020HomeVM != null) ? FragS6020HomeVM.getShowCleanFlag() : false);
                if((dirtyFlags & 0x1081L) != 0) {
                    if(fragS6020HomeVMShowCleanFlag) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                        // read fragS6020HomeVM.showCleanFlag ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxMFragS6020HomeVMShowCleanFlag = (fragS6020HomeVMShowCleanFlag) ? View.VISIBLE : View.GONE;
            }
            // A null model yields battery 0, which is still handed to setBattery.
            if ((dirtyFlags & 0x1005L) != 0) {


                        // read fragS6020HomeVM.battery
                        androidxDatabindingViewDataBindingSafeUnboxMFragS6020HomeVMBattery = ((FragS6020HomeVM != null) ? FragS6020HomeVM.getBattery() : 0);
            }
            // A false or missing charging flag maps to INVISIBLE, not GONE, so imageCharging keeps
            // its space in the layout, while the other flags here collapse their views with GONE.
            if ((dirtyFlags & 0x1009L) != 0) {

                        // read fragS6020HomeVM.charging
                        boolean fragS6020HomeVMCharging = ((FragS6020HomeVM != null) ? FragS6020HomeVM.getCharging() : false);
                if((dirtyFlags & 0x1009L) != 0) {
                    if(fragS6020HomeVMCharging) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                        // read fragS6020HomeVM.charging ? View.VISIBLE : View.INVISIBLE
                        androidxDatabindingViewDataBindingSafeUnboxMFragS6020HomeVMCharging = (fragS6020HomeVMCharging) ? View.VISIBLE : View.INVISIBLE;
            }
            // One value drives two views: imageArrow and mboundView10 are shown or hidden
            // together.
            if ((dirtyFlags & 0x1201L) != 0) {


                        // read fragS6020HomeVM.showHeatingTips
                        boolean fragS6020HomeVMShowHeatingTips = ((FragS6020HomeVM != null) ? FragS6020HomeVM.getShowHeatingTips() : false);
                if((dirtyFlags & 0x1201L) != 0) {
                    if(fragS6020HomeVMShowHeatingTips) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                        // read fragS6020HomeVM.showHeatingTips ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxMFragS6020HomeVMShowHeatingTips = (fragS6020HomeVMShowHeatingTips) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The listener has no property bit of its own, so it is reread only on a whole-model
            // change or invalidateAll; a null model detaches it from both views.
            if ((dirtyFlags & 0x1001L) != 0) {


                        // read fragS6020HomeVM.onClickListener
                        mFragS6020HomeVMOnClickListener = ((FragS6020HomeVM != null) ? FragS6020HomeVM.getOnClickListener() : null);
            }
            if ((dirtyFlags & 0x1011L) != 0) {

                        // read fragS6020HomeVM.showChildLockFlag
                        boolean fragS6020HomeVMShowChildLockFlag = ((FragS6020HomeVM != null) ? FragS6020HomeVM.getShowChildLockFlag() : false);
                if((dirtyFlags & 0x1011L) != 0) {
                    if(fragS6020HomeVMShowChildLockFlag) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                        // read fragS6020HomeVM.showChildLockFlag ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxMFragS6020HomeVMShowChildLockFlag = (fragS6020HomeVMShowChildLockFlag) ? View.VISIBLE : View.GONE;
            }
            // 0x800 is the stopHeatingString bit.
            if ((dirtyFlags & 0x1801L) != 0) {

                        // read fragS6020HomeVM.stopHeatingString
                        mFragS6020HomeVMStopHeatingString = ((FragS6020HomeVM != null) ? FragS6020HomeVM.getStopHeatingString() : null);
            }
            // 0x2 is the deviceName bit.
            if ((dirtyFlags & 0x1003L) != 0) {


                        // read fragS6020HomeVM.deviceName
                        mFragS6020HomeVMDeviceName = ((FragS6020HomeVM != null) ? FragS6020HomeVM.getDeviceName() : null);
            }
            if ((dirtyFlags & 0x1401L) != 0) {

                        // read fragS6020HomeVM.flavorString
                        mFragS6020HomeVMFlavorString = ((FragS6020HomeVM != null) ? FragS6020HomeVM.getFlavorString() : null);
            }
            if ((dirtyFlags & 0x1021L) != 0) {
                        // read fragS6020HomeVM.homeImage
                        mFragS6020HomeVMHomeImage = ((FragS6020HomeVM != null) ? FragS6020HomeVM.getHomeImage() : null);
            }
            if ((dirtyFlags & 0x1101L) != 0) {

                        // read fragS6020HomeVM.heatingString
                        mFragS6020HomeVMHeatingString = ((FragS6020HomeVM != null) ? FragS6020HomeVM.getHeatingString() : null);
            }
            if ((dirtyFlags & 0x1041L) != 0) {

                        // read fragS6020HomeVM.cleanString
                        mFragS6020HomeVMCleanString = ((FragS6020HomeVM != null) ? FragS6020HomeVM.getCleanString() : null);
            }
        }
        // One listener instance serves both clickable views, so a handler that needs to tell them
        // apart must do so from the View it receives.
        if ((dirtyFlags & 0x1001L) != 0) {

            this.stSelfCleaning.setOnClickListener(mFragS6020HomeVMOnClickListener);
            this.textHeating.setOnClickListener(mFragS6020HomeVMOnClickListener);
        }
        if ((dirtyFlags & 0x1003L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.header, mFragS6020HomeVMDeviceName);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            com.dortevex.jouz.utils.BindingAdapterUtilKt.setBattery(this.imageBattery, androidxDatabindingViewDataBindingSafeUnboxMFragS6020HomeVMBattery);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            this.imageCharging.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMFragS6020HomeVMCharging);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMFragS6020HomeVMShowChildLockFlag);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            // The home image becomes the background of imageDevice, not its image content; a null
            // drawable removes the background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.imageDevice, mFragS6020HomeVMHomeImage);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            // Text and visibility of stSelfCleaning use separate masks: a cleanString change alone
            // (0x40) updates the text and leaves visibility as it was.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stSelfCleaning, mFragS6020HomeVMCleanString);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            this.stSelfCleaning.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMFragS6020HomeVMShowCleanFlag);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textHeating, mFragS6020HomeVMHeatingString);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            this.imageArrow.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMFragS6020HomeVMShowHeatingTips);
            // Only the visibility of mboundView10 is refreshed here; its text follows
            // stopHeatingString under mask 0x1801 below.
            this.mboundView10.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMFragS6020HomeVMShowHeatingTips);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mFragS6020HomeVMFlavorString);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mFragS6020HomeVMStopHeatingString);
        }
    }

    @NonNull
    public static LayoutJouzHeatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutJouzHeatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root and attachToRoot behave as in LayoutInflater; DataBindingUtil returns the binding
        // for this layout, which the cast expects to be this class.
        return (LayoutJouzHeatingBinding) DataBindingUtil.inflate(inflater, R.layout.layout_jouz_heating, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutJouzHeatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutJouzHeatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then goes through bind,
        // which checks the root tag.
        return bind(inflater.inflate(R.layout.layout_jouz_heating, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutJouzHeatingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutJouzHeatingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is the marker this layout's root carries; any other view, including the root of
        // a different layout, is rejected with a RuntimeException naming the tag found.
        if (!"layout/layout_jouz_heating_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutJouzHeatingBinding(bindingComponent, view);
    }
}
