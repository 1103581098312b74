/*
 * Reports whether location is on: true when either the "gps" or the "network" provider is enabled,
 * queried through the privacy API wrapper under the given callback name.
 */
package com.sankuai.meituan.android.knb.util;

import android.content.Context;

import com.meituan.android.privacy.interfaces.LocationManagerApi;
import com.meituan.android.privacy.interfaces.PrivacyApi;

public class LocationUtil {

    public static boolean isLocationEnabled(Context context, String callbackName, boolean defaultValue) {
        try {
            LocationManagerApi locationManagerApi = PrivacyApi.createBluetooth(context, callbackName);
            boolean gpsEnabled = locationManagerApi.isProviderEnabled("gps");
            boolean networkEnabled = locationManagerApi.isProviderEnabled("network");
            return gpsEnabled || networkEnabled;
        } catch (Throwable e) {
            e.printStackTrace();
            return defaultValue;
        }
    }
}
