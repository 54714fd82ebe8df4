/*
 * Binds a GDPR consent layout to a GdprVM. textGdpr shows the model's gdprTips, and clicks on
 * textDisagree and sbAgreeContinue reach the model's onClickListener. Setting the model, or a
 * change the model reports, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the flags under the lock and updates only the views whose bits are set. The
 * bits are 0x1 for the model set or changed as a whole, 0x2 for gdprTips and 0x4 for a full
 * refresh.
 */
package com.dortevex.jouz.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dortevex.jouz.R;
import com.dortevex.jouz.view.StateButton;
import com.dortevex.jouz.vm.GdprVM;

public class GDPRBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final StateButton sbAgreeContinue;
    @NonNull
    public final TextView textDisagree;
    @NonNull
    public final TextView textGdpr;
    @Nullable
    private GdprVM mContentVM;
    // callback
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x4. Every read and write happens while holding this binding's
     * lock.
     */
    private long mDirtyFlags = -1L;

    public GDPRBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // 4 views are mapped: index 0 is the root, 1 is textGdpr, 2 is sbAgreeContinue and 3 is
        // textDisagree. The casts below rely on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sbAgreeContinue = (StateButton) bindings[2];
        this.sbAgreeContinue.setTag(null);
        this.textDisagree = (TextView) bindings[3];
        this.textDisagree.setTag(null);
        this.textGdpr = (TextView) bindings[1];
        this.textGdpr.setTag(null);
        setRootTag(root);
        // listeners
        mCallback68 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x4 alone passes every mask in
                // executeBindings (0x7, 0x5 and 0x4), so all three views are rebound anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 26 returns false and changes nothing, telling the caller this layout
        // has no such variable.
        boolean variableSet = true;
        // 26: binding variable id of contentVM
        if (26 == variableId) {
            setContentVM((GdprVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentVM(@Nullable GdprVM ContentVM) {
        // Moves observation slot 0 to the new model, so the model's later notifications arrive in
        // onFieldChange as local field 0.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public GdprVM getContentVM() {
        return mContentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((GdprVM) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means all properties changed, which needs the same work as a new model (0x1). Id
     * 44 marks only gdprTips (0x2). Any other id returns false and schedules nothing.
     */
    private boolean onChangeContentVM(GdprVM ContentVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // gdprTips
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change flagged while views are being
        // updated sets a fresh bit and causes another pass, rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence contentVMGdprTips = null;
        android.view.View.OnClickListener contentVMOnClickListener = null;
        com.dortevex.jouz.vm.GdprVM contentVM = mContentVM;

        // Example: a gdprTips change leaves 0x2. It passes 0x7 but not 0x5, so only the tips are
        // read and only textGdpr is updated, while textDisagree keeps its listener.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {
                        if (contentVM != null) {
                            // read contentVM.onClickListener
                            contentVMOnClickListener = contentVM.getOnClickListener();
                        }
                }
                if (contentVM != null) {
                    // read contentVM.gdprTips
                    contentVMGdprTips = contentVM.getGdprTips();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on a full refresh, since the wrapper resolves the model at click time.
            this.sbAgreeContinue.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Unlike the continue button, textDisagree holds the listener object read in this
            // pass. It is replaced only on 0x1 or 0x4, and becomes null when the model is null.
            this.textDisagree.setOnClickListener(contentVMOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textGdpr, contentVMGdprTips);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // contentVM
        com.dortevex.jouz.vm.GdprVM contentVM = mContentVM;
        // contentVM != null
        boolean contentVMJavaLangObjectNull = false;
        // contentVM.onClickListener
        android.view.View.OnClickListener contentVMOnClickListener = null;
        // contentVM != null
        contentVMJavaLangObjectNull = (contentVM) != (null);
        // sourceId is not checked, since mCallback68 is the only callback here. With no model, or
        // a model without a listener, the click does nothing.
        if (contentVMJavaLangObjectNull) {
            // contentVM.onClickListener
            contentVMOnClickListener = contentVM.getOnClickListener();



            if (((contentVMOnClickListener) != null)) {

                (contentVMOnClickListener).onClick(callbackArg_0);
            }
        }
    }

    @NonNull
    public static GDPRBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GDPRBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<GDPRBinding>inflate(inflater, R.layout.activity_gdpr, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GDPRBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GDPRBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_gdpr, null, false), bindingComponent);
    }
    @NonNull
    public static GDPRBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GDPRBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly this string, such as the root of another layout, throws
        // instead of being bound.
        if (!"layout/activity_gdpr_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GDPRBinding(bindingComponent, view);
    }
}
