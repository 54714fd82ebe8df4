/*
 * Makes an activity treat the screen's pixel width as a fixed number of dp by rewriting the
 * density, scaled density and dpi of its display metrics. setDensity caches the application's
 * density and scaledDensity, and setDefault fills that cache on first use.
 */
package com.dortevex.utils;

import android.app.Activity;
import android.app.Application;
import android.util.DisplayMetrics;

/**
 * Screen adaptation: an activity's layout is sized for a given screen width in dp.
 */
public class DensityUtils {
    private static float appDensity;
    private static float appScaledDensity;

    public static void setDensity(Application application) {
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        appDensity = metrics.density;
        appScaledDensity = metrics.scaledDensity;
    }

    public static void setDefault(Activity activity, float widthDp) {
        if (appDensity == 0) {
            setDensity(activity.getApplication());
        }
        DisplayMetrics appMetrics = activity.getApplication().getResources().getDisplayMetrics();
        float density = appMetrics.widthPixels / widthDp;
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        metrics.density = density;
        // Keeps the font-scale ratio: 1080px over 360dp gives density 3, dpi 480, and
        // scaledDensity 3.3 if the ratio was 1.1.
        metrics.scaledDensity = density * (appScaledDensity / appDensity);
        metrics.densityDpi = (int) (160 * density);
    }
}
