/*
 * Stores typed values by string key in one private SharedPreferences file, always opened through
 * the application context. Writes use apply, so they show in memory at once and reach disk in the
 * background.
 */
package com.dortevex.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved keys, in one SharedPreferences file. An absent key reads as "", false or -1.
 */
public class SPUtil {
    private static final String NAME = "jouz_sp";

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        String value = sp(context).getString(key, "");
        // Turns a null result into "", so callers always receive a non-null string.
        return value == null ? "" : value;
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        // A stored -1 reads the same as an absent key.
        return sp(context).getInt(key, -1);
    }

    /**
     * Removes every given key in a single edit; keys that aren't present are ignored, and passing
     * none applies an empty edit.
     */
    public static void clearKeys(Context context, String... keys) {
        SharedPreferences.Editor editor = sp(context).edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
