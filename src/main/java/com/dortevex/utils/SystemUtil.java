/*
 * Returns android.os.Build fields as they stand: RELEASE, MODEL, BRAND, and DEVICE, the last one
 * through getDeviceModel.
 */
package com.dortevex.utils;

import android.os.Build;

public class SystemUtil {

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getDeviceModel() {
        return Build.DEVICE;
    }
}
