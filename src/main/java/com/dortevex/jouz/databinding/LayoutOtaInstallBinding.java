/*
 * Binds an S6020FirmwareUpdateVM to a firmware-install layout of seven views, including the root
 * LinearLayout: a battery image, a charging icon, version and size texts, a tip text whose wording
 * and color depend on low battery, and a StateButton. setContentVM observes the VM in slot 0, so
 * its property changes reach onFieldChange, which sets one dirty bit per property. requestRebind
 * then leads to executeBindings, which snapshots and clears the bits, reads only the properties
 * those bits call for and updates only the affected views. The button is enabled only when the
 * battery is neither low nor cleaningOrHeating, and its clicks are forwarded to the VM's own
 * listener through _internalCallbackOnClick.
 */
package com.dortevex.jouz.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortevex.jouz.R;
import com.dortevex.jouz.utils.BindingAdapterUtilKt;
import com.dortevex.jouz.vm.s6020.S6020FirmwareUpdateVM;

/**
 * Dirty bits in mDirtyFlags: 0x1 is the VM reference or any of its properties, 0x2 charging, 0x4
 * battery, 0x8 version, 0x10 size, 0x20 lowBattery, 0x40 cleaningOrHeating and 0x80 full
 * invalidation. Bits from 0x100 up are set only on the local copy inside executeBindings, to
 * record which side of a condition was taken.
 */
public class LayoutOtaInstallBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView imageBattery;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final com.dortevex.jouz.view.StateButton sbInstall;
    // variables
    @Nullable
    private S6020FirmwareUpdateVM mContentVM;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback25;

    public LayoutOtaInstallBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-object slot, slot 0, which setContentVM fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Collects the seven tagged views of the layout into indices 0 to 6; because sViewsWithIds
        // is null, no view is looked up by id alone.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imageBattery = (android.widget.ImageView) bindings[2];
        // Each bound view's tag is cleared after lookup so the binding tag does not stay on the
        // view.
        this.imageBattery.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.sbInstall = (com.dortevex.jouz.view.StateButton) bindings[6];
        this.sbInstall.setTag(null);
        // Stores this binding in the root view's tag so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass fills every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here: every mask tested in executeBindings includes 0x80, so
                // it forces every read and every view update. Assigning rather than OR-ing
                // replaces whatever bits were pending, including the initial -1.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked; there are no included child bindings,
            // since sIncludes is null.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the id this binding uses for contentVM, the same one passed to
        // notifyPropertyChanged. Other ids return false so the caller learns the variable does not
        // belong here, and an object of another type under id 26 fails the cast with
        // ClassCastException.
        if (26 == variableId) {
            setContentVM((S6020FirmwareUpdateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentVM(@Nullable S6020FirmwareUpdateVM ContentVM) {
        // Moves observation in slot 0 from the old VM to the new one before the new one is stored,
        // so its later property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            // 0x1 is part of every value mask in executeBindings, so a new VM, or null, refreshes
            // every view's bound value; with null, each value falls back to false, 0 or null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        // Schedules executeBindings instead of running it here; all bits set before that pass take
        // effect in one run.
        super.requestRebind();
    }
    @Nullable
    public S6020FirmwareUpdateVM getContentVM() {
        return mContentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the VM, is observed; a change reported from any other slot is not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((S6020FirmwareUpdateVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentVM(S6020FirmwareUpdateVM ContentVM, int fieldId) {
        // Maps the VM's property id to its own dirty bit so executeBindings touches only the views
        // that depend on it. Returning true makes the binding request a rebind; unknown property
        // ids return false and change nothing.
        switch (fieldId) {
            // any property
            case 0: {
                // Uses 0x1 because every mask includes it, so all dependent values are read again.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // charging
            case 15: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // battery
            case 5: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // version
            case 149: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // size
            case 117: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // lowBattery
            case 64: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // cleaningOrHeating
            case 22: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the pending bits and clears them under the lock; changes that arrive
        // while this pass runs set fresh bits and get their own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean cleaningOrHeatingJavaLangObjectNull = false;
        java.lang.String cnnUpdateFirmwareLowBatteryContentVMLowBatteryCnnUpdateFirmwareAlertTipsJavaLangStringRAndroidStringCnnUpdateFirmwareLowBatteryContentVMLowBatteryCnnUpdateFirmwareAlertTipsJavaLangString = null;
        boolean charging = false;
        int lowBatteryBoolean0C8C3 = 0;
        java.lang.String contentVMVersion = null;
        // The VM field is read once into a local so the whole pass sees the same object, even if
        // setContentVM runs meanwhile.
        com.dortevex.jouz.vm.s6020.S6020FirmwareUpdateVM contentVM = mContentVM;
        boolean contentVMCleaningOrHeating = false;
        boolean contentVMLowBattery = false;
        java.lang.String contentVMSize = null;
        int contentVMChargingViewVISIBLEViewGONE = 0;
        int contentVMBattery = 0;

        // 0xff covers all eight bits that can be pending; the higher bits are only set further
        // down within this pass.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0x85 is battery, VM and full invalidation. For example, a change of charging alone
            // (0x2) skips this read and later updates only the charging icon.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (contentVM != null) {
                        // read contentVM.battery
                        contentVMBattery = contentVM.getBattery();
                    }
            }

            // 0xe1 joins lowBattery, cleaningOrHeating, VM and full invalidation, because both
            // properties feed the button's enabled state; the tip text depends only on lowBattery,
            // so its narrower mask 0xa1 leaves out cleaningOrHeating.
            if ((dirtyFlags & 0xe1L) != 0) {

                    if (contentVM != null) {
                        // read contentVM.lowBattery
                        contentVMLowBattery = contentVM.getLowBattery();
                    }
                if ((dirtyFlags & 0xa1L) != 0) {
                    if(contentVMLowBattery) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    } else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }

                if ((dirtyFlags & 0xa1L) != 0) {
                    // read contentVM.lowBattery ? @string/cnn_update_firmware_low_battery : @string/cnn_update_firmware_alert_tips
                    cnnUpdateFirmwareLowBatteryContentVMLowBatteryCnnUpdateFirmwareAlertTipsJavaLangStringRAndroidStringCnnUpdateFirmwareLowBatteryContentVMLowBatteryCnnUpdateFirmwareAlertTipsJavaLangString = ((contentVMLowBattery) ? (mboundView5.getResources().getString(R.string.cnn_update_firmware_low_battery)) : (mboundView5.getResources().getString(R.string.cnn_update_firmware_alert_tips)));
                }
                // The 0x4000 bit set for a battery that is not low is what allows
                // cleaningOrHeating to be read below; with a low battery it is never read, because
                // the result is already decided.
                if ((dirtyFlags & 0xe1L) != 0) {
                    if(contentVMLowBattery) {
                            dirtyFlags |= 0x8000L;
                    } else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                if ((dirtyFlags & 0xa1L) != 0) {
                    // read contentVM.lowBattery ? @color/c8 : @color/c3
                    lowBatteryBoolean0C8C3 = ((contentVMLowBattery) ? (getColorFromResource(mboundView5, R.color.c8)) : (getColorFromResource(mboundView5, R.color.c3)));
                }
            }




            if ((dirtyFlags & 0x91L) != 0) {

                    if (contentVM != null) {
                        // read contentVM.size
                        contentVMSize = contentVM.getSize();
                    }
            }
            // Without a VM, charging stays false, so the visibility resolves to View.GONE and the
            // charging icon is hidden.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (contentVM != null) {
                        // read contentVM.charging
                        charging = contentVM.getCharging();
                    }
                if ((dirtyFlags & 0x83L) != 0) {
                    if(charging) {
                            dirtyFlags |= 0x2000L;
                    } else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read charging ? View.VISIBLE : View.GONE
                    contentVMChargingViewVISIBLEViewGONE = ((charging) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x89 is version, VM and full invalidation; the version string stays null when there
            // is no VM.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (contentVM != null) {
                        // read contentVM.version
                        contentVMVersion = contentVM.getVersion();
                    }
            }
        }
        // cleaningOrHeating is only read when the battery is not low
        if ((dirtyFlags & 0x4000L) != 0) {

                // A null VM leaves contentVMCleaningOrHeating false, which together with
                // lowBattery being false enables the button.
                if (contentVM != null) {
                    // read contentVM.cleaningOrHeating
                    contentVMCleaningOrHeating = contentVM.getCleaningOrHeating();
                }
        }

        // Computes enabled as !(cleaningOrHeating || lowBattery). Example: lowBattery true skips
        // the read above and forces the flag true here, so the button is disabled; lowBattery
        // false and cleaningOrHeating false give enabled true.
        if ((dirtyFlags & 0xe1L) != 0) {

                    if(contentVMLowBattery) {
                            contentVMCleaningOrHeating = true;
                    }
                if ((dirtyFlags & 0xe1L) != 0) {
                    if(contentVMCleaningOrHeating) {
                            dirtyFlags |= 0x20000L;
                    } else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read !(contentVM.cleaningOrHeating || contentVM.lowBattery)
                    cleaningOrHeatingJavaLangObjectNull = ((!contentVMCleaningOrHeating) ? (true) : (false));
        }
                // View updates use the same masks as the reads above, so a view changes only when
                // one of its inputs, the VM or a full invalidation is pending.
                if ((dirtyFlags & 0x85L) != 0) {

                    // Passes the battery value, 0 when there is no VM, to the setBattery adapter
                    // for imageBattery.
                    BindingAdapterUtilKt.setBattery(this.imageBattery, contentVMBattery);
                }
                if ((dirtyFlags & 0x83L) != 0) {

                    this.mboundView1.setVisibility(contentVMChargingViewVISIBLEViewGONE);
                }
                if ((dirtyFlags & 0x89L) != 0) {

                    TextViewBindingAdapter.setText(this.mboundView3, contentVMVersion);
                }
                if ((dirtyFlags & 0x91L) != 0) {

                    TextViewBindingAdapter.setText(this.mboundView4, contentVMSize);
                }
                if ((dirtyFlags & 0xa1L) != 0) {

                    TextViewBindingAdapter.setText(this.mboundView5, cnnUpdateFirmwareLowBatteryContentVMLowBatteryCnnUpdateFirmwareAlertTipsJavaLangStringRAndroidStringCnnUpdateFirmwareLowBatteryContentVMLowBatteryCnnUpdateFirmwareAlertTipsJavaLangString);
                    // The color int was resolved from c8 or c3 by lowBattery, matching the text
                    // chosen for the same view.
                    BindingAdapterUtilKt.setTextColor(this.mboundView5, lowBatteryBoolean0C8C3);
                }
                if ((dirtyFlags & 0xe1L) != 0) {

                    this.sbInstall.setEnabled(cleaningOrHeatingJavaLangObjectNull);
                }
                // 0x80 is set only by invalidateAll, so the listener is attached on full passes
                // and not on each property change. The listener looks up the VM at click time, so
                // it needs no reattaching when the VM changes.
                if ((dirtyFlags & 0x80L) != 0) {

                    this.sbInstall.setOnClickListener(mCallback25);
                }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // contentVM != null
        boolean contentVMJavaLangObjectNull = false;
        // contentVM.getOnClickListener()
        android.view.View.OnClickListener contentVMOnClickListener = null;
        // contentVM.getOnClickListener() != null
        boolean contentVMOnClickListenerJavaLangObjectNull = false;
        // contentVM
        com.dortevex.jouz.vm.s6020.S6020FirmwareUpdateVM contentVM = mContentVM;



        // The null checks on the locally copied VM and on its listener make a click with no VM or
        // no listener do nothing. sourceId is not consulted, because mCallback25 with id 1 is the
        // only callback.
        contentVMJavaLangObjectNull = (contentVM) != (null);
        if (contentVMJavaLangObjectNull) {


            contentVMOnClickListener = contentVM.getOnClickListener();

            contentVMOnClickListenerJavaLangObjectNull = (contentVMOnClickListener) != (null);
            if (contentVMOnClickListenerJavaLangObjectNull) {




                // The clicked view is passed unchanged to the VM's listener.
                contentVMOnClickListener.onClick(callbackArg_0);
            }
        }
    }

    @NonNull
    public static LayoutOtaInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutOtaInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout, optionally attach it to root, and create the
        // binding.
        return android.databinding.DataBindingUtil.<LayoutOtaInstallBinding>inflate(inflater, com.dortevex.jouz.R.layout.layout_ota_install, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutOtaInstallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutOtaInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root view is not attached, then checks it through
        // bind.
        return bind(inflater.inflate(com.dortevex.jouz.R.layout.layout_ota_install, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutOtaInstallBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutOtaInstallBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag check rejects a view that is not the root of this layout before the
        // constructor's casts are attempted.
        if (!"layout/layout_ota_install_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutOtaInstallBinding(bindingComponent, view);
    }
}
