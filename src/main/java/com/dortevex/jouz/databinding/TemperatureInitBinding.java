/*
 * Binds the activity_temp_init layout: a root ConstraintLayout with an included header, a
 * StateText and a description TextView. A title-bar view model and a content view model arrive
 * through the setters or setVariable. Each sets a dirty bit and requests a rebind, and both models
 * are observed for whole-object changes. executeBindings passes the title-bar model to the header
 * and, on a full rebind, attaches one fixed click listener to the StateText. That listener looks
 * up the content view model only when a click happens and forwards the click to the listener that
 * the model supplies.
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

public class TemperatureInitBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots, and slot 0 holds the header include, which is placed at
        // index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"layout_header"}, new int[] {2}, new int[] {R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        // The description TextView has no binding tag, so mapBindings finds it by this id and
        // stores it at index 3.
        sViewsWithIds.put(R.id.text_temp_init_desc, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    public final com.dortevex.jouz.view.StateText stTempInit;
    @Nullable
    public final com.dortevex.jouz.databinding.LayoutHeaderBinding layoutHeader;
    @NonNull
    public final android.widget.TextView textTempInitDesc;
    // variables
    @Nullable
    private com.dortevex.jouz.vm.TemperatureInitVM mContentVM;
    @Nullable
    private com.dortevex.jouz.vm.TitleBarVM mTitleBarVM;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public TemperatureInitBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 counts the observed local fields: contentVM as 0, the header binding as 1 and
        // titleBarVM as 2.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutHeader = (com.dortevex.jouz.databinding.LayoutHeaderBinding) bindings[2];
        setContainedBinding(this.layoutHeader);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stTempInit = (com.dortevex.jouz.view.StateText) bindings[1];
        this.stTempInit.setTag(null);
        // Its tag is left alone, because this view was located by id rather than by a binding tag.
        this.textTempInitDesc = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 is in both masks of executeBindings, so a full rebind sets both the header
            // model and the click listener.
            mDirtyFlags = 0x8L;
        }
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
        // 26: contentVM, 146: titleBarVM
        if (26 == variableId) {
            setContentVM((com.dortevex.jouz.vm.TemperatureInitVM) variable);
        }
        else if (146 == variableId) {
            setTitleBarVM((com.dortevex.jouz.vm.TitleBarVM) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that this layout did not take
            // the variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentVM(@Nullable com.dortevex.jouz.vm.TemperatureInitVM ContentVM) {
        // Moves the observer to the new content model under local id 0, which routes its events to
        // onChangeContentVM.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            // The content model reaches the screen only through the click callback, which reads
            // mContentVM at click time. A new model therefore applies from the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public com.dortevex.jouz.vm.TemperatureInitVM getContentVM() {
        return mContentVM;
    }
    public void setTitleBarVM(@Nullable com.dortevex.jouz.vm.TitleBarVM TitleBarVM) {
        // Local id 2 matches case 2 in onFieldChange.
        updateRegistration(2, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Dispatches each observed object's change to the handler for its local id; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((com.dortevex.jouz.vm.TemperatureInitVM) object, fieldId);
            case 1 :
                return onChangeLayoutHeader((com.dortevex.jouz.databinding.LayoutHeaderBinding) object, fieldId);
            case 2 :
                return onChangeTitleBarVM((com.dortevex.jouz.vm.TitleBarVM) object, fieldId);
        }
        return false;
    }
    // field id 0 in the handlers below: the whole object changed
    private boolean onChangeContentVM(com.dortevex.jouz.vm.TemperatureInitVM ContentVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports that the change needs a rebind. Other field ids return false
            // and cause no rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.dortevex.jouz.databinding.LayoutHeaderBinding LayoutHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBarVM(com.dortevex.jouz.vm.TitleBarVM TitleBarVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags under the lock, so a setter that runs during binding
            // keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.dortevex.jouz.vm.TemperatureInitVM contentVM = mContentVM;
        com.dortevex.jouz.vm.TitleBarVM titleBarVM = mTitleBarVM;

        // 0xc combines titleBarVM (0x4) with full rebind (0x8). After setTitleBarVM alone, 0x4 &
        // 0xc = 0x4 updates the header, while 0x4 & 0x8 = 0 skips resetting the listener.
        if ((dirtyFlags & 0xcL) != 0) {
                this.layoutHeader.setTitleBarVM(titleBarVM);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener never changes and reads the model at click time, so it only needs
            // attaching on a full rebind.
            this.stTempInit.setOnClickListener(mCallback1);
        }
        // Runs the header's pending bindings after it has been given the title-bar model.
        executeBindingsOn(layoutHeader);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // contentVM
        com.dortevex.jouz.vm.TemperatureInitVM contentVM = mContentVM;

        // contentVM != null
        boolean contentVMJavaLangObjectNull = false;
        // contentVM.getOnClickListener()
        android.view.View.OnClickListener contentVmGetOnClickListener = null;
        // contentVM.getOnClickListener() != null
        boolean contentVmGetOnClickListenerAndroidViewViewOnClickListenerNull = false;

        // A null content model, or one that returns no listener, makes the click do nothing.
        contentVMJavaLangObjectNull = (contentVM) != (null);
        if (contentVMJavaLangObjectNull) {
            contentVmGetOnClickListener = contentVM.getOnClickListener();

            contentVmGetOnClickListenerAndroidViewViewOnClickListenerNull = (contentVmGetOnClickListener) != (null);
            if (contentVmGetOnClickListenerAndroidViewViewOnClickListenerNull) {
                // The clicked view is passed on unchanged. sourceId is not checked, because
                // mCallback1 is the only callback this class creates.
                contentVmGetOnClickListener.onClick(callbackArg_0);
            }
        }
    }

    @NonNull
    public static TemperatureInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemperatureInitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (TemperatureInitBinding) DataBindingUtil.inflate(inflater, R.layout.activity_temp_init, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static TemperatureInitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemperatureInitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then relies on bind to verify the root tag.
        return bind(inflater.inflate(R.layout.activity_temp_init, null, false), bindingComponent);
    }

    @NonNull
    public static TemperatureInitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TemperatureInitBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view raises an exception before
        // a binding is built.
        if (!"layout/activity_temp_init_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TemperatureInitBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentVM
        flag 1 (0x2L): layoutHeader
        flag 2 (0x4L): titleBarVM
        flag 3 (0x8L): null
    flag mapping end*/
}
