/*
 * Binds the firmware-update screen's layout to a content view model and a title-bar view model,
 * and shows at most one of seven included OTA panels according to the content model's otaType
 * value (1 to 7), plus a separate plain view for values 3, 5 and 7. Setters and observer callbacks
 * only set bits in mDirtyFlags under this object's lock and request a rebind. executeBindings
 * later takes those bits, computes the visibilities, hands the view models to the included
 * bindings and then runs each included binding. The constructor must fill all eight child-binding
 * fields before its final invalidateAll call, because invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings dereference every one of them.
 */
package com.dortevex.jouz.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortevex.jouz.R;

public class S6020FirmwareUpdateBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view here is looked up by its id alone; every bound view is found through a
     * tag or an include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 is the total number of binding slots that mapBindings fills: slot 0 is the root,
        // 1 the plain view, 2 the frame, 3 the header, and 4 to 10 the OTA panels.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        // Slot 2 is the FrameLayout later stored in mboundView2, so all seven OTA panels share
        // that container, and visibility alone decides which one shows.
        sIncludes.setIncludes(2,
                new String[] {"layout_ota_checking_update", "layout_ota_latest_version", "layout_ota_download", "layout_ota_downloading", "layout_ota_install", "layout_ota_installing", "layout_ota_complete"},
                new int[] {4, 5, 6, 7, 8, 9, 10},
                new int[] {com.dortevex.jouz.R.layout.layout_ota_checking_update,
                        com.dortevex.jouz.R.layout.layout_ota_latest_version,
                        com.dortevex.jouz.R.layout.layout_ota_download,
                        com.dortevex.jouz.R.layout.layout_ota_downloading,
                        com.dortevex.jouz.R.layout.layout_ota_install,
                        com.dortevex.jouz.R.layout.layout_ota_installing,
                        com.dortevex.jouz.R.layout.layout_ota_complete});
        // The header is included directly under the root (slot 0) and lands in slot 3.
        sIncludes.setIncludes(0,
                new String[] {"layout_header"},
                new int[] {3},
                new int[] {com.dortevex.jouz.R.layout.layout_header});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.dortevex.jouz.databinding.LayoutHeaderBinding mboundView0;
    /**
     * Included panel bindings at slots 4, 5, 6, 8 and 10; executeBindings sets each root's
     * visibility, and every one except mboundView21 also receives the content view model.
     */
    @Nullable
    private final com.dortevex.jouz.databinding.LayoutOtaCheckingUpdateBinding mboundView21;
    @Nullable
    private final com.dortevex.jouz.databinding.LayoutOtaLatestVersionBinding mboundView22;
    @Nullable
    private final com.dortevex.jouz.databinding.LayoutOtaDownloadBinding mboundView23;
    @Nullable
    private final com.dortevex.jouz.databinding.LayoutOtaInstallBinding mboundView24;
    @Nullable
    private final com.dortevex.jouz.databinding.LayoutOtaCompleteBinding mboundView25;
    /**
     * Public panel bindings at slots 7 and 9, also handled as observable slots 2 and 3 in
     * onFieldChange; they only get a visibility and never the content view model.
     */
    @Nullable
    public final com.dortevex.jouz.databinding.LayoutOtaDownloadingBinding layoutOtaDownloading;
    @Nullable
    public final com.dortevex.jouz.databinding.LayoutOtaInstallingBinding layoutOtaInstalling;
    /**
     * Root LinearLayout from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Container from slot 2 that holds all seven OTA panels.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // variables
    @Nullable
    private com.dortevex.jouz.vm.s6020.S6020FirmwareUpdateVM mContentVM;
    @Nullable
    private com.dortevex.jouz.vm.TitleBarVM mTitleBarVM;
    /**
     * Plain view from slot 1, whose visibility follows otaType being 3, 5 or 7 together rather
     * than any single panel.
     */
    @NonNull
    private final android.view.View mboundView1;

    /**
     * The 4 passed to super is the number of observable slots, matching cases 0 to 3 in
     * onFieldChange.
     */
    public S6020FirmwareUpdateBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        // Produces an 11-slot array in the layout's slot order; the casts below depend on that
        // order matching sIncludes.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.layoutOtaDownloading = (com.dortevex.jouz.databinding.LayoutOtaDownloadingBinding) bindings[7];
        // Registering each included binding as a contained child ties it to this binding as its
        // parent.
        setContainedBinding(this.layoutOtaDownloading);
        this.layoutOtaInstalling = (com.dortevex.jouz.databinding.LayoutOtaInstallingBinding) bindings[9];
        setContainedBinding(this.layoutOtaInstalling);
        this.mboundView0 = (com.dortevex.jouz.databinding.LayoutHeaderBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags on plain views removes the markers mapBindings used to locate them;
        // the root view's tag is handled by setRootTag.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.dortevex.jouz.databinding.LayoutOtaCheckingUpdateBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.dortevex.jouz.databinding.LayoutOtaLatestVersionBinding) bindings[5];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.dortevex.jouz.databinding.LayoutOtaDownloadBinding) bindings[6];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.dortevex.jouz.databinding.LayoutOtaInstallBinding) bindings[8];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (com.dortevex.jouz.databinding.LayoutOtaCompleteBinding) bindings[10];
        setContainedBinding(this.mboundView25);
        // setRootTag records this binding on the root so it can be found from the view again, and
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with bit 0x20, which every mask in executeBindings
     * (0x31, 0x22 and 0x21) contains, so the next pass redoes every step; each child is
     * invalidated too before the single rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        layoutOtaDownloading.invalidateAll();
        mboundView24.invalidateAll();
        layoutOtaInstalling.invalidateAll();
        mboundView25.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any of its eight children does,
     * stopping at the first hit; only the read of this binding's own flags is under the lock.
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
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (layoutOtaDownloading.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (layoutOtaInstalling.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 26 goes to the content view model and 146 to the
     * title bar; any other id is ignored and returns false. A value of the wrong type for a
     * matched id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setContentVM((com.dortevex.jouz.vm.s6020.S6020FirmwareUpdateVM) variable);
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
     * Moves the slot-0 observer to the new model before storing it, so later change events come
     * from this model. Bit 0x1 then makes the next pass recompute all visibilities and hand the
     * model to four children. Null is accepted and is handled as otaType 0, which hides every
     * panel.
     */
    public void setContentVM(@Nullable com.dortevex.jouz.vm.s6020.S6020FirmwareUpdateVM ContentVM) {
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public com.dortevex.jouz.vm.s6020.S6020FirmwareUpdateVM getContentVM() {
        return mContentVM;
    }
    /**
     * Same pattern as setContentVM, on slot 1 and bit 0x2; only the header binding uses the
     * title-bar model, through the 0x22 mask.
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
     * Gives every included binding the same lifecycle owner as this one, after the base class has
     * taken it.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        layoutOtaDownloading.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        layoutOtaInstalling.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives change events from the observed slots; the slot numbers are the first arguments of
     * updateRegistration. A true result tells the base class that something became dirty and a
     * rebind is needed. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((com.dortevex.jouz.vm.s6020.S6020FirmwareUpdateVM) object, fieldId);
            case 1 :
                return onChangeTitleBarVM((com.dortevex.jouz.vm.TitleBarVM) object, fieldId);
            case 2 :
                return onChangeLayoutOtaDownloading((com.dortevex.jouz.databinding.LayoutOtaDownloadingBinding) object, fieldId);
            case 3 :
                return onChangeLayoutOtaInstalling((com.dortevex.jouz.databinding.LayoutOtaInstallingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole model changed and sets bit 0x1; fieldId 77 sets bit 0x10. Both
     * bits lie inside the 0x31 mask, so either one reruns the visibility steps, but only 0x1 is in
     * the 0x21 mask that hands the model to the children again. Any other fieldId is ignored.
     */
    private boolean onChangeContentVM(com.dortevex.jouz.vm.s6020.S6020FirmwareUpdateVM ContentVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) counts, marking bit 0x2 so the header receives the
     * model again.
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
     * Only fieldId 0 from this child counts, marking bit 0x4; the same holds for the installing
     * child with bit 0x8.
     */
    private boolean onChangeLayoutOtaDownloading(com.dortevex.jouz.databinding.LayoutOtaDownloadingBinding LayoutOtaDownloading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOtaInstalling(com.dortevex.jouz.databinding.LayoutOtaInstallingBinding LayoutOtaInstalling, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock, so a change that arrives while
     * bindings run sets new bits for the next pass instead of being wiped out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading both models into locals once means the whole pass works with one pair, even if a
        // setter runs in the meantime.
        com.dortevex.jouz.vm.s6020.S6020FirmwareUpdateVM contentVM = mContentVM;
        com.dortevex.jouz.vm.TitleBarVM titleBarVM = mTitleBarVM;
        // otaType starts at 0, so a null content model leaves every equality test false and hides
        // all seven panels and mboundView1.
        int contentVMOtaType = 0;
        boolean contentVMOtaTypeInt1 = false;
        boolean contentVMOtaTypeInt2 = false;
        boolean contentVMOtaTypeInt3 = false;
        boolean contentVMOtaTypeInt4 = false;
        boolean contentVMOtaTypeInt5 = false;
        boolean contentVMOtaTypeInt6 = false;
        boolean contentVMOtaTypeInt7 = false;
        boolean contentVMOtaTypeInt3ContentVMOtaTypeInt5 = false;
        boolean contentVMOtaTypeInt3ContentVMOtaTypeInt5ContentVMOtaTypeInt7 = false;
        int contentVMOtaTypeInt1VISIBLEGONE = 0;
        int contentVMOtaTypeInt2VISIBLEGONE = 0;
        int contentVMOtaTypeInt3VISIBLEGONE = 0;
        int contentVMOtaTypeInt4VISIBLEGONE = 0;
        int contentVMOtaTypeInt5VISIBLEGONE = 0;
        int contentVMOtaTypeInt6VISIBLEGONE = 0;
        int contentVMOtaTypeInt7VISIBLEGONE = 0;
        int contentVMOtaTypeInt3ContentVMOtaTypeInt5ContentVMOtaTypeInt7VISIBLEGONE = 0;

        // Example: otaType 5 makes only contentVMOtaTypeInt5 true, so mboundView24 becomes
        // VISIBLE, the 3-or-5 step yields true, the 3-or-5-or-7 step yields true and mboundView1
        // is VISIBLE, while the other six panels are GONE. With otaType 4 only
        // layoutOtaDownloading shows, and mboundView1 is GONE.
        if ((dirtyFlags & 0x31L) != 0) {


                if (contentVM != null) {
                    // read contentVM.otaType
                    contentVMOtaType = contentVM.getOtaType();
                }


                // read contentVM.otaType == 6
                contentVMOtaTypeInt6 = (contentVMOtaType) == (6);
            if((dirtyFlags & 0x31L) != 0) {
                if(contentVMOtaTypeInt6) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read contentVM.otaType == 6 ? View.VISIBLE : View.GONE
                contentVMOtaTypeInt6VISIBLEGONE = ((contentVMOtaTypeInt6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read contentVM.otaType == 2
                contentVMOtaTypeInt2 = (contentVMOtaType) == (2);
            if((dirtyFlags & 0x31L) != 0) {
                if(contentVMOtaTypeInt2) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read contentVM.otaType == 2 ? View.VISIBLE : View.GONE
                contentVMOtaTypeInt2VISIBLEGONE = ((contentVMOtaTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read contentVM.otaType == 4
                contentVMOtaTypeInt4 = (contentVMOtaType) == (4);
            if((dirtyFlags & 0x31L) != 0) {
                if(contentVMOtaTypeInt4) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read contentVM.otaType == 4 ? View.VISIBLE : View.GONE
                contentVMOtaTypeInt4VISIBLEGONE = ((contentVMOtaTypeInt4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read contentVM.otaType == 3
                contentVMOtaTypeInt3 = (contentVMOtaType) == (3);
            if((dirtyFlags & 0x31L) != 0) {
                if(contentVMOtaTypeInt3) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read contentVM.otaType == 3 ? View.VISIBLE : View.GONE
                contentVMOtaTypeInt3VISIBLEGONE = ((contentVMOtaTypeInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read contentVM.otaType == 5
                contentVMOtaTypeInt5 = (contentVMOtaType) == (5);
            if((dirtyFlags & 0x31L) != 0) {
                if(contentVMOtaTypeInt5) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read contentVM.otaType == 5 ? View.VISIBLE : View.GONE
                contentVMOtaTypeInt5VISIBLEGONE = ((contentVMOtaTypeInt5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read contentVM.otaType == 1
                contentVMOtaTypeInt1 = (contentVMOtaType) == (1);
            if((dirtyFlags & 0x31L) != 0) {
                if(contentVMOtaTypeInt1) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read contentVM.otaType == 1 ? View.VISIBLE : View.GONE
                contentVMOtaTypeInt1VISIBLEGONE = ((contentVMOtaTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read contentVM.otaType == 7
                contentVMOtaTypeInt7 = (contentVMOtaType) == (7);
            if((dirtyFlags & 0x31L) != 0) {
                if(contentVMOtaTypeInt7) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read contentVM.otaType == 7 ? View.VISIBLE : View.GONE
                contentVMOtaTypeInt7VISIBLEGONE = ((contentVMOtaTypeInt7) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This step depends on the two booleans computed above, so it must come after them; the
        // ternary acts as a short-circuit OR.
        if((dirtyFlags & 0x31L) != 0) {

                // read contentVM.otaType == 3 || contentVM.otaType == 5
                contentVMOtaTypeInt3ContentVMOtaTypeInt5 = ((contentVMOtaTypeInt3) ? (true) : (contentVMOtaTypeInt5));
            if((dirtyFlags & 0x31L) != 0) {
                if(contentVMOtaTypeInt3ContentVMOtaTypeInt5) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Extends the OR to the value 7; this combined result drives mboundView1 and nothing else.
        if((dirtyFlags & 0x31L) != 0) {

                // read contentVM.otaType == 3 || contentVM.otaType == 5 || contentVM.otaType == 7
                contentVMOtaTypeInt3ContentVMOtaTypeInt5ContentVMOtaTypeInt7 = ((contentVMOtaTypeInt3ContentVMOtaTypeInt5) ? (true) : (contentVMOtaTypeInt7));
            if((dirtyFlags & 0x31L) != 0) {
                if(contentVMOtaTypeInt3ContentVMOtaTypeInt5ContentVMOtaTypeInt7) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // read contentVM.otaType == 3 || contentVM.otaType == 5 || contentVM.otaType == 7 ? View.VISIBLE : View.GONE
                contentVMOtaTypeInt3ContentVMOtaTypeInt5ContentVMOtaTypeInt7VISIBLEGONE = ((contentVMOtaTypeInt3ContentVMOtaTypeInt5ContentVMOtaTypeInt7) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The seven equality tests are mutually exclusive, so at most one panel root is VISIBLE
        // after this block; a value outside 1 to 7 leaves all seven GONE.
        if ((dirtyFlags & 0x31L) != 0) {
                this.layoutOtaDownloading.getRoot().setVisibility(contentVMOtaTypeInt4VISIBLEGONE);
                this.layoutOtaInstalling.getRoot().setVisibility(contentVMOtaTypeInt6VISIBLEGONE);
                this.mboundView1.setVisibility(contentVMOtaTypeInt3ContentVMOtaTypeInt5ContentVMOtaTypeInt7VISIBLEGONE);
                this.mboundView21.getRoot().setVisibility(contentVMOtaTypeInt1VISIBLEGONE);
                this.mboundView22.getRoot().setVisibility(contentVMOtaTypeInt2VISIBLEGONE);
                this.mboundView23.getRoot().setVisibility(contentVMOtaTypeInt3VISIBLEGONE);
                this.mboundView24.getRoot().setVisibility(contentVMOtaTypeInt5VISIBLEGONE);
                this.mboundView25.getRoot().setVisibility(contentVMOtaTypeInt7VISIBLEGONE);
        }
        // Runs when a new title-bar model was set or after a full invalidate.
        if ((dirtyFlags & 0x22L) != 0) {
                this.mboundView0.setTitleBarVM(titleBarVM);
        }
        // Four children receive the content model here. Bit 0x10 alone does not reach this block,
        // because only a field changed and the model object is the same.
        if ((dirtyFlags & 0x21L) != 0) {
                this.mboundView22.setContentVM(contentVM);
                this.mboundView23.setContentVM(contentVM);
                this.mboundView24.setContentVM(contentVM);
                this.mboundView25.setContentVM(contentVM);
        }
        // The children run after their inputs have been set above, so they bind the values from
        // this pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(layoutOtaDownloading);
        executeBindingsOn(mboundView24);
        executeBindingsOn(layoutOtaInstalling);
        executeBindingsOn(mboundView25);
    }

    /**
     * The overloads without a component argument use the default DataBindingComponent.
     */
    @NonNull
    public static S6020FirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates activity_s6020_firmware_update through DataBindingUtil; the result is added to root
     * only when attachToRoot is true.
     */
    @NonNull
    public static S6020FirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<S6020FirmwareUpdateBinding>inflate(inflater, R.layout.activity_s6020_firmware_update, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static S6020FirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and binds directly, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static S6020FirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_s6020_firmware_update, null, false), bindingComponent);
    }
    @NonNull
    public static S6020FirmwareUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException before any mapping when the view's tag is not this layout's marker,
     * for example for a view inflated from another layout.
     */
    @NonNull
    public static S6020FirmwareUpdateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_s6020_firmware_update_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new S6020FirmwareUpdateBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentVM
        flag 1 (0x2L): titleBarVM
        flag 2 (0x4L): layoutOtaDownloading
        flag 3 (0x8L): layoutOtaInstalling
        flag 4 (0x10L): contentVM.otaType
        flag 5 (0x20L): null
    flag mapping end*/
}
