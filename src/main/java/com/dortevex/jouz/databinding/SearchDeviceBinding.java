/*
 * Binds the device-search layout to a SearchDeviceVM and a TitleBarVM; the screen is built from
 * five included layouts, each with its own child binding. The view model's searchType selects the
 * visible panel: 1 the tips panel, 3 hasDevice, 4 the no-device panel and 5 the connect-error
 * panel. Type 1 also puts the view model's background drawable on the root. Setters and property
 * changes set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears those
 * bits, derives visibilities and the background, hands the content model to four panels and the
 * title bar model to the header, and runs every child binding in the same pass.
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
import com.dortevex.jouz.vm.SearchDeviceVM;
import com.dortevex.jouz.vm.TitleBarVM;

public class SearchDeviceBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root is slot 0, and it includes five layouts at slots 1 to 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_search_tips", "layout_search_has_device", "layout_search_no_device", "layout_search_connect_error", "layout_header"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {com.dortevex.jouz.R.layout.layout_search_tips, com.dortevex.jouz.R.layout.layout_search_has_device, com.dortevex.jouz.R.layout.layout_search_no_device, com.dortevex.jouz.R.layout.layout_search_connect_error, com.dortevex.jouz.R.layout.layout_header});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final com.dortevex.jouz.databinding.LayoutSearchHasDeviceBinding hasDevice;
    /**
     * All five included bindings are dereferenced without null checks in invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings, so the layout must contain every
     * include.
     */
    @Nullable
    private final com.dortevex.jouz.databinding.LayoutSearchTipsBinding mboundView0;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView01;
    @Nullable
    private final com.dortevex.jouz.databinding.LayoutSearchNoDeviceBinding mboundView02;
    @Nullable
    private final com.dortevex.jouz.databinding.LayoutSearchConnectErrorBinding mboundView03;
    @Nullable
    private final com.dortevex.jouz.databinding.LayoutHeaderBinding mboundView04;
    // variables
    @Nullable
    private SearchDeviceVM mContentVM;
    @Nullable
    private TitleBarVM mTitleBarVM;

    /**
     * Three observable slots: 0 for the content view model, 1 routed to onChangeHasDevice, and 2
     * for the title bar view model.
     */
    public SearchDeviceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.hasDevice = (com.dortevex.jouz.databinding.LayoutSearchHasDeviceBinding) bindings[2];
        setContainedBinding(this.hasDevice);
        this.mboundView0 = (com.dortevex.jouz.databinding.LayoutSearchTipsBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.dortevex.jouz.databinding.LayoutSearchNoDeviceBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.dortevex.jouz.databinding.LayoutSearchConnectErrorBinding) bindings[4];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.dortevex.jouz.databinding.LayoutHeaderBinding) bindings[5];
        setContainedBinding(this.mboundView04);
        setRootTag(root);
        // Sets the full-rebind bit 0x20, so the first pass binds everything.
        invalidateAll();
    }

    /**
     * Here 0x20 is the full-rebind bit, and each mask in executeBindings (0x39, 0x29, 0x21, 0x24)
     * includes it. All five children are invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        hasDevice.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in any of the five children counts as pending here as well.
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
        if (hasDevice.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * A wrong value type for id 26 or 146 throws ClassCastException; unknown ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setContentVM((SearchDeviceVM) variable);
        }
        else if (146 == variableId) {
            setTitleBarVM((TitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 triggers the searchType read, the visibilities, the background and the hand-off of
     * the content model to the four panels.
     */
    public void setContentVM(@Nullable SearchDeviceVM ContentVM) {
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public SearchDeviceVM getContentVM() {
        return mContentVM;
    }
    /**
     * The title bar model uses slot 2 because slot 1 belongs to hasDevice; its bit 0x4 only
     * rebinds the header.
     */
    public void setTitleBarVM(@Nullable TitleBarVM TitleBarVM) {
        updateRegistration(2, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Nullable
    public TitleBarVM getTitleBarVM() {
        return mTitleBarVM;
    }

    /**
     * The same lifecycle owner goes to all five child bindings.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        hasDevice.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 1 carries change events from the hasDevice child binding itself, not from a view model.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((SearchDeviceVM) object, fieldId);
            case 1 :
                return onChangeHasDevice((com.dortevex.jouz.databinding.LayoutSearchHasDeviceBinding) object, fieldId);
            case 2 :
                return onChangeTitleBarVM((TitleBarVM) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 98 sets 0x8, which recomputes the four panel visibilities and the background.
     * fieldId 4 sets 0x10, which falls only inside mask 0x39 and so recomputes just the
     * background.
     */
    private boolean onChangeContentVM(SearchDeviceVM ContentVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any whole-object change (fieldId 0) sets 0x2 and returns true, which requests a rebind.
     */
    private boolean onChangeHasDevice(com.dortevex.jouz.databinding.LayoutSearchHasDeviceBinding HasDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change is handled; property-level ids on the title bar model return
     * false.
     */
    private boolean onChangeTitleBarVM(TitleBarVM TitleBarVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so changes made during the pass set new
     * bits and are handled by a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int contentVMSearchType = 0;
        boolean contentVMSearchTypeInt1 = false;
        boolean contentVMSearchTypeInt3 = false;
        boolean contentVMSearchTypeInt4 = false;
        boolean contentVMSearchTypeInt5 = false;
        int contentVMSearchTypeInt1ViewVISIBLEViewGONE = 0;
        int contentVMSearchTypeInt3ViewVISIBLEViewGONE = 0;
        int contentVMSearchTypeInt4ViewVISIBLEViewGONE = 0;
        int contentVMSearchTypeInt5ViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable contentVMBackground = null;
        android.graphics.drawable.Drawable contentVMSearchTypeInt1ContentVMBackgroundJavaLangObjectNull = null;
        com.dortevex.jouz.vm.SearchDeviceVM contentVM = mContentVM;
        com.dortevex.jouz.vm.TitleBarVM titleBarVM = mTitleBarVM;

        // 0x39 is full, new view model, searchType or background. A null view model leaves
        // searchType 0, which matches no panel, so all four panels get GONE and the root
        // background is cleared.
        if ((dirtyFlags & 0x39L) != 0) {

                if (contentVM != null) {
                    // read vm.searchType
                    contentVMSearchType = contentVM.getSearchType();
                }
            // 0x29 (full, new view model, searchType) recomputes visibilities. For example,
            // searchType 4 gives VISIBLE for the no-device panel and GONE for the others.
            if ((dirtyFlags & 0x29L) != 0) {
                    // read vm.searchType == 3
                    contentVMSearchTypeInt3 = (contentVMSearchType) == (3);
                    // read vm.searchType == 5
                    contentVMSearchTypeInt5 = (contentVMSearchType) == (5);
                    // read vm.searchType == 4
                    contentVMSearchTypeInt4 = (contentVMSearchType) == (4);
                if(contentVMSearchTypeInt3) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                if(contentVMSearchTypeInt5) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                if(contentVMSearchTypeInt4) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                    // read vm.searchType == 3 ? View.VISIBLE : View.GONE
                    contentVMSearchTypeInt3ViewVISIBLEViewGONE = (contentVMSearchTypeInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read vm.searchType == 5 ? View.VISIBLE : View.GONE
                    contentVMSearchTypeInt5ViewVISIBLEViewGONE = (contentVMSearchTypeInt5) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read vm.searchType == 4 ? View.VISIBLE : View.GONE
                    contentVMSearchTypeInt4ViewVISIBLEViewGONE = (contentVMSearchTypeInt4) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }

                // read vm.searchType == 1
                contentVMSearchTypeInt1 = (contentVMSearchType) == (1);
            // The type-1 test runs under the wider 0x39 mask, so a background-only change still
            // knows whether the drawable applies. The 0x200 bit set here lets the next block fetch
            // the drawable only for type 1.
            if(contentVMSearchTypeInt1) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            // Tips panel visibility is derived only under 0x29, alongside the other three.
            if ((dirtyFlags & 0x29L) != 0) {
                if(contentVMSearchTypeInt1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }

                    // read vm.searchType == 1 ? View.VISIBLE : View.GONE
                    contentVMSearchTypeInt1ViewVISIBLEViewGONE = (contentVMSearchTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

                // The drawable is read only when searchType is 1 and the view model is non-null;
                // otherwise it stays null.
                if (contentVM != null) {
                    // read vm.background
                    contentVMBackground = contentVM.getBackground();
                }
        }

        // For example, with dirty 0x10 and searchType 3, 0x200 is never set, the value is null,
        // and the root background is cleared.
        if ((dirtyFlags & 0x39L) != 0) {
                // read vm.searchType == 1 ? vm.background : null
                contentVMSearchTypeInt1ContentVMBackgroundJavaLangObjectNull = (contentVMSearchTypeInt1) ? (contentVMBackground) : (null);
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {

            // Panels come from the four child bindings' roots; values outside 1, 3, 4 and 5 hide
            // all four.
            this.hasDevice.getRoot().setVisibility(contentVMSearchTypeInt3ViewVISIBLEViewGONE);
            this.mboundView0.getRoot().setVisibility(contentVMSearchTypeInt1ViewVISIBLEViewGONE);
            this.mboundView02.getRoot().setVisibility(contentVMSearchTypeInt4ViewVISIBLEViewGONE);
            this.mboundView03.getRoot().setVisibility(contentVMSearchTypeInt5ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

                // On 0x21 (full or new view model) the same content model goes to all four panels;
                // the header receives only the title bar model.
                this.hasDevice.setContentVM(contentVM);
                this.mboundView0.setContentVM(contentVM);
                this.mboundView02.setContentVM(contentVM);
                this.mboundView03.setContentVM(contentVM);
        }
        if ((dirtyFlags & 0x39L) != 0) {

                // Applies the type-1 background, or null, to the root ConstraintLayout.
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView01, contentVMSearchTypeInt1ContentVMBackgroundJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x24L) != 0) {

                // 0x24 passes the title bar model to the header on a full rebind or a replacement.
                this.mboundView04.setTitleBarVM(titleBarVM);
        }
        // The children run after their variables and visibilities are set, so each one binds with
        // the values from this pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(hasDevice);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
    }

    @NonNull
    public static SearchDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SearchDeviceBinding>inflate(inflater, R.layout.activity_search_device, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then validates the root through bind.
        return bind(inflater.inflate(R.layout.activity_search_device, null, false), bindingComponent);
    }
    @NonNull
    public static SearchDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal exactly "layout/activity_search_device_0"; otherwise a
        // RuntimeException is thrown before construction.
        if (!"layout/activity_search_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchDeviceBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentVM
        flag 1 (0x2L): hasDevice
        flag 2 (0x4L): titleBarVM
        flag 3 (0x8L): contentVM.searchType
        flag 4 (0x10L): contentVM.background
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.searchType == 4 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.searchType == 4 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.searchType == 1 ? vm.background : null
        flag 9 (0x200L): vm.searchType == 1 ? vm.background : null
        flag 10 (0x400L): vm.searchType == 1 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vm.searchType == 1 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): vm.searchType == 3 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): vm.searchType == 3 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): vm.searchType == 5 ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): vm.searchType == 5 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
