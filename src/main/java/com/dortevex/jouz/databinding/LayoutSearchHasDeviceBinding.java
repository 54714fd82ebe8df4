/*
 * Binds a SearchDeviceVM to a layout holding a device list. The selected device name and a connect
 * status string fill two text views, and the integer connectType decides whether btConnect is
 * enabled and whether an image or a progress bar shows. setContentVM registers the view model, and
 * each property change sets a bit in mDirtyFlags through onChangeContentVM. executeBindings then
 * reads and clears the bits and touches only the views those bits cover. btConnect clicks go
 * through mCallback69, which fetches the view model's listener at click time, while
 * textNotFindDevice gets that listener directly during binding.
 */
package com.dortevex.jouz.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dortevex.jouz.R;
import com.dortevex.jouz.view.StateText;
import com.dortevex.jouz.vm.SearchDeviceVM;

public class LayoutSearchHasDeviceBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_device, 7);
    }
    /**
     * btConnect is enabled only when connectType is 1, and its click goes to mCallback69.
     */
    @NonNull
    public final StateText btConnect;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView4 is visible only for connectType 3 and mboundView5 only for connectType 2;
     * mboundView6 shows connectString.
     */
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ProgressBar mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * Found through sViewsWithIds; its tag is not cleared, and executeBindings never touches it.
     */
    @NonNull
    public final RecyclerView recyclerDevice;
    @NonNull
    public final TextView textNotFindDevice;
    @NonNull
    public final TextView textSelectDevice;
    /**
     * Null until setContentVM runs; while it is null, connectType reads as 0 and both strings and
     * the listener read as null.
     */
    @Nullable
    private SearchDeviceVM mContentVM;
    // callbacks
    @Nullable
    private final View.OnClickListener mCallback69;

    /**
     * Pending bits: 1 means the view model was replaced or all its properties changed, 2 means
     * selectDeviceName, 4 means connectType, 8 means connectString, and 16 means a full refresh.
     * It starts with every bit set until the constructor's invalidateAll sets it to 16.
     */
    private long mDirtyFlags = -1L;

    /**
     * Expects a root carrying this layout's binding tag, which bind checks. The view model uses
     * slot 0, the one observed slot that super reserves.
     */
    public LayoutSearchHasDeviceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Eight entries: tagged views 0 to 6, plus the recycler at 7 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btConnect = (StateText) bindings[3];
        this.btConnect.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerDevice = (RecyclerView) bindings[7];
        this.textNotFindDevice = (TextView) bindings[2];
        this.textNotFindDevice.setTag(null);
        this.textSelectDevice = (TextView) bindings[1];
        this.textSelectDevice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new OnClickListener(this, 1);
        // Called after mCallback69 exists so the first pass can attach it to btConnect.
        invalidateAll();
    }

    /**
     * Overwrites the pending bits with 16, which lies in every mask used in executeBindings, so
     * the next pass rebuilds every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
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

    /**
     * Accepts only variable id 26; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // contentVM variable id
        if (26 == variableId) {
            setContentVM((SearchDeviceVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed; the next pass then disables btConnect, hides both mboundView4 and
     * mboundView5, and sets a null listener on textNotFindDevice.
     */
    public void setContentVM(@Nullable SearchDeviceVM ContentVM) {
        // Moves observation in slot 0 to the new view model so its property changes reach
        // onFieldChange.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public SearchDeviceVM getContentVM() {
        return mContentVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContentVM((SearchDeviceVM) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a view model property change into one dirty bit and returns true so a rebind is
     * scheduled. fieldId 0 means every property changed and sets bit 1, which every mask in
     * executeBindings except the lone 0x10 check contains. Field ids other than the four checked
     * return false.
     */
    private boolean onChangeContentVM(SearchDeviceVM ContentVM, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 99) {
            // selectDeviceName
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 24) {
            // connectType
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 23) {
            // connectString
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits under the lock, so changes made during the pass set
        // fresh bits and schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentVMSelectDeviceName = null;
        boolean contentVMConnectTypeEqualsJavaLangIntegerThree = false;
        boolean contentVMConnectTypeEqualsJavaLangIntegerTwo = false;
        boolean contentVMConnectTypeEqualsJavaLangIntegerOne = false;
        // Read once so the pass uses one view model throughout.
        com.dortevex.jouz.vm.SearchDeviceVM contentVM = mContentVM;
        java.lang.String contentVMConnectString = null;
        int contentVMConnectType = 0;
        android.view.View.OnClickListener contentVMOnClickListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x15 covers bits 16, 4 and 1, so connectType is re-read only on a full refresh, a
            // new view model or a connectType change; a null view model yields 0.
            if ((dirtyFlags & 0x15L) != 0) {
                    // read contentVM.connectType
                    contentVMConnectType = contentVM != null ? contentVM.getConnectType() : 0;
                // Each comparison gives one flag used below. For example, connectType 2 makes the
                // "three" and "one" flags false and the "two" flag true.
                if ((dirtyFlags & 0x15L) != 0) {
                    // read (contentVM.connectType) == (3)
                    contentVMConnectTypeEqualsJavaLangIntegerThree = (contentVMConnectType) == (3);
                    if((dirtyFlags & 0x15L) != 0) {
                        if(contentVMConnectTypeEqualsJavaLangIntegerThree) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    // read (contentVM.connectType) == (1)
                    contentVMConnectTypeEqualsJavaLangIntegerOne = (contentVMConnectType) == (1);
                    if((dirtyFlags & 0x15L) != 0) {
                        if(contentVMConnectTypeEqualsJavaLangIntegerOne) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    // read (contentVM.connectType) == (2)
                    contentVMConnectTypeEqualsJavaLangIntegerTwo = (contentVMConnectType) == (2);
                    if((dirtyFlags & 0x15L) != 0) {
                        if(contentVMConnectTypeEqualsJavaLangIntegerTwo) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }
            }

                // 0x13 is bits 16, 2 and 1, so a change that sets only bit 8 skips this read and
                // leaves textSelectDevice as it is.
                if ((dirtyFlags & 0x13L) != 0 && contentVM != null) {
                    // read contentVM.selectDeviceName
                    contentVMSelectDeviceName = contentVM.getSelectDeviceName();
                }
                // 0x19 is bits 16, 8 and 1, so only a connectString change, a new view model or a
                // full refresh re-reads it.
                if ((dirtyFlags & 0x19L) != 0 && contentVM != null) {
                    // read contentVM.connectString
                    contentVMConnectString = contentVM.getConnectString();
                }
                // onClickListener has no bit of its own, so it is re-read only when the view model
                // is replaced, all its properties change, or a full refresh runs.
                if ((dirtyFlags & 0x11L) != 0 && contentVM != null) {
                    // read contentVM.onClickListener
                    contentVMOnClickListener = contentVM.getOnClickListener();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Attaches the listener object read now, so textNotFindDevice keeps it until the next
            // pass with bit 1 or 16. btConnect differs, because its callback looks the listener up
            // on each click.
            this.textNotFindDevice.setOnClickListener(contentVMOnClickListener);
        }
        // Worked cases: connectType 2 disables btConnect, hides the image with GONE and shows the
        // progress bar, and 3 shows the image instead. A value of 1 enables btConnect and hides
        // both, while 0 or any other value disables btConnect and hides both.
        if ((dirtyFlags & 0x15L) != 0) {
            this.btConnect.setEnabled(contentVMConnectTypeEqualsJavaLangIntegerOne);
            this.mboundView4.setVisibility(contentVMConnectTypeEqualsJavaLangIntegerThree ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView5.setVisibility(contentVMConnectTypeEqualsJavaLangIntegerTwo ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Bit 16 alone attaches the callback, so this happens once per full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btConnect.setOnClickListener(mCallback69);
        }
        // Null when the view model is null, in which case mboundView6 receives null text.
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, contentVMConnectString);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textSelectDevice, contentVMSelectDeviceName);
        }
    }

    /**
     * Only btConnect uses this callback, so sourceId is not checked. The click goes to the view
     * model's current listener, or is dropped if the view model or listener is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dortevex.jouz.vm.SearchDeviceVM contentVM = mContentVM;
        boolean javaLangObjectNullContentVM = (contentVM != null) ? true : false;
        if (javaLangObjectNullContentVM) {
            android.view.View.OnClickListener contentVMOnClickListener = contentVM.getOnClickListener();
            boolean setOnClickListenerContentVMOnClickListenerJavaLangObjectNull = (contentVMOnClickListener != null) ? true : false;
            if (setOnClickListenerContentVMOnClickListenerJavaLangObjectNull) {
                contentVMOnClickListener.onClick(callbackArg_0);
            }
        }
    }
    /**
     * Inflates with the default binding component; the layout's root must carry the expected
     * binding tag or bind throws.
     */
    @NonNull
    public static LayoutSearchHasDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutSearchHasDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutSearchHasDeviceBinding>inflate(inflater, com.dortevex.jouz.R.layout.layout_search_has_device, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutSearchHasDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and passes the root through bind's tag check.
     */
    @NonNull
    public static LayoutSearchHasDeviceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dortevex.jouz.R.layout.layout_search_has_device, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutSearchHasDeviceBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutSearchHasDeviceBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, fails here with a RuntimeException
        // naming the tag found.
        if (!"layout/layout_search_has_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutSearchHasDeviceBinding(bindingComponent, view);
    }
}
