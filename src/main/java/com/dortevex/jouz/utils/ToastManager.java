/*
 * getInstance lazily creates one shared manager from the first context it is given and ignores
 * later ones. Each show cancels the toast kept from the previous call before making a new one.
 * Empty or null text shows nothing and leaves the current toast alone.
 */
package com.dortevex.jouz.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

/**
 * One toast at a time, shown in the middle of the screen; a new text replaces the one showing.
 */
public class ToastManager {
    private static ToastManager instance;
    private final Context context;
    private Toast toast;

    private ToastManager(Context context) {
        // Keeps the application context so the shared instance does not hold an activity alive.
        this.context = context.getApplicationContext();
    }

    public static synchronized ToastManager getInstance(Context context) {
        if (instance == null) {
            instance = new ToastManager(context);
        }
        return instance;
    }

    public void showToastAtCenter(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public void showToastAtCenter(int msgResId) {
        showToastAtCenter(context.getString(msgResId));
    }
}
