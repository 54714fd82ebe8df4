/*
 * Connects the feedback EditText to a view model in both directions and hands a title bar view
 * model down to the included header binding. Setters and observed field changes only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, then updates only the views whose masks they hit. Edits travel back through an inverse
 * listener to the VM's setFeedback, and the header's own pending work runs at the end of each
 * pass.
 */
package com.dortevex.jouz.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dortevex.jouz.R;
import com.dortevex.jouz.vm.FeedbackVM;
import com.dortevex.jouz.vm.TitleBarVM;

/**
 * Binds the activity_feedback layout: the feedback text two-way to a FeedbackVM, and a TitleBarVM
 * passed on to the included header binding.
 */
public class FeedbackBinding extends ViewDataBinding {
    /**
     * Three binding slots: 0 the root layout, 1 the EditText, 2 the header include.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // The header include sits under view 0 (the root) and fills binding slot 2.
        sIncludes.setIncludes(0, new String[]{"layout_header"}, new int[]{2}, new int[]{R.layout.layout_header});
    }
    @Nullable
    private final LayoutHeaderBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final EditText editFeedback;
    /**
     * Two-way path for the feedback text: every edit is written back through setFeedback.
     */
    private InverseBindingListener feedbackTextAttrChanged = new InverseBindingListener() {
        // Reads the current text and writes it to whichever content VM is bound at that moment;
        // with no VM the edit stays only in the view.
        @Override
        public void onChange() {
            String feedback = TextViewBindingAdapter.getTextString(editFeedback);
            FeedbackVM contentVM = mContentVM;
            if (contentVM != null) {
                contentVM.setFeedback(feedback);
            }
        }
    };
    /**
     * Bits: 0x1 content VM replaced, 0x2 title bar VM replaced, 0x4 feedback, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private FeedbackVM mContentVM;
    @Nullable
    private TitleBarVM mTitleBarVM;

    public FeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 watches the content VM, 1 watches the title bar VM.
        super(bindingComponent, root, 2);
        // Fills the three slots from the inflated tree; slot 2 receives the header's own binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LayoutHeaderBinding) bindings[2];
        // Makes the header a child binding, so its rebind requests are routed through this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.editFeedback = (EditText) bindings[1];
        this.editFeedback.setTag(null);
        setRootTag(root);
        // Starts from only the full-rebind bit, so the first pass sets the text, attaches the
        // watcher and passes the title bar VM down.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The header is reset as well, because it sets its views from its own flags.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here.
        return mboundView0.hasPendingBindings();
    }

    /**
     * 26 sets the content VM and 146 the title bar VM; any other id changes nothing and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setContentVM((FeedbackVM) variable);
        } else if (146 == variableId) {
            setTitleBarVM((TitleBarVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContentVM(@Nullable FeedbackVM ContentVM) {
        // Moves the slot-0 observer from the old VM to the new one, so its later field changes
        // arrive at onFieldChange case 0.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public FeedbackVM getContentVM() {
        return mContentVM;
    }

    public void setTitleBarVM(@Nullable TitleBarVM TitleBarVM) {
        updateRegistration(1, TitleBarVM);
        this.mTitleBarVM = TitleBarVM;
        synchronized (this) {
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
        // Passed down so the header binding runs under the same owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContentVM((FeedbackVM) object, fieldId);
            case 1:
                return onChangeTitleBarVM((TitleBarVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContentVM(FeedbackVM ContentVM, int fieldId) {
        // Field 0 means the whole VM changed (bit 0x1); field 40 sets only the feedback bit 0x4.
        // Any other field returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 40) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleBarVM(TitleBarVM TitleBarVM, int fieldId) {
        // Only field 0 of the title bar VM marks it dirty here; other fields return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change made during this pass
        // leaves fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedbackVM contentVM = mContentVM;
        TitleBarVM titleBarVM = mTitleBarVM;
        java.lang.String contentVMFeedback = null;

        // 0xd is the content VM, its feedback and the full-rebind bits.
        if ((dirtyFlags & 0xdL) != 0) {
            // With no content VM the text is set to null.
            if (contentVM != null) {
                // read contentVM.feedback
                contentVMFeedback = contentVM.getFeedback();
            }
            // The adapter leaves the view alone when the text is unchanged, so a value just
            // written back by the watcher does not come round again.
            TextViewBindingAdapter.setText(this.editFeedback, contentVMFeedback);
        }
        // The watcher is attached on a full rebind only.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editFeedback, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, feedbackTextAttrChanged);
        }
        // 0xa is the title bar bit 0x2 plus full rebind 0x8. For example, setTitleBarVM alone
        // leaves 0x2: 0x2 & 0xd is 0, so the text is skipped, while 0x2 & 0xa is non-zero, so the
        // header receives the new VM.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setTitleBarVM(titleBarVM);
        }
        // Runs the header's pending bindings after it has received the title bar VM above.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The attaching form inflates through DataBindingUtil; the detached overloads inflate without
     * a parent and go through bind.
     */
    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_feedback, null, false), bindingComponent);
    }

    @NonNull
    public static FeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout lacks this tag and is rejected with RuntimeException
        // before any field is set.
        if (!"layout/activity_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeedbackBinding(bindingComponent, view);
    }
}
