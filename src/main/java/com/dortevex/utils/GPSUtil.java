/*
 * True when either the GPS or the network location provider is enabled; false when no location
 * service is available.
 */
package com.dortevex.utils;

import android.content.Context;
import android.location.LocationManager;

public class GPSUtil {

    public static boolean isGpsEnable(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
