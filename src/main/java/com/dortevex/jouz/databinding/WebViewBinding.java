/*
 * Binds the web screen: the progress bar's visibility follows a WebViewVM's loadFinish flag, and a
 * TitleBarVM is passed to the included header binding. Setters and observable callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits and updates
 * only what they cover. The WebView is exposed as a field but has no bound values.
 */
package com.dortevex.jouz.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.dortevex.jouz.R;
import com.dortevex.jouz.vm.TitleBarVM;
import com.dortevex.jouz.vm.WebViewVM;

public class WebViewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root holds one included layout_header at slot 2. R.id.webview is found by id and
        // placed in slot 3, which gives 4 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"layout_header"},
                new int[] {2},
                new int[] {R.layout.layout_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webview, 3);
    }

    // views
    @Nullable
    private final LayoutHeaderBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final ProgressBar webProgress;
    @NonNull
    public final WebView webview;
    // variables
    @Nullable
    private WebViewVM mContentVM;
    @Nullable
    private TitleBarVM mTitleBarVM;
    // dirty flags, all set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WebViewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the WebViewVM and 1 for the TitleBarVM.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.dortevex.jouz.databinding.LayoutHeaderBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.webProgress = (android.widget.ProgressBar) bindings[1];
        this.webProgress.setTag(null);
        // The WebView is found through sViewsWithIds by its id, not by a binding tag, so it gets
        // no setTag(null).
        this.webview = (android.webkit.WebView) bindings[3];
        setRootTag(root);
        // Ensures the first pass sets the progress bar and the header's variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It is included in both masks used later, 0xd and
                // 0xa.
                mDirtyFlags = 0x8L;
        }
        // The header keeps its own flags and must be invalidated on its own.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the header also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ids 26 and 146 belong to this layout. Others return false.
        if (26 == variableId) {
            setContentVM((WebViewVM) variable);
        }
        else if (146 == variableId) {
            setTitleBarVM((TitleBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContentVM(@Nullable WebViewVM contentVM) {
        // Moves observation in slot 0 to the new VM. A null VM leaves loadFinish false, so the
        // progress bar shows.
        updateRegistration(0, contentVM);
        this.mContentVM = contentVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public WebViewVM getContentVM() {
        return mContentVM;
    }

    public void setTitleBarVM(@Nullable TitleBarVM titleBarVM) {
        // Bit 0x2 is tested only by mask 0xa, so this affects just the header.
        updateRegistration(1, titleBarVM);
        this.mTitleBarVM = titleBarVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Nullable
    public TitleBarVM getTitleBarVM() {
        return mTitleBarVM;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header shares this binding's lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((WebViewVM) object, fieldId);
            case 1 :
                return onChangeTitleBarVM((TitleBarVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentVM(WebViewVM contentVM, int fieldId) {
        // fieldId 0, a whole-object change, sets the same bit as replacing the VM. loadFinish sets
        // 0x4. Both are covered by mask 0xd.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // loadFinish
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other VM properties are not bound in this layout.
        return false;
    }
    private boolean onChangeTitleBarVM(TitleBarVM titleBarVM, int fieldId) {
        // Only a whole-object change of TitleBarVM is observed. It marks the header for rebinding.
        if (fieldId == 0) {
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
        // Taking and clearing under the lock keeps changes made during the pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // contentVM
        com.dortevex.jouz.vm.WebViewVM contentVM = mContentVM;
        // titleBarVM
        com.dortevex.jouz.vm.TitleBarVM titleBarVM = mTitleBarVM;
        // contentVM.loadFinish
        boolean contentVMLoadFinish = false;
        // contentVM.loadFinish ? 8 : 0
        int contentVMLoadFinishVisibility8Visibility0 = 0;

        // 0xd is the full, loadFinish and VM bits. Example: when loadFinish becomes true, 0x4
        // passes this test and the bar turns GONE. While it is false, or there is no VM, the bar
        // stays VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {

                if (contentVM != null) {
                    // read contentVM.loadFinish
                    contentVMLoadFinish = contentVM.getLoadFinish();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(contentVMLoadFinish) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read contentVM.loadFinish ? 8 : 0
                contentVMLoadFinishVisibility8Visibility0 = ((contentVMLoadFinish) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The header gets the TitleBarVM when it is replaced or on a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setTitleBarVM(titleBarVM);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.webProgress.setVisibility(contentVMLoadFinishVisibility8Visibility0);
        }
        // Runs the header's own pending bindings in this same pass.
        executeBindingsOn(mboundView0);
    }
    @NonNull
    public static WebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_web and creates the matching binding, which is cast to
        // this type.
        return (WebViewBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.dortevex.jouz.R.layout.activity_web, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WebViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check applies.
        return bind(inflater.inflate(com.dortevex.jouz.R.layout.activity_web, null, false), bindingComponent);
    }
    @NonNull
    public static WebViewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebViewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as the root of this layout and reports the tag it found.
        if (!"layout/activity_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WebViewBinding(bindingComponent, view);
    }
}
