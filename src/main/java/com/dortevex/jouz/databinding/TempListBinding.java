/*
 * Binds the activity_temp_list layout: a root LinearLayout that holds an included header layout
 * and a RecyclerView. Callers supply a layout manager, an adapter and a title-bar view model
 * through the setters or setVariable. Each setter stores the value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes a snapshot of those bits and pushes only the
 * changed values to the RecyclerView and the header binding, then runs the header's own pending
 * bindings. The title-bar view model is also observed, so its whole-object change notifications
 * mark it dirty again.
 */
package com.dortevex.jouz.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortevex.jouz.R;

public class TempListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include: the header layout, whose binding is stored at
        // index 2 of a three-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_header"}, new int[] {2}, new int[] {R.layout.layout_header});
        // No view is looked up by id; the root and the RecyclerView are found through their
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.dortevex.jouz.databinding.LayoutHeaderBinding layoutHeader;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerTemp;
    // variables
    @Nullable
    private com.dortevex.jouz.adapter.TempListAdapter mAdapter;
    @Nullable
    private android.support.v7.widget.LinearLayoutManager mLayoutManager;
    @Nullable
    private com.dortevex.jouz.vm.TitleBarVM mTitleBarVM;

    public TempListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable fields this binding watches, which is only titleBarVM,
        // registered under local id 0.
        super(bindingComponent, root, 1);
        // Index 0 receives the root, index 1 the RecyclerView and index 2 the header's binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutHeader = (com.dortevex.jouz.databinding.LayoutHeaderBinding) bindings[2];
        setContainedBinding(this.layoutHeader);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to locate this view during mapping.
        this.rootLayout.setTag(null);
        this.recyclerTemp = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerTemp.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit set, so the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because bit 0x8 alone satisfies every mask tested in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        // The included header keeps its own dirty flags, so it must be invalidated separately.
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts here because executeBindings also runs it.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57: layoutManager, 2: adapter, 146: titleBarVM
        if (57 == variableId) {
            setLayoutManager((android.support.v7.widget.LinearLayoutManager) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.dortevex.jouz.adapter.TempListAdapter) variable);
        }
        else if (146 == variableId) {
            setTitleBarVM((com.dortevex.jouz.vm.TitleBarVM) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that the variable was not taken
            // by this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setLayoutManager(@Nullable android.support.v7.widget.LinearLayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // Bit 0x2 is caught by the 0xa mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Nullable
    public android.support.v7.widget.LinearLayoutManager getLayoutManager() {
        return mLayoutManager;
    }
    public void setAdapter(@Nullable com.dortevex.jouz.adapter.TempListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.dortevex.jouz.adapter.TempListAdapter getAdapter() {
        return mAdapter;
    }
    public void setTitleBarVM(@Nullable com.dortevex.jouz.vm.TitleBarVM TitleBarVM) {
        // Moves the observer from the previous view model to this one under local id 0, so its
        // change events reach onFieldChange.
        updateRegistration(0, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Nullable
    public com.dortevex.jouz.vm.TitleBarVM getTitleBarVM() {
        return mTitleBarVM;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; 0 is titleBarVM, the only object
        // registered here.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarVM((com.dortevex.jouz.vm.TitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarVM(com.dortevex.jouz.vm.TitleBarVM TitleBarVM, int fieldId) {
        // field id 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports that the change needs a rebind. Changes to single properties
            // return false and cause no rebind here.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A setter that runs during binding
        // therefore sets its bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view receives one consistent value.
        android.support.v7.widget.LinearLayoutManager layoutManager = mLayoutManager;
        com.dortevex.jouz.adapter.TempListAdapter adapter = mAdapter;
        com.dortevex.jouz.vm.TitleBarVM titleBarVM = mTitleBarVM;

        // 0xa combines layoutManager (0x2) with full rebind (0x8). After setLayoutManager alone,
        // 0x2 & 0xa = 0x2 runs this branch, while 0x2 & 0xc = 0 skips the adapter branch.
        if ((dirtyFlags & 0xaL) != 0) {
                this.recyclerTemp.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                this.recyclerTemp.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // 0x9 combines titleBarVM (0x1) with full rebind (0x8); the header receives the
                // model to display.
                this.layoutHeader.setTitleBarVM(titleBarVM);
        }
        // Runs the header's bindings now, after it has received the view model.
        executeBindingsOn(layoutHeader);
    }

    @NonNull
    public static TempListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TempListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (TempListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_temp_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TempListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TempListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_temp_list, null, false), bindingComponent);
    }

    @NonNull
    public static TempListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TempListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root view carries this tag; any other view is refused with an exception.
        if (!"layout/activity_temp_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TempListBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarVM
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
