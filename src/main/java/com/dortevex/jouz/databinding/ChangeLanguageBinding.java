/*
 * Binds a screen listing five languages to a language view model and a title-bar view model; the
 * title bar is handed to an included header binding. Each row is a FrameLayout holding a TextView
 * and an ImageView. The text comes from one of the view model's text getters, and the image is
 * shown only when the selected-language index matches that row. Every setter and observed change
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits and rewrites only the views whose masks match. Clicks on the five rows all go to the one
 * listener the view model supplies.
 */
package com.dortevex.jouz.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Also serves as the OnClickListener.Listener target, so each row's click arrives here as a small
 * integer source id and not as a separate anonymous class.
 */
@SuppressWarnings("unchecked")
public class ChangeLanguageBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Room for the 17 bound views. Slot 0, the root LinearLayout, contains the layout_header
        // include, and its binding is placed at index 16 of the mapped array.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_header"},
            new int[] {16},
            new int[] {com.dortevex.jouz.R.layout.layout_header});
        // Null because no view is looked up by id alone; every view used here is reached through
        // its binding index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout frameEn;
    @NonNull
    public final android.widget.FrameLayout frameJa;
    @NonNull
    public final android.widget.FrameLayout frameKo;
    @NonNull
    public final android.widget.FrameLayout frameRu;
    @NonNull
    public final android.widget.FrameLayout frameZh;
    /**
     * Binding of the included header. It is used without null checks in invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings, so the layout must always contain
     * the include.
     */
    @Nullable
    private final com.dortevex.jouz.databinding.LayoutHeaderBinding mboundView0;
    /**
     * Root view at index 0. Rows occupy indices 1 to 15 in groups of three (frame, text, image):
     * EN 1 to 3, JA 4 to 6, ZH 7 to 9, KO 10 to 12, RU 13 to 15.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // variables
    @Nullable
    private com.dortevex.jouz.vm.ChangeLanguageVM mContentVM;
    /**
     * Read by this class only to pass on to the header in executeBindings; nothing in this layout
     * shows its values directly.
     */
    @Nullable
    private com.dortevex.jouz.vm.TitleBarVM mTitleBarVM;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Use bind or inflate instead; bind checks the root tag before it reaches this constructor.
     */
    public ChangeLanguageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two is the number of observable local fields this binding registers: slot 0 for the
        // content view model and slot 1 for the title-bar view model.
        super(bindingComponent, root, 2);
        // Walks the view tree once and returns the 17 views, indexed as laid out in sIncludes,
        // ready for the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.frameEn = (android.widget.FrameLayout) bindings[1];
        // Clears the tag the layout used to mark this view for binding, so the view's tag is free
        // again afterwards.
        this.frameEn.setTag(null);
        this.frameJa = (android.widget.FrameLayout) bindings[4];
        this.frameJa.setTag(null);
        this.frameKo = (android.widget.FrameLayout) bindings[10];
        this.frameKo.setTag(null);
        this.frameRu = (android.widget.FrameLayout) bindings[13];
        this.frameRu.setTag(null);
        this.frameZh = (android.widget.FrameLayout) bindings[7];
        this.frameZh.setTag(null);
        this.mboundView0 = (com.dortevex.jouz.databinding.LayoutHeaderBinding) bindings[16];
        // Links the header to this binding so that the header's rebinds are driven from this
        // parent.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new OnClickListener(this, 5);
        mCallback35 = new OnClickListener(this, 3);
        mCallback36 = new OnClickListener(this, 4);
        mCallback33 = new OnClickListener(this, 1);
        mCallback34 = new OnClickListener(this, 2);
        // Sets the full-refresh bit so the first executeBindings writes every view and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value instead of ORing it, which drops any pending fine-grained
                // bits. That loses nothing, because every mask in executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
        }
        // The header keeps its own dirty state, so it has to be invalidated separately.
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
        // Pending work in the header alone is enough to report true, even when this binding has no
        // dirty bits.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than the two handled, so the caller can tell
        // that this layout does not declare that variable.
        boolean variableSet = true;
        // 26: contentVM, 146: titleBarVM
        if (26 == variableId) {
            setContentVM((com.dortevex.jouz.vm.ChangeLanguageVM) variable);
        }
        else if (146 == variableId) {
            setTitleBarVM((com.dortevex.jouz.vm.TitleBarVM) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setContentVM(@Nullable com.dortevex.jouz.vm.ChangeLanguageVM ContentVM) {
        // Stops observing any earlier view model in slot 0 and starts observing this one, so its
        // property notifications reach onFieldChange with localFieldId 0. Passing null only drops
        // the observation.
        updateRegistration(0, ContentVM);
        this.mContentVM = ContentVM;
        synchronized(this) {
            // Bit 0x1 matches every content mask in executeBindings, so swapping the view model
            // refreshes all five texts and all five images.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its contentVM property has changed before the
        // rebind is scheduled.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public com.dortevex.jouz.vm.ChangeLanguageVM getContentVM() {
        return mContentVM;
    }
    public void setTitleBarVM(@Nullable com.dortevex.jouz.vm.TitleBarVM TitleBarVM) {
        // Registers the title-bar view model in slot 1. Its changes set bit 0x2, which only the
        // header update in executeBindings checks.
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

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header shares the same lifecycle owner, so any LiveData it binds follows the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the observable slot to its handler. Returning true marks the binding dirty so that
        // a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeContentVM((com.dortevex.jouz.vm.ChangeLanguageVM) object, fieldId);
            case 1 :
                return onChangeTitleBarVM((com.dortevex.jouz.vm.TitleBarVM) object, fieldId);
        }
        // A slot that is not registered is treated as a change that needs no rebind.
        return false;
    }
    private boolean onChangeContentVM(com.dortevex.jouz.vm.ChangeLanguageVM ContentVM, int fieldId) {
        // Bits for each field: whole object 0x1, textEN 0x4, selectLang 0x8, textJA 0x10, textZH
        // 0x20, textKO 0x40, textRU 0x80. Any other field id returns false, and no rebind is
        // scheduled.
        switch (fieldId) {
            // whole object
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // textEN
            case 132: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // selectLang
            case 101: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // textJA
            case 135: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // textZH
            case 144: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // textKO
            case 136: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // textRU
            case 138: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleBarVM(com.dortevex.jouz.vm.TitleBarVM TitleBarVM, int fieldId) {
        switch (fieldId) {
            // whole object
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        // Only a whole-object notification from the title bar counts; notifications for its
        // individual fields are ignored here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and then zeroes the flags under the lock. A change that arrives while views are
        // being written sets fresh bits and triggers another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentVMTextEN = null;
        java.lang.String contentVMTextKO = null;
        java.lang.String contentVMTextZH = null;
        // Copied into a local so that the whole pass reads a single view model even if
        // setContentVM runs on another thread at the same time.
        com.dortevex.jouz.vm.ChangeLanguageVM contentVM = mContentVM;
        java.lang.String contentVMTextJA = null;
        int javaLangStringVisibilityImgJA = 0;
        java.lang.String contentVMTextRU = null;
        int javaLangStringVisibilityImgRU = 0;
        int javaLangStringVisibilityImgEN = 0;
        com.dortevex.jouz.vm.TitleBarVM titleBarVM = mTitleBarVM;
        int javaLangStringVisibilityImgKO = 0;
        int selectLanguage = 0;
        int javaLangStringVisibilityImgZH = 0;

        // 0x1fd is every bit from 0x1 to 0x100 except 0x2, so a change that only touches the title
        // bar skips all the work on the language model.
        if ((dirtyFlags & 0x1fdL) != 0) {


            // 0x121 means whole model, textZH or full refresh. Each text mask below follows the
            // same pattern with its own field bit.
            if (((dirtyFlags & 0x121L) != 0)) {
                    if (contentVM != null) {
                        // read contentVM.textZH
                        contentVMTextZH = contentVM.getTextZH();
                    }
            }
            // With a null model, selectLanguage falls back to 0. For example, clearing the model
            // with setContentVM(null) blanks the five texts but leaves the EN image VISIBLE and
            // the other four GONE.
            if ((dirtyFlags & 0x109L) != 0) {
                // read contentVM.selectLanguage
                selectLanguage = ((contentVM) != null) ? (contentVM.getSelectLang()) : (0);


                // read selectLanguage == 0
                boolean selectLanguageJavaLangObjectNull = (selectLanguage) == (0);
                // read selectLanguage == 3
                boolean selectLanguageJavaLangObjectNull1 = (selectLanguage) == (3);
                // read selectLanguage == 4
                boolean selectLanguageJavaLangObjectNull2 = (selectLanguage) == (4);
                // read selectLanguage == 1
                boolean selectLanguageJavaLangObjectNull3 = (selectLanguage) == (1);
                // read selectLanguage == 2
                boolean selectLanguageJavaLangObjectNull4 = (selectLanguage) == (2);
                if ((dirtyFlags & 0x109L) != 0) {
                    if (selectLanguageJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if (((dirtyFlags & 0x109L) != 0)) {
                    if (selectLanguageJavaLangObjectNull1) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if (((dirtyFlags & 0x109L) != 0)) {
                    if (selectLanguageJavaLangObjectNull2) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if (((dirtyFlags & 0x109L) != 0)) {
                    if (selectLanguageJavaLangObjectNull3) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if (((dirtyFlags & 0x109L) != 0)) {
                    if (selectLanguageJavaLangObjectNull4) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read selectLanguage == 0 ? View.VISIBLE : View.GONE
                javaLangStringVisibilityImgEN = ((selectLanguageJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read selectLanguage == 3 ? View.VISIBLE : View.GONE
                javaLangStringVisibilityImgKO = ((selectLanguageJavaLangObjectNull1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read selectLanguage == 4 ? View.VISIBLE : View.GONE
                javaLangStringVisibilityImgRU = ((selectLanguageJavaLangObjectNull2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read selectLanguage == 1 ? View.VISIBLE : View.GONE
                javaLangStringVisibilityImgJA = ((selectLanguageJavaLangObjectNull3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read selectLanguage == 2 ? View.VISIBLE : View.GONE
                javaLangStringVisibilityImgZH = ((selectLanguageJavaLangObjectNull4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


                    // These text reads need no separate null handling: a null model leaves the
                    // string null, and setText then shows an empty view.
                    if (((dirtyFlags & 0x111L) != 0)) {
                        if (contentVM != null) {
                            // read contentVM.textJA
                            contentVMTextJA = contentVM.getTextJA();
                        }
                    }
                        if (((dirtyFlags & 0x181L) != 0)) {
                            if (contentVM != null) {
                                // read contentVM.textRU
                                contentVMTextRU = contentVM.getTextRU();
                            }
                        }
                if (((dirtyFlags & 0x105L) != 0)) {
                    if (contentVM != null) {
                        // read contentVM.textEN
                        contentVMTextEN = contentVM.getTextEN();
                    }
                }
                            if (((dirtyFlags & 0x141L) != 0)) {
                                if (contentVM != null) {
                                    // read contentVM.textKO
                                    contentVMTextKO = contentVM.getTextKO();
                                }
                            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // Listeners are attached only on a full refresh. They read mContentVM at click time,
            // so a new view model needs no reattachment.
            this.frameEn.setOnClickListener(mCallback33);
            this.frameJa.setOnClickListener(mCallback34);
            this.frameKo.setOnClickListener(mCallback36);
            this.frameRu.setOnClickListener(mCallback37);
            this.frameZh.setOnClickListener(mCallback35);
        }
        // Runs for bit 0x2 or a full refresh, and only hands the model to the header; the header
        // binds its own views.
        if ((dirtyFlags & 0x102L) != 0) {
            this.mboundView0.setTitleBarVM(titleBarVM);
        }
        // Example: a textKO notification sets 0x40. Since 0x40 & 0x141 is nonzero the Korean text
        // is rewritten, while 0x40 & 0x109 is zero, so the images keep their visibility.
        if ((dirtyFlags & 0x141L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, contentVMTextKO);
        }
        // The five images are updated together because a single selectLang value decides all of
        // them. At most one ends up VISIBLE, and none if the index is outside 0 to 4.
        if ((dirtyFlags & 0x109L) != 0) {
            this.mboundView12.setVisibility(javaLangStringVisibilityImgKO);
            this.mboundView15.setVisibility(javaLangStringVisibilityImgRU);
            this.mboundView3.setVisibility(javaLangStringVisibilityImgEN);
            this.mboundView6.setVisibility(javaLangStringVisibilityImgJA);
            this.mboundView9.setVisibility(javaLangStringVisibilityImgZH);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, contentVMTextRU);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contentVMTextEN);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, contentVMTextJA);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, contentVMTextZH);
        }
        // Runs the header's pending bindings in the same pass, after its title-bar model was
        // possibly updated above.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All five cases do the same thing, so the shared listener must look at the clicked view
        // to tell which language row was tapped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // contentVM != null
                boolean contentVMJavaLangObjectNull = false;
                // contentVM
                com.dortevex.jouz.vm.ChangeLanguageVM contentVM = mContentVM;
                // contentVM.onClickListener
                android.view.View.OnClickListener contentVMOnClickListener = null;
                // contentVM != null
                contentVMJavaLangObjectNull = (contentVM) != (null);
                // Reads the model and its listener at click time. If either is null, the click is
                // silently ignored.
                if (contentVMJavaLangObjectNull) {


                    // read contentVM.onClickListener
                    contentVMOnClickListener = contentVM.getOnClickListener();
                    // check if listener != null
                    boolean contentVMOnClickListenerJavaLangObjectNull = (contentVMOnClickListener) != (null);
                    // if listener != null
                    if (contentVMOnClickListenerJavaLangObjectNull) {


                        // Receives the clicked FrameLayout itself, not the inner TextView or
                        // ImageView.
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
                com.dortevex.jouz.vm.ChangeLanguageVM contentVM = mContentVM;
                // contentVM.onClickListener
                android.view.View.OnClickListener contentVMOnClickListener = null;
                // contentVM != null
                contentVMJavaLangObjectNull = (contentVM) != (null);
                if (contentVMJavaLangObjectNull) {


                    // read contentVM.onClickListener
                    contentVMOnClickListener = contentVM.getOnClickListener();
                    // check if listener != null
                    boolean contentVMOnClickListenerJavaLangObjectNull = (contentVMOnClickListener) != (null);
                    // if listener != null
                    if (contentVMOnClickListenerJavaLangObjectNull) {


                        contentVMOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // contentVM != null
                boolean contentVMJavaLangObjectNull = false;
                // contentVM
                com.dortevex.jouz.vm.ChangeLanguageVM contentVM = mContentVM;
                // contentVM.onClickListener
                android.view.View.OnClickListener contentVMOnClickListener = null;
                // contentVM != null
                contentVMJavaLangObjectNull = (contentVM) != (null);
                if (contentVMJavaLangObjectNull) {


                    // read contentVM.onClickListener
                    contentVMOnClickListener = contentVM.getOnClickListener();
                    // check if listener != null
                    boolean contentVMOnClickListenerJavaLangObjectNull = (contentVMOnClickListener) != (null);
                    // if listener != null
                    if (contentVMOnClickListenerJavaLangObjectNull) {


                        contentVMOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // contentVM != null
                boolean contentVMJavaLangObjectNull = false;
                // contentVM
                com.dortevex.jouz.vm.ChangeLanguageVM contentVM = mContentVM;
                // contentVM.onClickListener
                android.view.View.OnClickListener contentVMOnClickListener = null;
                // contentVM != null
                contentVMJavaLangObjectNull = (contentVM) != (null);
                if (contentVMJavaLangObjectNull) {


                    // read contentVM.onClickListener
                    contentVMOnClickListener = contentVM.getOnClickListener();
                    // check if listener != null
                    boolean contentVMOnClickListenerJavaLangObjectNull = (contentVMOnClickListener) != (null);
                    // if listener != null
                    if (contentVMOnClickListenerJavaLangObjectNull) {


                        contentVMOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // contentVM != null
                boolean contentVMJavaLangObjectNull = false;
                // contentVM
                com.dortevex.jouz.vm.ChangeLanguageVM contentVM = mContentVM;
                // contentVM.onClickListener
                android.view.View.OnClickListener contentVMOnClickListener = null;
                // contentVM != null
                contentVMJavaLangObjectNull = (contentVM) != (null);
                if (contentVMJavaLangObjectNull) {


                    // read contentVM.onClickListener
                    contentVMOnClickListener = contentVM.getOnClickListener();
                    // check if listener != null
                    boolean contentVMOnClickListenerJavaLangObjectNull = (contentVMOnClickListener) != (null);
                    // if listener != null
                    if (contentVMOnClickListenerJavaLangObjectNull) {


                        contentVMOnClickListener.onClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }

    @NonNull
    public static ChangeLanguageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the application's default binding component, which may be null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangeLanguageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The framework inflates activity_change_language and builds this binding through bind, so
        // the result is attached according to attachToRoot.
        return android.databinding.DataBindingUtil.<ChangeLanguageBinding>inflate(inflater, com.dortevex.jouz.R.layout.activity_change_language, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChangeLanguageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangeLanguageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is never attached and its layout params are not
        // resolved against a container.
        return bind(inflater.inflate(com.dortevex.jouz.R.layout.activity_change_language, null, false), bindingComponent);
    }
    @NonNull
    public static ChangeLanguageBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangeLanguageBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Refuses any view whose root tag does not identify this layout, which stops the casts in
        // the constructor from running on a foreign view tree.
        if (!"layout/activity_change_language_0".equals(view.getTag())) {
            // The message includes the actual tag, which may be null when the view was not
            // inflated from a data-binding layout.
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.dortevex.jouz.databinding.ChangeLanguageBinding(bindingComponent, view);
    }
}
