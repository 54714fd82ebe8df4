/*
 * Connects the activity_production_test layout to a ProductionTestVM by listening to the view
 * model and copying its seven string values into seven TextViews under a root LinearLayout.
 * setContentVM, onFieldChange and invalidateAll record what changed as bits in mDirtyFlags and
 * call requestRebind, which schedules executeBindings. executeBindings then reads and writes only
 * what the set bits cover. Instances come from the static inflate and bind methods, and bind
 * checks the root view's tag before the constructor maps the views.
 */
package com.dortevex.jouz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortevex.jouz.vm.ProductionTestVM;

public class ActivityProductionTestBinding extends ViewDataBinding {
    /**
     * Both are null, so mapBindings fills the array only from views tagged for binding, with no
     * included layouts and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView textResult;
    /**
     * Root view at index 0; its only use here is clearing its tag, which is what later lets bind
     * reject a second binding of the same view.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Indexes 1 to 6 show name, rssi, firmware, address, sn and voltage in that order, as set in
     * executeBindings.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * Pending-change bits laid out in the flag mapping at the end of the class, read and written
     * only under synchronized (this). -1 sets every bit until the constructor's invalidateAll
     * narrows the value to 0x100, which still matches every mask in executeBindings.
     */
    private long mDirtyFlags = -1L;
    /**
     * Observed through local slot 0. While it is null, every bound TextView receives null text.
     */
    @Nullable
    private ProductionTestVM mContentVM;

    public ActivityProductionTestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots, matching the single slot 0 used by
        // setContentVM.
        super(bindingComponent, root, 1);
        // Collects the 8 views (root plus 7 TextViews) into an array by binding index; the casts
        // below depend on that order.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been mapped; for the root this removes the layout
        // tag that bind checks.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.textResult = (TextView) bindings[7];
        this.textResult.setTag(null);
        setRootTag(root);
        // Requests the first full pass. Without it, no executeBindings call is scheduled until
        // something changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x100 alone matches every read and write mask and
            // so refreshes all seven values.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 26 is the variable id for contentVM. Any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (26 == variableId) {
            setContentVM((ProductionTestVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContentVM(@Nullable ProductionTestVM ContentVM) {
        // Re-points slot 0's change listener at the new view model, so its later events arrive in
        // onFieldChange.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized (this) {
            // Bit 0x1 is part of every mask, so a new view model refreshes all seven TextViews.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public ProductionTestVM getContentVM() {
        return mContentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so other local ids fall through to false.
        switch (localFieldId) {
            case 0:
                return onChangeContentVM((ProductionTestVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContentVM(ProductionTestVM ContentVM, int fieldId) {
        // Field id 0 (whole object changed) sets the same bit as replacing the view model, which
        // refreshes everything. Every other id sets one property's bit: for example, 96 sets 0x4,
        // and only the rssi mask 0x105 in executeBindings tests that bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 72) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 96) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 118) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 151) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 92) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // An unlisted property id sets no bit, so it causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the bits in one locked step, so a change that arrives while views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a setContentVM call during this pass only affects the next
        // one.
        ProductionTestVM contentVM = mContentVM;
        String contentVMRssi = null;
        java.lang.String contentVMFirmware = null;
        java.lang.String contentVMName = null;
        java.lang.String contentVMSn = null;
        java.lang.String contentVMVoltage = null;
        java.lang.String contentVMResult = null;
        java.lang.String contentVMAddress = null;

        // 0x1ff spans all nine flag bits; if none is set, nothing is read or written.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each getter runs only when its property bit, the view model bit 0x1 or the refresh
            // bit 0x100 is set; for example, 0x109 is 0x100 | 0x8 | 0x1 for firmware. A null view
            // model leaves the value null.
            if ((dirtyFlags & 0x109L) != 0) {

                if (contentVM != null) {
                    // read contentVM.firmware
                    contentVMFirmware = contentVM.getFirmware();
                }
            }
            if ((dirtyFlags & 0x103L) != 0) {

                if (contentVM != null) {
                    // read contentVM.name
                    contentVMName = contentVM.getName();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                if (contentVM != null) {
                    // read contentVM.sn
                    contentVMSn = contentVM.getSn();
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {

                if (contentVM != null) {
                    // read contentVM.rssi
                    contentVMRssi = contentVM.getRssi();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                if (contentVM != null) {
                    // read contentVM.voltage
                    contentVMVoltage = contentVM.getVoltage();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                if (contentVM != null) {
                    // read contentVM.result
                    contentVMResult = contentVM.getResult();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                if (contentVM != null) {
                    // read contentVM.address
                    contentVMAddress = contentVM.getAddress();
                }
            }
        }
        // The write masks repeat the read masks exactly, so a TextView is set only with a value
        // read in this pass. For example, dirty bits 0x4 match only 0x105, so only mboundView2
        // gets new text.
        if ((dirtyFlags & 0x103L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, contentVMName);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, contentVMRssi);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, contentVMFirmware);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, contentVMAddress);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, contentVMSn);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, contentVMVoltage);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.textResult, contentVMResult);
        }
    }


    @NonNull
    public static
    ActivityProductionTestBinding inflate
            (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent and delegates to the four-argument version.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static
    ActivityProductionTestBinding inflate
            (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it or not according to
        // attachToRoot, and returns this layout's binding.
        return (ActivityProductionTestBinding) DataBindingUtil.<ActivityProductionTestBinding>inflate(inflater, com.dortevex.jouz.R.layout.activity_production_test, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static
    ActivityProductionTestBinding inflate
            (@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static
    ActivityProductionTestBinding inflate
            (@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(com.dortevex.jouz.R.layout.activity_production_test, null, false), bindingComponent);
    }

    @NonNull
    public static
    ActivityProductionTestBinding bind
            (@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static
    ActivityProductionTestBinding bind
            (@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry this layout's tag. A view from another layout throws here, and
        // so does a view already bound once, because the constructor clears the root's tag.
        if (!"layout/activity_production_test_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityProductionTestBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): contentVM
        flag 1 (0x2L): contentVM.name
        flag 2 (0x4L): contentVM.rssi
        flag 3 (0x8L): contentVM.firmware
        flag 4 (0x10L): contentVM.address
        flag 5 (0x20L): contentVM.sn
        flag 6 (0x40L): contentVM.voltage
        flag 7 (0x80L): contentVM.result
        flag 8 (0x100L): null
    flag mapping end*/
}
