/*
 * Binds a FragS6020MoreVM view model to the views of the frag_s6020_more layout. The constructor
 * maps 22 views, reserves one observed slot for the view model and builds seven click listeners.
 * Property changes reported by the view model arrive in onFieldChange, which sets one bit of
 * mDirtyFlags per property. requestRebind later runs executeBindings, which snapshots and clears
 * those bits and pushes only the affected values into the views: texts, a shared text color,
 * enabled or disabled icon variants and visibilities. Every click is forwarded to the view model's
 * single OnClickListener, and the static inflate and bind methods create instances.
 */
package com.dortevex.jouz.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dortevex.jouz.R;

/**
 * Implements OnClickListener.Listener so that each OnClickListener built with this object and a
 * source id calls back into _internalCallbackOnClick with that id.
 */
public class FragS6020MoreBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables stay null because this layout has no included layouts and no views that are
        // looked up by id only, so mapBindings gets nothing extra to resolve.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final android.widget.FrameLayout frameCustomTemp;
    @NonNull
    public final android.widget.FrameLayout frameDisconnect;
    @NonNull
    public final android.widget.FrameLayout frameRename;
    @NonNull
    public final android.widget.FrameLayout frameSelfCleaning;
    @NonNull
    public final android.widget.FrameLayout frameTempInit;
    @NonNull
    public final android.widget.FrameLayout frameUpdateFirmware;
    @NonNull
    public final android.widget.ImageButton imageChildLock;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Only the visibility of this view is bound, driven by hasFirmwareUpdate.
     */
    @NonNull
    private final com.dortevex.jouz.view.StateText mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private com.dortevex.jouz.vm.s6020.FragS6020MoreVM mMoreVM;
    /**
     * Bit 0x1 marks the whole view model as changed, and bits 0x2 through 0x2000 each stand for
     * one view-model property, as mapped in onChangeMoreVM. Bit 0x4000 asks for a full rebind. The
     * all-ones start value is overwritten with 0x4000 when the constructor calls invalidateAll.
     * Every read and write of this field happens under synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public FragS6020MoreBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observable slot, which setMoreVM fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // mapBindings walks the inflated tree and returns the bound views in an array indexed by
        // binding index, 0 to 21. Each cast below relies on the layout holding that exact view
        // type at that index, otherwise the constructor throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.frameCustomTemp = (android.widget.FrameLayout) bindings[21];
        // Each mapped view's binding tag is cleared with setTag(null), and setRootTag then marks
        // the root for this binding.
        this.frameCustomTemp.setTag(null);
        this.frameDisconnect = (android.widget.FrameLayout) bindings[17];
        this.frameDisconnect.setTag(null);
        this.frameRename = (android.widget.FrameLayout) bindings[11];
        this.frameRename.setTag(null);
        this.frameSelfCleaning = (android.widget.FrameLayout) bindings[4];
        this.frameSelfCleaning.setTag(null);
        this.frameTempInit = (android.widget.FrameLayout) bindings[14];
        this.frameTempInit.setTag(null);
        this.frameUpdateFirmware = (android.widget.FrameLayout) bindings[7];
        this.frameUpdateFirmware.setTag(null);
        this.imageChildLock = (android.widget.ImageButton) bindings[2];
        this.imageChildLock.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.dortevex.jouz.view.StateText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new OnClickListener(this, 7);
        mCallback59 = new OnClickListener(this, 2);
        mCallback62 = new OnClickListener(this, 5);
        mCallback63 = new OnClickListener(this, 6);
        mCallback60 = new OnClickListener(this, 3);
        mCallback58 = new OnClickListener(this, 1);
        mCallback61 = new OnClickListener(this, 4);
        // Schedules a first full pass, so listeners are attached and every view gets its default
        // value even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because 0x4000 alone already makes
                // every block in executeBindings run.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. executeBindings clears the field at its
            // start, so this stays true only until a pass begins or a new change arrives.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 70 is the variable id this binding uses for moreVM. Any other id returns false and
        // leaves the state untouched, while a non-FragS6020MoreVM object under id 70 fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        // variable id of moreVM
        if (70 == variableId) {
            setMoreVM((com.dortevex.jouz.vm.s6020.FragS6020MoreVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMoreVM(@Nullable com.dortevex.jouz.vm.s6020.FragS6020MoreVM MoreVM) {
        // Moves the change listener in slot 0 to the new view model, or drops it when the argument
        // is null. Later property changes then reach onFieldChange with localFieldId 0.
        updateRegistration(0, MoreVM);
        this.mMoreVM = MoreVM;
        synchronized(this) {
            // 0x1 is part of every property mask in executeBindings, so all view-model-driven
            // views refresh. Click listeners are not reattached, because 0x4000 stays clear.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the moreVM variable (id 70) changed, before the
        // rebind is queued.
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Nullable
    public com.dortevex.jouz.vm.s6020.FragS6020MoreVM getMoreVM() {
        return mMoreVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is registered. Changes from any other slot are reported as
        // not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeMoreVM((com.dortevex.jouz.vm.s6020.FragS6020MoreVM) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the view model into its dirty bit, for example 25 (connected) into
     * 0x20. Returning true lets the base class schedule a rebind, while an unknown property id
     * returns false and sets nothing.
     */
    private boolean onChangeMoreVM(com.dortevex.jouz.vm.s6020.FragS6020MoreVM MoreVM, int fieldId) {
        // Field id 0 means all properties changed at once, so it sets the same bit as replacing
        // the view model.
        if (fieldId == 0) {
            // whole view model changed
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 69) {
            // more
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 17) {
            // childLockDrawable
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 16) {
            // childLock
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 130) {
            // textColor
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 25) {
            // connected
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 102) {
            // selfCleaning
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 147) {
            // updateFirmware
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 47) {
            // hasFirmwareUpdate
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 150) {
            // visitorLogin
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 89) {
            // rename
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 115) {
            // showTempInit
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 129) {
            // tempInit
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 35) {
            // disconnect
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step lets changes that arrive during this
        // pass set fresh bits in mDirtyFlags, and those bits lead to another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local variable, so a concurrent setMoreVM cannot swap
        // it partway through. When it is null, every value keeps the default below: null texts,
        // false flags, color 0.
        com.dortevex.jouz.vm.s6020.FragS6020MoreVM moreVM = mMoreVM;
        java.lang.String moreVMMore = null;
        boolean moreVMShowTempInit = false;
        boolean moreVMVisitorLogin = false;
        boolean moreVMConnected = false;
        java.lang.String moreVMSelfCleaning = null;
        java.lang.String moreVMTempInit = null;
        java.lang.String moreVMRename = null;
        java.lang.String moreVMChildLock = null;
        java.lang.String moreVMUpdateFirmware = null;
        boolean moreVMHasFirmwareUpdate = false;
        android.graphics.drawable.Drawable moreVMChildLockDrawable = null;
        android.graphics.drawable.Drawable MoreVMConnectedMoreIconDisconnectDrawableMoreIconDisconnectDisDrawable = null;
        android.graphics.drawable.Drawable MoreVMConnectedMoreIconUpdateDrawableMoreIconUpdateDisDrawable = null;
        android.graphics.drawable.Drawable MoreVMConnectedMoreIconTemperatureDrawableMoreIconTemperatureDisDrawable = null;
        android.graphics.drawable.Drawable MoreVMConnectedMoreIconForgetDrawableMoreIconForgetDisDrawable = null;
        android.graphics.drawable.Drawable MoreVMConnectedMoreIconRenameDrawableMoreIconRenameDisDrawable = null;
        android.graphics.drawable.Drawable MoreVMConnectedMoreIconCleanDrawableMoreIconCleanDisDrawable = null;
        int moreVMShowTempInitViewVISIBLEViewGONE = 0;
        java.lang.String moreVMDisconnect = null;
        int moreVMTextColor = 0;
        int moreVMHasFirmwareUpdateViewVISIBLEViewGONE = 0;
        int moreVMVisitorLoginViewGONEViewVISIBLE = 0;
        int moreVMVisitorLoginViewVISIBLEViewGONE = 0;

        // 0x7fff covers bits 0x1 through 0x4000. View-model getters are called only when one of
        // these is set.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each read mask combines the property's own bit with 0x1 (new view model) and 0x4000
            // (full rebind). Here 0x6001 = 0x4000 | 0x2000 | 0x1, so disconnect is reread only for
            // those three causes.
            if (((dirtyFlags & 0x6001L) != 0) && (moreVM != null)) {
                    // read moreVM.disconnect
                    moreVMDisconnect = moreVM.getDisconnect();
            }
            if (((dirtyFlags & 0x4401L) != 0) && (moreVM != null)) {
                    // read moreVM.rename
                    moreVMRename = moreVM.getRename();
            }
            // Example: a connected change sets 0x20, and 0x20 & 0x4021 is not zero, so connected
            // is reread here. The later block with the same mask then sets the six icon
            // backgrounds. 0x20 & 0x6001 is zero, so the disconnect text is not touched.
            if (((dirtyFlags & 0x4021L) != 0)) {
                if (moreVM != null) {
                    // read moreVM.connected
                    moreVMConnected = moreVM.getConnected();
                }
                // With connected true each of the six icon views gets its normal drawable, and
                // with false, including when no view model is set, it gets the matching _dis
                // drawable. The bits added below go into the local copy only, after mDirtyFlags
                // was cleared, so they do not trigger another pass.
                if (moreVMConnected) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                }
                // read moreVM.connected ? @drawable/more_icon_disconnect : @drawable/more_icon_disconnect_dis
                MoreVMConnectedMoreIconDisconnectDrawableMoreIconDisconnectDisDrawable = (moreVMConnected) ? getDrawableFromResource(mboundView19, R.drawable.more_icon_disconnect) : getDrawableFromResource(mboundView19, R.drawable.more_icon_disconnect_dis);
                // read moreVM.connected ? @drawable/more_icon_update : @drawable/more_icon_update_dis
                MoreVMConnectedMoreIconUpdateDrawableMoreIconUpdateDisDrawable = (moreVMConnected) ? getDrawableFromResource(mboundView8, R.drawable.more_icon_update) : getDrawableFromResource(mboundView8, R.drawable.more_icon_update_dis);
                // read moreVM.connected ? @drawable/more_icon_temperature : @drawable/more_icon_temperature_dis
                MoreVMConnectedMoreIconTemperatureDrawableMoreIconTemperatureDisDrawable = (moreVMConnected) ? getDrawableFromResource(mboundView15, R.drawable.more_icon_temperature) : getDrawableFromResource(mboundView15, R.drawable.more_icon_temperature_dis);
                // read moreVM.connected ? @drawable/more_icon_forget : @drawable/more_icon_forget_dis
                MoreVMConnectedMoreIconForgetDrawableMoreIconForgetDisDrawable = (moreVMConnected) ? getDrawableFromResource(mboundView18, R.drawable.more_icon_forget) : getDrawableFromResource(mboundView18, R.drawable.more_icon_forget_dis);
                // read moreVM.connected ? @drawable/more_icon_rename : @drawable/more_icon_rename_dis
                MoreVMConnectedMoreIconRenameDrawableMoreIconRenameDisDrawable = (moreVMConnected) ? getDrawableFromResource(mboundView12, R.drawable.more_icon_rename) : getDrawableFromResource(mboundView12, R.drawable.more_icon_rename_dis);
                // read moreVM.connected ? @drawable/more_icon_clean : @drawable/more_icon_clean_dis
                MoreVMConnectedMoreIconCleanDrawableMoreIconCleanDisDrawable = (moreVMConnected) ? getDrawableFromResource(mboundView5, R.drawable.more_icon_clean) : getDrawableFromResource(mboundView5, R.drawable.more_icon_clean_dis);
            }
            if (((dirtyFlags & 0x4005L) != 0) && (moreVM != null)) {
                    // read moreVM.childLockDrawable
                    moreVMChildLockDrawable = moreVM.getChildLockDrawable();
            }
            if (((dirtyFlags & 0x4009L) != 0) && (moreVM != null)) {
                    // read moreVM.childLock
                    moreVMChildLock = moreVM.getChildLock();
            }
            // With showTempInit false, or no view model, frameTempInit becomes GONE.
            if (((dirtyFlags & 0x4801L) != 0)) {
                if (moreVM != null) {
                    // read moreVM.showTempInit
                    moreVMShowTempInit = moreVM.getShowTempInit();
                }
                if (moreVMShowTempInit) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                // read moreVM.showTempInit ? View.VISIBLE : View.GONE
                moreVMShowTempInitViewVISIBLEViewGONE = ((moreVMShowTempInit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The default color 0 is passed to the text color helper as is when there is no view
            // model.
            if (((dirtyFlags & 0x4011L) != 0) && (moreVM != null)) {
                    // read moreVM.textColor
                    moreVMTextColor = moreVM.getTextColor();
            }
            if (((dirtyFlags & 0x4003L) != 0) && (moreVM != null)) {
                    // read moreVM.more
                    moreVMMore = moreVM.getMore();
            }
            if (((dirtyFlags & 0x5001L) != 0) && (moreVM != null)) {
                    // read moreVM.tempInit
                    moreVMTempInit = moreVM.getTempInit();
            }
            // The firmware marker view (mboundView10) is VISIBLE only while hasFirmwareUpdate is
            // true.
            if (((dirtyFlags & 0x4101L) != 0)) {
                if (moreVM != null) {
                    // read moreVM.hasFirmwareUpdate
                    moreVMHasFirmwareUpdate = moreVM.getHasFirmwareUpdate();
                }
                if (moreVMHasFirmwareUpdate) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
                // read moreVM.hasFirmwareUpdate ? View.VISIBLE : View.GONE
                moreVMHasFirmwareUpdateViewVISIBLEViewGONE = ((moreVMHasFirmwareUpdate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // visitorLogin drives two opposite visibilities. When it is true, frameRename and
            // mboundView18 become GONE and mboundView19 becomes VISIBLE, and when it is false,
            // including with no view model, the reverse holds.
            if (((dirtyFlags & 0x4201L) != 0)) {
                if (moreVM != null) {
                    // read moreVM.visitorLogin
                    moreVMVisitorLogin = moreVM.getVisitorLogin();
                }
                if (moreVMVisitorLogin) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000L;
                }
                // read moreVM.visitorLogin ? View.VISIBLE : View.GONE
                moreVMVisitorLoginViewVISIBLEViewGONE = ((moreVMVisitorLogin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read moreVM.visitorLogin ? View.GONE : View.VISIBLE
                moreVMVisitorLoginViewGONEViewVISIBLE = ((moreVMVisitorLogin) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if (((dirtyFlags & 0x4041L) != 0) && (moreVM != null)) {
                    // read moreVM.selfCleaning
                    moreVMSelfCleaning = moreVM.getSelfCleaning();
            }
            if (((dirtyFlags & 0x4081L) != 0) && (moreVM != null)) {
                    // read moreVM.updateFirmware
                    moreVMUpdateFirmware = moreVM.getUpdateFirmware();
            }
        }
        // The bit set here lands only in the local copy and is not read again in this method.
        if (!((dirtyFlags & 0x4000L) == 0)) {
                dirtyFlags |= 0x200000L;
        }
        // Listeners are attached only on a full rebind, at construction or after invalidateAll.
        // This is enough because the same listener objects are reused and do not depend on the
        // view model. frameCustomTemp is always hidden here, whatever the view model holds.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.frameCustomTemp.setOnClickListener(mCallback64);
            this.frameCustomTemp.setVisibility(View.GONE);
            this.frameDisconnect.setOnClickListener(mCallback63);
            this.frameRename.setOnClickListener(mCallback61);
            this.frameSelfCleaning.setOnClickListener(mCallback59);
            this.frameTempInit.setOnClickListener(mCallback62);
            this.frameUpdateFirmware.setOnClickListener(mCallback60);
            this.imageChildLock.setOnClickListener(mCallback58);
        }
        // The rename and forget visibilities come from the visitorLogin branch above. Both values
        // use the mask 0x4201, so they were computed whenever this block runs.
        if ((dirtyFlags & 0x4201L) != 0) {

            this.frameRename.setVisibility(moreVMVisitorLoginViewGONEViewVISIBLE);
            this.mboundView18.setVisibility(moreVMVisitorLoginViewGONEViewVISIBLE);
            this.mboundView19.setVisibility(moreVMVisitorLoginViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4801L) != 0) {

            this.frameTempInit.setVisibility(moreVMShowTempInitViewVISIBLEViewGONE);
        }
        // imageChildLock takes its background straight from the view model's drawable, which is
        // null when no view model is set.
        if ((dirtyFlags & 0x4005L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.imageChildLock, moreVMChildLockDrawable);
        }
        if ((dirtyFlags & 0x4003L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, moreVMMore);
        }
        // mboundView10 shows or hides according to the visibility computed from hasFirmwareUpdate.
        if ((dirtyFlags & 0x4101L) != 0) {

            this.mboundView10.setVisibility(moreVMHasFirmwareUpdateViewVISIBLEViewGONE);
        }
        // All six backgrounds change together under the connected mask, so the icons always agree
        // on one connection state.
        if ((dirtyFlags & 0x4021L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView12, MoreVMConnectedMoreIconRenameDrawableMoreIconRenameDisDrawable);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView15, MoreVMConnectedMoreIconTemperatureDrawableMoreIconTemperatureDisDrawable);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView18, MoreVMConnectedMoreIconForgetDrawableMoreIconForgetDisDrawable);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView19, MoreVMConnectedMoreIconDisconnectDrawableMoreIconDisconnectDisDrawable);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, MoreVMConnectedMoreIconCleanDrawableMoreIconCleanDisDrawable);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, MoreVMConnectedMoreIconUpdateDrawableMoreIconUpdateDisDrawable);
        }
        if ((dirtyFlags & 0x4401L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, moreVMRename);
        }
        // One color from the view model is applied to six labels through the app's
        // BindingAdapterUtilKt helper, while mboundView1, the more text, is left out.
        if ((dirtyFlags & 0x4011L) != 0) {

            com.dortevex.jouz.utils.BindingAdapterUtilKt.setTextColor(this.mboundView13, moreVMTextColor);
            com.dortevex.jouz.utils.BindingAdapterUtilKt.setTextColor(this.mboundView16, moreVMTextColor);
            com.dortevex.jouz.utils.BindingAdapterUtilKt.setTextColor(this.mboundView20, moreVMTextColor);
            com.dortevex.jouz.utils.BindingAdapterUtilKt.setTextColor(this.mboundView3, moreVMTextColor);
            com.dortevex.jouz.utils.BindingAdapterUtilKt.setTextColor(this.mboundView6, moreVMTextColor);
            com.dortevex.jouz.utils.BindingAdapterUtilKt.setTextColor(this.mboundView9, moreVMTextColor);
        }
        // The tempInit text depends on bit 0x1000 and shares the 0x4000 and 0x1 causes with every
        // other property.
        if ((dirtyFlags & 0x5001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, moreVMTempInit);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, moreVMDisconnect);
        }
        if ((dirtyFlags & 0x4009L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, moreVMChildLock);
        }
        if ((dirtyFlags & 0x4041L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, moreVMSelfCleaning);
        }
        if ((dirtyFlags & 0x4081L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, moreVMUpdateFirmware);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Clicks from all seven sources take the same path. The clicked view is passed on, so the
        // view model's listener can tell the sources apart by view.
        switch(sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7: {
                // localize variables for thread safety
                com.dortevex.jouz.vm.s6020.FragS6020MoreVM moreVM = mMoreVM;
                // The view model and its listener are each read once into locals. If either is
                // null, the click is ignored without error.
                if (moreVM != null) {
                    android.view.View.OnClickListener moreVMOnClickListener = moreVM.getOnClickListener();
                    if (moreVMOnClickListener != null) {
                        moreVMOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    @NonNull
    public static FragS6020MoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The four-argument overload inflates through
        // DataBindingUtil, which attaches the result to root when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragS6020MoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragS6020MoreBinding>inflate(inflater, com.dortevex.jouz.R.layout.frag_s6020_more, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragS6020MoreBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragS6020MoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the layout's root layout parameters are not resolved
        // against a container, then binds the new tree.
        return bind(inflater.inflate(com.dortevex.jouz.R.layout.frag_s6020_more, null, false), bindingComponent);
    }
    @NonNull
    public static FragS6020MoreBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragS6020MoreBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // bind accepts only a root tagged for this layout. A view inflated from another layout, or
        // with no tag, throws RuntimeException naming the tag it found.
        if (!"layout/frag_s6020_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragS6020MoreBinding(bindingComponent, view);
    }
}
