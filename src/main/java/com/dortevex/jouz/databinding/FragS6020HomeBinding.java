/*
 * Shows one of two included layouts, a heating panel and a home panel, driven by FragS6020HomeVM's
 * heating flag, and hands the same view model to both. Replacing the view model, or a change to
 * its heating property, sets dirty bits. executeBindings then re-reads heating and toggles the two
 * panels' root visibility so that exactly one of them is shown. Invalidation, pending checks,
 * lifecycle owners and each rebind pass are all forwarded to both included bindings.
 */
package com.dortevex.jouz.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dortevex.jouz.R;
import com.dortevex.jouz.vm.s6020.FragS6020HomeVM;

public class FragS6020HomeBinding extends ViewDataBinding {
    /**
     * Three view slots: the root frame at 0, with the heating include at 1 and the home include at
     * 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes 		= new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray sViewsWithIds 					= null;
    @Nullable
    public final LayoutJouzHeatingBinding layoutHeating;
    @Nullable
    public final LayoutJouzHomeBinding layoutHome;
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Dirty bits: 0x1 home include changed, 0x2 view model replaced, 0x4 heating include changed,
     * 0x8 heating property, 0x10 full rebind.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private FragS6020HomeVM mFragS6020HomeVM;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_jouz_heating", "layout_jouz_home"}, new int[]{1, 2}, new int[]{R.layout.layout_jouz_heating, R.layout.layout_jouz_home});
    }

    public FragS6020HomeBinding(@NonNull
                                android.databinding.DataBindingComponent bindingComponent, @NonNull
                                View root) {
        // Three observed fields, matching the cases in onFieldChange: 0 is the home include, 1 the
        // view model, 2 the heating include.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutHeating = ((LayoutJouzHeatingBinding) bindings[1]);
        setContainedBinding(this.layoutHeating);
        ;
        this.layoutHome = ((LayoutJouzHomeBinding) bindings[2]);
        setContainedBinding(this.layoutHome);
        ;
        this.rootLayout = ((FrameLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of both masks used in executeBindings (0x1a and 0x12), so a full rebind
            // refreshes visibility and re-passes the view model.
            mDirtyFlags = 0x10L;
        }
        layoutHeating.invalidateAll();
        layoutHome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeating.hasPendingBindings()) {
            return true;
        }
        if (layoutHome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable
            Object variable) {
        boolean variableSet = true;
        if (43 == variableId) {
            setFragS6020HomeVM((com.dortevex.jouz.vm.s6020.FragS6020HomeVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragS6020HomeVM(@Nullable
                                   FragS6020HomeVM FragS6020HomeVM) {
        // The view model watches slot 1; bit 0x2 triggers both the heating re-read and the
        // hand-off to the includes.
        updateRegistration(1, FragS6020HomeVM);
        this.mFragS6020HomeVM = FragS6020HomeVM;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Nullable
    public FragS6020HomeVM getFragS6020HomeVM() {
        return mFragS6020HomeVM;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutHeating.setLifecycleOwner(lifecycleOwner);
        this.layoutHome.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutHome((com.dortevex.jouz.databinding.LayoutJouzHomeBinding) object, fieldId);
            case 1:
                return onChangeFragS6020HomeVM((com.dortevex.jouz.vm.s6020.FragS6020HomeVM) object, fieldId);
            case 2:
                return onChangeLayoutHeating((com.dortevex.jouz.databinding.LayoutJouzHeatingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutHome(LayoutJouzHomeBinding LayoutHome, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFragS6020HomeVM(FragS6020HomeVM FragS6020HomeVM, int fieldId) {
        // Field id 0 is treated like replacing the model, and property id 50 sets 0x8. Either one
        // leads to heating being re-read.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 50) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutHeating(LayoutJouzHeatingBinding LayoutHeating, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // While the view model is null, heating stays false, so the home panel is shown and the
        // heating panel is hidden.
        int fragS6020HomeVMHeatingInt1HeatingVisibleInt8 = 0;
        com.dortevex.jouz.vm.s6020.FragS6020HomeVM fragS6020HomeVM = mFragS6020HomeVM;
        int layoutHomeRootVISIBLEFragS6020HomeVMHeatingInt101HomeVisibleInt80 = 0;
        boolean fragS6020HomeVMHeating = false;

        // 0x1a covers bits 0x10, 0x8 and 0x2. For example, a change with property id 50 sets 0x8
        // and enters this block, but it misses the 0x12 mask below.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (fragS6020HomeVM != null) {
                    // read fragS6020HomeVM.heating
                    fragS6020HomeVMHeating = fragS6020HomeVM.getHeating();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(fragS6020HomeVMHeating) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read fragS6020HomeVM.heating ? 0 : 8
                fragS6020HomeVMHeatingInt1HeatingVisibleInt8 = ((fragS6020HomeVMHeating) ? (0) : (8));
                // read fragS6020HomeVM.heating ? 8 : 0
                layoutHomeRootVISIBLEFragS6020HomeVMHeatingInt101HomeVisibleInt80 = ((fragS6020HomeVMHeating) ? (8) : (0));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // 0 is View.VISIBLE and 8 is View.GONE. With heating true the heating root is visible
            // and the home root is gone; with heating false it is the reverse.
            this.layoutHeating.getRoot().setVisibility(fragS6020HomeVMHeatingInt1HeatingVisibleInt8);
            this.layoutHome.getRoot().setVisibility(layoutHomeRootVISIBLEFragS6020HomeVMHeatingInt101HomeVisibleInt80);
        }
        // 0x12 excludes 0x8, so a heating-only change updates visibility without resetting the
        // includes' view model.
        if ((dirtyFlags & 0x12L) != 0) {

            this.layoutHeating.setFragS6020HomeVM(fragS6020HomeVM);
            this.layoutHome.setFragS6020HomeVM(fragS6020HomeVM);
        }
        // Each include runs its pending bindings right after receiving the view model, inside this
        // same pass.
        executeBindingsOn(layoutHeating);
        executeBindingsOn(layoutHome);
    }

    @NonNull
    public static FragS6020HomeBinding inflate(@NonNull
                                               LayoutInflater inflater, @Nullable
                                               ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragS6020HomeBinding inflate(@NonNull
                                               LayoutInflater inflater, @Nullable
                                               ViewGroup root, boolean attachToRoot, @Nullable
                                               android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragS6020HomeBinding>inflate(inflater, com.dortevex.jouz.R.layout.frag_s6020_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragS6020HomeBinding inflate(@NonNull
                                               LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragS6020HomeBinding inflate(@NonNull
                                               LayoutInflater inflater, @Nullable
                                               android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and then passed to bind, which checks the root
        // tag.
        return bind(inflater.inflate(com.dortevex.jouz.R.layout.frag_s6020_home, null, false), bindingComponent);
    }

    @NonNull
    public static FragS6020HomeBinding bind(@NonNull
                                            View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragS6020HomeBinding bind(@NonNull
                                            View view, @Nullable
                                            android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; anything else throws RuntimeException.
        if (!"layout/frag_s6020_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragS6020HomeBinding(bindingComponent, view);
    }
}
