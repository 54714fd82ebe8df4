/*
 * Keeps the views of the home screen layout in step with a FragS6020HomeVM view model and sends
 * their clicks back to it. A change reported by the view model sets one bit in a dirty mask and
 * asks for a rebind. executeBindings then snapshots and clears that mask, reads only the getters
 * whose bits are set, and writes text, visibility, enabled state, background, battery image and
 * seek progress into the matching views. Five clickable views share a single listener path that
 * forwards each click to the view model's own listener. The static inflate and bind methods build
 * the binding and check that the view carries the expected layout tag.
 */
package com.dortevex.jouz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.SeekBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dortevex.jouz.R;
import com.dortevex.jouz.utils.BindingAdapterUtilKt;
import com.dortevex.jouz.view.OpenBLEView;
import com.dortevex.jouz.view.StateText;
import com.dortevex.jouz.vm.s6020.FragS6020HomeVM;

/**
 * Implements the data binding click listener interface so that the five OnClickListener callbacks
 * created in the constructor all report back into _internalCallbackOnClick with their own source
 * id.
 */
public class LayoutJouzHomeBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to slots 27 to 29 of the bindings
     * array so that mapBindings can still find them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final StateText flavorHigh;
    @NonNull
    public final StateText flavorLow;
    @NonNull
    public final StateText flavorMedium;
    @NonNull
    public final TextView header;
    @NonNull
    public final ImageView imageBackground;
    @NonNull
    public final ImageView imageBattery;
    @NonNull
    public final ImageView imageCharging;
    @NonNull
    public final ImageView imageCustomMinus;
    @NonNull
    public final ImageView imageCustomPlus;
    @NonNull
    public final LinearLayout linearFlavor;
    @NonNull
    public final LinearLayout linearSelectSticks;
    /**
     * The bound view model. It is also registered as observable slot 0, so its property changes
     * arrive through onFieldChange.
     */
    @Nullable
    private FragS6020HomeVM mFragS6020HomeVM;
    /**
     * Click listeners built once in the constructor. Each one carries a source id from 1 to 5, and
     * _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback17;
    /**
     * Bitmask of pending work, guarded by synchronized(this). Bit 0 means the view model instance
     * was replaced, bits 1 to 20 each mark one changed property, and bit 21 (0x200000) means
     * rebind everything. executeBindings sets higher bits only on its local copy, never on this
     * field.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final LinearLayout mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final OpenBLEView mboundView9;
    @NonNull
    public final SeekBar seekCustom;
    @NonNull
    public final StateText stSelfCleaning;
    @NonNull
    public final TextView textCustomTemp;
    @NonNull
    public final TextView textSelectSticks;

    static {
        sIncludes = null;
        // Slots 27 to 29 come after the 27 tagged views (0 to 26), which gives the 30-slot array
        // that the constructor asks for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_custom_minus, 27);
        sViewsWithIds.put(R.id.image_custom_plus, 28);
        sViewsWithIds.put(R.id.linear_select_sticks, 29);
    }

    public LayoutJouzHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable field slot, which is the slot index 0 that
        // setFragS6020HomeVM registers the view model under.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Walks the view tree once and returns the views by slot index. Each tagged view then has
        // its tag cleared, because the binding tag is only needed for this lookup.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.flavorHigh = (StateText) bindings[24];
        this.flavorHigh.setTag(null);
        this.flavorLow = (StateText) bindings[22];
        this.flavorLow.setTag(null);
        this.flavorMedium = (StateText) bindings[23];
        this.flavorMedium.setTag(null);
        this.header = (TextView) bindings[1];
        this.header.setTag(null);
        this.imageBackground = (ImageView) bindings[5];
        this.imageBackground.setTag(null);
        this.imageBattery = (ImageView) bindings[2];
        this.imageBattery.setTag(null);
        this.imageCharging = (ImageView) bindings[3];
        this.imageCharging.setTag(null);
        // The views in slots 27 to 29 were found by id rather than by binding tag, so they have no
        // tag to clear.
        this.imageCustomMinus = (ImageView) bindings[27];
        this.imageCustomPlus = (ImageView) bindings[28];
        this.linearFlavor = (LinearLayout) bindings[21];
        this.linearFlavor.setTag(null);
        this.linearSelectSticks = (LinearLayout) bindings[29];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (OpenBLEView) bindings[9];
        this.mboundView9.setTag(null);
        this.seekCustom = (SeekBar) bindings[16];
        this.seekCustom.setTag(null);
        this.stSelfCleaning = (StateText) bindings[10];
        this.stSelfCleaning.setTag(null);
        this.textCustomTemp = (TextView) bindings[13];
        this.textCustomTemp.setTag(null);
        this.textSelectSticks = (TextView) bindings[26];
        this.textSelectSticks.setTag(null);
        // Attaches this binding to the root view so that DataBindingUtil can later fetch the
        // binding back from the view.
        setRootTag(root);
        // Source ids follow the order of the views: 1 is self cleaning, 2 to 4 are the low, medium
        // and high flavors, and 5 is the sticks selector. This matches the listener assignments in
        // executeBindings.
        this.mCallback15 = new OnClickListener(this, 1);
        this.mCallback16 = new OnClickListener(this, 2);
        this.mCallback19 = new OnClickListener(this, 5);
        this.mCallback17 = new OnClickListener(this, 3);
        this.mCallback18 = new OnClickListener(this, 4);
        // Replaces the -1 placeholder with the rebind-everything bit, so the first executeBindings
        // also attaches the click listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment and not an OR, because bit 0x200000 already covers every view:
            // each mask tested in executeBindings includes it.
            this.mDirtyFlags = 2097152;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit, whether a property bit or the full-rebind bit, is still
     * waiting for executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 43 is accepted. The cast throws ClassCastException if some other type is
     * passed for it, and any other id returns false so the caller knows that the variable does not
     * belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (43 == variableId) {
            setFragS6020HomeVM((FragS6020HomeVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration moves observation from the old view model to the new one before the field
     * is replaced. Bit 0 then forces every getter to be read again, because every mask in
     * executeBindings includes bit 0. Passing null leaves every getter unread, so texts become
     * null and flags take their false or 0 defaults.
     */
    public void setFragS6020HomeVM(@Nullable FragS6020HomeVM FragS6020HomeVM) {
        updateRegistration(0, FragS6020HomeVM);
        this.mFragS6020HomeVM = FragS6020HomeVM;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Nullable
    public FragS6020HomeVM getFragS6020HomeVM() {
        return this.mFragS6020HomeVM;
    }

    /**
     * Only slot 0, the view model, is observed here. Returning true tells the base class that the
     * change needs a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFragS6020HomeVM((FragS6020HomeVM) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps each property id from the view model to one dirty bit. fieldId 0 marks the whole object
     * as changed, and it sets bit 0 just as setting a new view model does.
     */
    private boolean onChangeFragS6020HomeVM(FragS6020HomeVM FragS6020HomeVM, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 33) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 15) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 105) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 35) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 55) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 106) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == 88) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId == 30) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        } else if (fieldId == 29) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        } else if (fieldId == 31) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        } else if (fieldId == 63) {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        } else if (fieldId == 67) {
            synchronized (this) {
                this.mDirtyFlags |= 32768;
            }
            return true;
        } else if (fieldId == 54) {
            synchronized (this) {
                this.mDirtyFlags |= 65536;
            }
            return true;
        } else if (fieldId == 37) {
            synchronized (this) {
                this.mDirtyFlags |= 131072;
            }
            return true;
        } else if (fieldId == 36) {
            synchronized (this) {
                this.mDirtyFlags |= 262144;
            }
            return true;
        } else if (fieldId == 119) {
            synchronized (this) {
                this.mDirtyFlags |= 524288;
            }
            return true;
        } else if (fieldId != 42) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1048576;
            }
            return true;
        }
    }

    /**
     * Runs on the rebind pass that requestRebind schedules. Each getter is read only when its bit
     * (or bit 0, or 0x200000) is dirty. A view is written only under the same mask, so stale
     * locals that were never read are never applied.
     */
    protected void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot and clearing the field under the lock means that a property changing
        // during this pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FragS6020HomeVM mFragS6020HomeVM = this.mFragS6020HomeVM;
        String valueReconnect = null;
        String valueDeviceName = null;
        String valueCustomTempRange = null;
        String valueLow = null;
        String valueMedium = null;
        String valueHigh = null;
        String valueSticksString = null;
        Drawable valueHomeImage = null;
        String valueCleanString = null;
        String valueCustomTempValue = null;
        String valueFlavorString = null;
        int disconnectGone = 0;
        int customTempGone = 0;
        boolean disconnect = false;
        boolean customTemp = false;
        boolean flavorMediumEnabled = false;
        int connectedGone = 0;
        int battery = 0;
        boolean flavorHighEnabled = false;
        boolean flavorLowEnabled = false;
        int chargingVisibility = 0;
        int childLockVisibility = 0;
        int customTempValueInt = 0;
        int cleanVisibility = 0;
        // 0x3fffff covers bits 0 to 21, which are all the bits the field can hold, so this block
        // reads the view model whenever anything at all is pending.
        if ((dirtyFlags & 0x3fffffL) != 0) {
            // Each mask is 0x200000, bit 0 and one property bit. For example 0x201001 adds bit
            // 4096, which onChangeFragS6020HomeVM sets for fieldId 29.
            if ((dirtyFlags & 0x201001L) != 0 && mFragS6020HomeVM != null) {
                valueCustomTempRange = mFragS6020HomeVM.getCustomTempRange();
            }
            if ((dirtyFlags & 0x200101L) != 0) {
                boolean showCleanFlag = false;
                if (mFragS6020HomeVM != null) {
                    showCleanFlag = mFragS6020HomeVM.getShowCleanFlag();
                }
                if (showCleanFlag) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so the self cleaning view is shown only
                // while the flag is true.
                cleanVisibility = showCleanFlag ? 0 : 8;
            }
            if ((dirtyFlags & 0x200005L) != 0 && mFragS6020HomeVM != null) {
                battery = mFragS6020HomeVM.getBattery();
            }
            // 0x200421 includes both the disconnect bit (32) and the custom temperature bit
            // (1024), because the row visibilities computed further down depend on both values
            // together.
            if ((dirtyFlags & 0x200421L) != 0) {
                if (mFragS6020HomeVM != null) {
                    disconnect = mFragS6020HomeVM.getDisconnect();
                }
                if ((dirtyFlags & 0x200021L) != 0) {
                    if (disconnect) {
                        dirtyFlags |= 0x2000000L | 0x20000000L | 0x200000000L;
                    } else {
                        dirtyFlags |= 0x1000000L | 0x10000000L | 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0x200421L) != 0) {
                    if (disconnect) {
                        dirtyFlags |= 0x80000000L | 0x80000000000L;
                    } else {
                        // When connected, 0x40000000000 is set on the local mask. The
                        // hideCustomTempRows step below tests for this bit, so that step only
                        // takes effect in the connected state.
                        dirtyFlags |= 0x40000000L | 0x40000000000L;
                    }
                }
                if ((dirtyFlags & 0x200021L) != 0) {
                    // Being disconnected disables the low flavor, hides the background image and
                    // shows the reconnect views, while being connected does the opposite.
                    flavorLowEnabled = !disconnect;
                    disconnectGone = disconnect ? 8 : 0;
                    connectedGone = disconnect ? 0 : 8;
                }
            }
            if ((dirtyFlags & 0x200401L) != 0) {
                if (mFragS6020HomeVM != null) {
                    customTemp = mFragS6020HomeVM.getCustomTemp();
                }
                if (customTemp) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
                // This is computed before the disconnect override further down changes customTemp,
                // so the flavor row follows the real custom temperature setting even when
                // disconnected.
                customTempGone = customTemp ? 8 : 0;
            }
            if ((dirtyFlags & 0x210001L) != 0 && mFragS6020HomeVM != null) {
                valueHigh = mFragS6020HomeVM.getHigh();
            }
            if ((dirtyFlags & 0x202001L) != 0 && mFragS6020HomeVM != null) {
                customTempValueInt = mFragS6020HomeVM.getCustomTempValueInt();
            }
            if ((dirtyFlags & 0x204001L) != 0 && mFragS6020HomeVM != null) {
                valueLow = mFragS6020HomeVM.getLow();
            }
            if ((dirtyFlags & 0x200041L) != 0 && mFragS6020HomeVM != null) {
                valueHomeImage = mFragS6020HomeVM.getHomeImage();
            }
            if ((dirtyFlags & 0x200201L) != 0 && mFragS6020HomeVM != null) {
                valueReconnect = mFragS6020HomeVM.getReconnect();
            }
            // The high and medium flavors are enabled from their own flags. They do not depend on
            // the general disconnect flag the way the low flavor does.
            if ((dirtyFlags & 0x240001L) != 0) {
                boolean disconnectHigh = false;
                if (mFragS6020HomeVM != null) {
                    disconnectHigh = mFragS6020HomeVM.getDisconnectHigh();
                }
                if (disconnectHigh) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
                flavorHighEnabled = !disconnectHigh;
            }
            if ((dirtyFlags & 0x220001L) != 0) {
                boolean disconnectMedium = false;
                if (mFragS6020HomeVM != null) {
                    disconnectMedium = mFragS6020HomeVM.getDisconnectMedium();
                }
                if (disconnectMedium) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
                flavorMediumEnabled = !disconnectMedium;
            }
            if ((dirtyFlags & 0x200009L) != 0) {
                boolean charging = false;
                if (mFragS6020HomeVM != null) {
                    charging = mFragS6020HomeVM.getCharging();
                }
                if (charging) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
                chargingVisibility = charging ? 0 : 8;
            }
            if ((dirtyFlags & 0x208001L) != 0 && mFragS6020HomeVM != null) {
                valueMedium = mFragS6020HomeVM.getMedium();
            }
            if ((dirtyFlags & 0x200011L) != 0) {
                boolean showChildLockFlag = false;
                if (mFragS6020HomeVM != null) {
                    showChildLockFlag = mFragS6020HomeVM.getShowChildLockFlag();
                }
                if (showChildLockFlag) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
                childLockVisibility = showChildLockFlag ? 0 : 8;
            }
            if ((dirtyFlags & 0x300001L) != 0 && mFragS6020HomeVM != null) {
                valueFlavorString = mFragS6020HomeVM.getFlavorString();
            }
            if ((dirtyFlags & 0x200003L) != 0 && mFragS6020HomeVM != null) {
                valueDeviceName = mFragS6020HomeVM.getDeviceName();
            }
            if ((dirtyFlags & 0x200801L) != 0 && mFragS6020HomeVM != null) {
                valueCustomTempValue = mFragS6020HomeVM.getCustomTempValue();
            }
            if ((dirtyFlags & 0x280001L) != 0 && mFragS6020HomeVM != null) {
                valueSticksString = mFragS6020HomeVM.getSticksString();
            }
            if ((dirtyFlags & 0x200081L) != 0 && mFragS6020HomeVM != null) {
                valueCleanString = mFragS6020HomeVM.getCleanString();
            }
        }
        // Custom temperature rows are hidden when custom temperature is off while connected
        boolean hideCustomTempRows = false;
        // 0x40040000000 includes the connected-only bit, so on a connected pass customTemp is read
        // again and hideCustomTempRows becomes true only when custom temperature is off.
        if ((dirtyFlags & 0x40040000000L) != 0) {
            if (mFragS6020HomeVM != null) {
                customTemp = mFragS6020HomeVM.getCustomTemp();
            }
            if ((dirtyFlags & 0x200401L) != 0) {
                if (customTemp) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            hideCustomTempRows = (dirtyFlags & 0x40000000000L) != 0 && !customTemp;
        }
        int customTempRowsVisibility = 0;
        int presetRowVisibility = 0;
        // This is guarded by the same combined mask, so both row visibilities are refreshed
        // whenever either disconnect or custom temperature changes.
        if ((dirtyFlags & 0x200421L) != 0) {
            // When disconnected, both the custom and the preset rows are hidden
            if (disconnect) {
                customTemp = true;
            }
            if (disconnect) {
                hideCustomTempRows = true;
            }
            if (customTemp) {
                dirtyFlags |= 0x200000000000L;
            } else {
                dirtyFlags |= 0x100000000000L;
            }
            if (hideCustomTempRows) {
                dirtyFlags |= 0x800000L;
            } else {
                dirtyFlags |= 0x400000L;
            }
            // Example: connected with custom off gives preset rows 0 (visible) and custom rows 8
            // (gone). Connected with custom on gives the reverse. When disconnected, both
            // customTemp and hideCustomTempRows are forced true, so both rows come out as 8.
            presetRowVisibility = customTemp ? 8 : 0;
            customTempRowsVisibility = hideCustomTempRows ? 8 : 0;
        }
        if ((dirtyFlags & 0x240001L) != 0) {
            this.flavorHigh.setEnabled(flavorHighEnabled);
        }
        // Listeners are attached only on a full rebind, when bit 0x200000 is set. A property
        // change never reattaches them, and a new view model does not need them reattached,
        // because each click reads the field at click time.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.flavorHigh.setOnClickListener(this.mCallback18);
            this.flavorLow.setOnClickListener(this.mCallback16);
            this.flavorMedium.setOnClickListener(this.mCallback17);
            this.stSelfCleaning.setOnClickListener(this.mCallback15);
            this.textSelectSticks.setOnClickListener(this.mCallback19);
        }
        // The background image and the reconnect views take opposite visibilities, so exactly one
        // of the two groups is shown.
        if ((dirtyFlags & 0x200021L) != 0) {
            this.flavorLow.setEnabled(flavorLowEnabled);
            this.imageBackground.setVisibility(disconnectGone);
            this.mboundView11.setVisibility(connectedGone);
            this.mboundView6.setVisibility(connectedGone);
            this.mboundView8.setVisibility(connectedGone);
            this.mboundView9.setVisibility(connectedGone);
        }
        if ((dirtyFlags & 0x220001L) != 0) {
            this.flavorMedium.setEnabled(flavorMediumEnabled);
        }
        if ((dirtyFlags & 0x200003L) != 0) {
            TextViewBindingAdapter.setText(this.header, (CharSequence) valueDeviceName);
        }
        if ((dirtyFlags & 0x200005L) != 0) {
            // The raw battery value is handed to a shared binding adapter, which chooses what the
            // battery image shows.
            BindingAdapterUtilKt.setBattery(this.imageBattery, battery);
        }
        if ((dirtyFlags & 0x200009L) != 0) {
            this.imageCharging.setVisibility(chargingVisibility);
        }
        // customTempGone is 8 when custom temperature is on, which hides the flavor selector and
        // leaves the custom controls in its place.
        if ((dirtyFlags & 0x200401L) != 0) {
            this.linearFlavor.setVisibility(customTempGone);
        }
        if ((dirtyFlags & 0x200201L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, (CharSequence) valueReconnect);
        }
        // The two custom temperature rows always share one visibility value, and the preset row
        // uses its own.
        if ((dirtyFlags & 0x200421L) != 0) {
            this.mboundView12.setVisibility(customTempRowsVisibility);
            this.mboundView15.setVisibility(customTempRowsVisibility);
            this.mboundView17.setVisibility(presetRowVisibility);
        }
        if ((dirtyFlags & 0x201001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, (CharSequence) valueCustomTempRange);
        }
        if ((dirtyFlags & 0x204001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, (CharSequence) valueLow);
        }
        if ((dirtyFlags & 0x208001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, (CharSequence) valueMedium);
        }
        if ((dirtyFlags & 0x210001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, (CharSequence) valueHigh);
        }
        if ((dirtyFlags & 0x280001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView25, (CharSequence) valueSticksString);
        }
        if ((dirtyFlags & 0x200011L) != 0) {
            this.mboundView4.setVisibility(childLockVisibility);
        }
        if ((dirtyFlags & 0x200041L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView7, valueHomeImage);
        }
        if ((dirtyFlags & 0x202001L) != 0) {
            // The seek bar's progress comes from the integer value, while the text next to it
            // comes from the separate string getter.
            SeekBarBindingAdapter.setProgress(this.seekCustom, customTempValueInt);
        }
        if ((dirtyFlags & 0x200081L) != 0) {
            TextViewBindingAdapter.setText(this.stSelfCleaning, (CharSequence) valueCleanString);
        }
        if ((dirtyFlags & 0x200101L) != 0) {
            this.stSelfCleaning.setVisibility(cleanVisibility);
        }
        if ((dirtyFlags & 0x200801L) != 0) {
            TextViewBindingAdapter.setText(this.textCustomTemp, (CharSequence) valueCustomTempValue);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            TextViewBindingAdapter.setText(this.textSelectSticks, (CharSequence) valueFlavorString);
        }
    }

    /**
     * Every source id takes the same path. It reads the current view model, asks it for its single
     * click listener, and passes the clicked view on, so that listener must tell the five views
     * apart by the view argument. If the view model or its listener is null, the click is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean z = false;
        boolean z2;
        View.OnClickListener flavorLowListener;
        switch (sourceId) {
            // Source 1 is the self cleaning text.
            case 1:
                z2 = this.mFragS6020HomeVM != null;
                if (z2) {
                    flavorLowListener = this.mFragS6020HomeVM.getOnClickListener();
                    if (flavorLowListener != null) {
                        z = true;
                    }
                    if (z) {
                        flavorLowListener.onClick(callbackArg_0);
                        return;
                    }
                    return;
                }
                return;
            // Source 2 is the low flavor.
            case 2:
                z2 = this.mFragS6020HomeVM != null;
                if (z2) {
                    flavorLowListener = this.mFragS6020HomeVM.getOnClickListener();
                    if (flavorLowListener != null) {
                        z = true;
                    }
                    if (z) {
                        flavorLowListener.onClick(callbackArg_0);
                        return;
                    }
                    return;
                }
                return;
            // Source 3 is the medium flavor.
            case 3:
                z2 = this.mFragS6020HomeVM != null;
                if (z2) {
                    flavorLowListener = this.mFragS6020HomeVM.getOnClickListener();
                    if (flavorLowListener != null) {
                        z = true;
                    }
                    if (z) {
                        flavorLowListener.onClick(callbackArg_0);
                        return;
                    }
                    return;
                }
                return;
            // Source 4 is the high flavor.
            case 4:
                z2 = this.mFragS6020HomeVM != null;
                if (z2) {
                    flavorLowListener = this.mFragS6020HomeVM.getOnClickListener();
                    if (flavorLowListener != null) {
                        z = true;
                    }
                    if (z) {
                        flavorLowListener.onClick(callbackArg_0);
                        return;
                    }
                    return;
                }
                return;
            // Source 5 is the sticks selector text.
            case 5:
                z2 = this.mFragS6020HomeVM != null;
                if (z2) {
                    flavorLowListener = this.mFragS6020HomeVM.getOnClickListener();
                    if (flavorLowListener != null) {
                        z = true;
                    }
                    if (z) {
                        flavorLowListener.onClick(callbackArg_0);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Uses the default binding component. DataBindingUtil inflates the layout under the given
     * parent and returns this binding type for it.
     */
    @NonNull
    public static LayoutJouzHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutJouzHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutJouzHomeBinding) DataBindingUtil.inflate(inflater, R.layout.layout_jouz_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutJouzHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutJouzHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent, so layout params that depend on a parent are not
        // applied, and then binds the new view through the tag check in bind.
        return bind(inflater.inflate(R.layout.layout_jouz_home, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutJouzHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutJouzHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds only a root view that carries this layout's tag. A view from any other layout, or
        // one with no tag, leads to a RuntimeException that includes the tag that was found.
        if ("layout/layout_jouz_home_0".equals(view.getTag())) {
            return new LayoutJouzHomeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
