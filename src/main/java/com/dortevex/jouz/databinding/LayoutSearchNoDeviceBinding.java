/*
 * Binds a screen of two buttons and two text views to a SearchDeviceVM. Texts and the call
 * button's visibility come from the view model's getters, and clicks on both buttons go to the
 * view model's click listener. Changes arrive through setContentVM or through property
 * notifications, and onChangeContentVM turns these into bits of mDirtyFlags. executeBindings later
 * takes and clears those bits under the lock and pushes only the affected values to the views.
 * Every bind and inflate factory ends in the constructor, which maps the views, creates both click
 * callbacks and marks everything dirty.
 */
package com.dortevex.jouz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dortevex.jouz.R;
import com.dortevex.jouz.view.StateButton;
import com.dortevex.jouz.vm.SearchDeviceVM;

public class LayoutSearchNoDeviceBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final Button btCallJouz;
    @NonNull
    public final StateButton btTryAgain;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView textErrorTitle;
    @Nullable
    private SearchDeviceVM mContentVM;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    /**
     * Pending updates as bits: 0x1 the view model object, 0x2 textErrorTitle, 0x4 textError, 0x8
     * textSearchCallJouz, 0x10 showCallJouz, 0x20 textSearchRetry, 0x40 full refresh including
     * listeners; read and written only under this object's lock.
     */
    private long mDirtyFlags = -1L;

    public LayoutSearchNoDeviceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, used below as local field id 0 for the view model.
        super(bindingComponent, root, 1);
        // The five slots follow the layout's binding tags, so each cast below depends on that
        // index order.
        final Object[] bindings = this.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btCallJouz = (Button) bindings[3];
        // Each view's binding tag is cleared once the view is held in a field.
        this.btCallJouz.setTag(null);
        this.btTryAgain = (StateButton) bindings[4];
        this.btTryAgain.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textErrorTitle = (TextView) bindings[1];
        this.textErrorTitle.setTag(null);
        this.setRootTag(root);
        // listeners
        this.mCallback70 = new OnClickListener(this, 1);
        this.mCallback71 = new OnClickListener(this, 2);
        // Replaces the initial -1 with 0x40, so the first executeBindings attaches the listeners
        // and sets every text and the visibility.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough: 0x40 is inside every mask tested in executeBindings, so
            // this bit alone forces a full refresh.
            mDirtyFlags = 0x40L;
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
        // 26: contentVM
        if (26 == variableId) {
            setContentVM((SearchDeviceVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContentVM(@Nullable SearchDeviceVM ContentVM) {
        // Moves the observer in slot 0 from the old view model to the new one, so the replaced
        // object's notifications no longer reach onFieldChange.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized (this) {
            // Bit 0x1 is in every read mask, so a new view model, or null, re-reads all five
            // values.
            mDirtyFlags |= 0x1L;
        }
        // 26 is the contentVM variable id that setVariable also matches.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public SearchDeviceVM getContentVM() {
        return mContentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeContentVM((SearchDeviceVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContentVM(SearchDeviceVM ContentVM, int fieldId) {
        // field ids: 0 all, 134 textErrorTitle, 133 textError, 140 textSearchCallJouz, 104 showCallJouz, 141 textSearchRetry
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 134) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 133) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 140) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 104) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 141) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags together means a change notified while the views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textSearchCallJouz1 = null;
        int showCallJouzVISIBLEGONE = 0;
        boolean showCallJouz = false;
        // Read once, so every value in this pass comes from the same view model even if
        // setContentVM runs meanwhile.
        SearchDeviceVM contentVM = mContentVM;
        java.lang.String textSearchRetry2 = null;
        java.lang.String textError0 = null;
        java.lang.String textErrorTitle2 = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x49 is 0x40 | 0x8 | 0x1; with a null view model the text stays null, so the button
            // text is cleared.
            if (((dirtyFlags & 0x49L) != 0) && (contentVM != null)) {
                // read contentVM.textSearchCallJouz
                textSearchCallJouz1 = contentVM.getTextSearchCallJouz();
            }
            if (((dirtyFlags & 0x51L) != 0)) {
                if (contentVM != null) {
                    // read contentVM.showCallJouz
                    showCallJouz = contentVM.getShowCallJouz();
                }
                if ((dirtyFlags & 0x51L) != 0) {
                    if (showCallJouz) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read contentVM.showCallJouz ? View.VISIBLE : View.GONE
                showCallJouzVISIBLEGONE = ((showCallJouz) ? (View.VISIBLE) : (View.GONE));
            }
            if (((dirtyFlags & 0x45L) != 0) && (contentVM != null)) {
                // read contentVM.textError
                textError0 = contentVM.getTextError();
            }
            if (((dirtyFlags & 0x61L) != 0) && (contentVM != null)) {
                // read contentVM.textSearchRetry
                textSearchRetry2 = contentVM.getTextSearchRetry();
            }
            if (((dirtyFlags & 0x43L) != 0) && (contentVM != null)) {
                // read contentVM.textErrorTitle
                textErrorTitle2 = contentVM.getTextErrorTitle();
            }
        }
        // Listeners are attached only on a full refresh; they read mContentVM at click time, so
        // swapping the view model needs no re-attachment.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btCallJouz.setOnClickListener(mCallback70);
            this.btTryAgain.setOnClickListener(mCallback71);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.btCallJouz, textSearchCallJouz1);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.btCallJouz.setVisibility(showCallJouzVISIBLEGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.btTryAgain, textSearchRetry2);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, textError0);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            TextViewBindingAdapter.setText(this.textErrorTitle, textErrorTitle2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {


        // Both buttons reach the same listener from the view model; the clicked view is passed on,
        // which is the only way that listener can tell the call button from the retry button.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // contentVM != null
                boolean contentVMJavaLangObjectNull = false;
                // contentVM
                SearchDeviceVM contentVM = mContentVM;
                // contentVM != null
                contentVMJavaLangObjectNull = (contentVM) != (null);
                if (contentVMJavaLangObjectNull) {
                    // When the view model has no listener, the click does nothing.
                    android.view.View.OnClickListener contentVMOnClickListener = contentVM.getOnClickListener();
                    if (contentVMOnClickListener != null) {
                        contentVMOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // contentVM != null
                boolean contentVMJavaLangObjectNull = false;
                // contentVM
                SearchDeviceVM contentVM = mContentVM;
                // contentVM != null
                contentVMJavaLangObjectNull = (contentVM) != (null);
                if (contentVMJavaLangObjectNull) {
                    android.view.View.OnClickListener contentVMOnClickListener = contentVM.getOnClickListener();
                    if (contentVMOnClickListener != null) {
                        contentVMOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }

    @NonNull
    public static LayoutSearchNoDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSearchNoDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root.
        return (LayoutSearchNoDeviceBinding) DataBindingUtil.<LayoutSearchNoDeviceBinding>inflate(inflater, R.layout.layout_search_no_device, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutSearchNoDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSearchNoDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so no container's layout params apply; bind then checks the
        // root tag.
        return bind(inflater.inflate(R.layout.layout_search_no_device, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutSearchNoDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutSearchNoDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying exactly this tag is accepted, which stops a view from another
        // layout being bound here.
        if (!"layout/layout_search_no_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutSearchNoDeviceBinding(bindingComponent, view);
    }
}
