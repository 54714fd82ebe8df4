package com.dortevex.jouz.utils;

import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;

/**
 * A snackbar on the given view; an indefinite one can be closed with its OK action.
 */
public class SnackbarUtils {

    public static void show(View view, CharSequence message, int duration) {
        if (view == null || TextUtils.isEmpty(message)) {
            return;
        }
        final Snackbar snackbar = Snackbar.make(view, message, duration);
        if (duration == Snackbar.LENGTH_INDEFINITE) {
            snackbar.setAction(android.R.string.ok, v -> snackbar.dismiss());
        }
        snackbar.show();
    }
}
