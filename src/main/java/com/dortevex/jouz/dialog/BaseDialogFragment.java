package com.dortevex.jouz.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Base of the app's dialogs: inflates getDialogLayoutId() into root, then runs initData and
 * initEventListener; size, dimming, bottom slide-in and full screen come from the overridable hooks.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    protected View root;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        root = inflater.inflate(getDialogLayoutId(), container, false);
        if (paddingTop() > 0) {
            root.setPadding(root.getPaddingLeft(), paddingTop(), root.getPaddingRight(), root.getPaddingBottom());
        }
        initData();
        initEventListener();
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = dimAmount();
        if (showBottomAnimation()) {
            params.gravity = Gravity.BOTTOM;
            params.windowAnimations = android.R.style.Animation_InputMethod;
        }
        window.setAttributes(params);
        setDialogWidthHeight();
    }

    /** The dialog's window size: the whole screen when isFullScreen(), else 80% of its width. */
    protected void setDialogWidthHeight() {
        int width = getResources().getDisplayMetrics().widthPixels;
        if (isFullScreen()) {
            getDialog().getWindow().setLayout(width, WindowManager.LayoutParams.MATCH_PARENT);
        } else {
            getDialog().getWindow().setLayout((int) (width * 0.8), WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public float dimAmount() {
        return 0.5f;
    }

    public boolean showBottomAnimation() {
        return false;
    }

    public boolean isFullScreen() {
        return false;
    }

    /** Top padding given to the root view, e.g. to keep a title bar visible above the dialog. */
    public int paddingTop() {
        return 0;
    }

    protected abstract int getDialogLayoutId();

    protected abstract void initData();

    protected abstract void initEventListener();
}
