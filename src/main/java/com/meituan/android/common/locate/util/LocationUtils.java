package com.meituan.android.common.locate.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.meituan.android.common.locate.reporter.ReporterPrefsProvider;

/**
 * Helpers of the location SDK: fix validity and distances, the network the device is on, and the
 * signed-in user (set by the app through {@link #setUserid}, kept in the SDK's settings) that
 * uploads carry.
 */
public final class LocationUtils {
    private static final String USERID_KEY = "locate_userid";
    private static final double EARTH_RADIUS_M = 6371008.8;
    private static volatile String userid;

    private LocationUtils() {
    }

    /** A fix with a position inside the coordinate ranges, not (0, 0). */
    public static boolean isValidLocation(Location location) {
        if (location == null) {
            return false;
        }
        double lat = location.getLatitude();
        double lng = location.getLongitude();
        return !(lat == 0 && lng == 0) && Math.abs(lat) <= 90 && Math.abs(lng) <= 180
                && !Double.isNaN(lat) && !Double.isNaN(lng);
    }

    /** Great-circle distance in meters between two points given in degrees. */
    public static double meterDistanceBetweenPoints(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Whether the host app is a debuggable build. */
    public static boolean isBuildConfigDebug(Context context) {
        if (context == null) {
            return false;
        }
        try {
            return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    @SuppressWarnings("deprecation")
    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            return info != null && info.isConnected() ? info : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** Connected through mobile data, not wifi. */
    @SuppressWarnings("deprecation")
    public static boolean isMobileDataConnAndNoWifi(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /** Connected through wifi, ethernet, or 4G/5G mobile data. */
    @SuppressWarnings("deprecation")
    public static boolean isHighSpeedNetworkConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null) {
            return false;
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return true;
        }
        int subtype = info.getSubtype();
        return subtype == TelephonyManager.NETWORK_TYPE_LTE || subtype == TelephonyManager.NETWORK_TYPE_NR;
    }

    /** The signed-in user's id ("" when none); also kept in the settings for later runs. */
    public static void setUserid(String id) {
        userid = id == null ? "" : id;
        SharedPreferences prefs = ReporterPrefsProvider.getPreferences();
        if (prefs != null) {
            prefs.edit().putString(USERID_KEY, userid).apply();
        }
    }

    /** The id set in this run, or "". */
    public static String getUserid() {
        return userid == null ? "" : userid;
    }

    /** The id kept from an earlier run, or "". */
    public static String getUseridFromSP() {
        SharedPreferences prefs = ReporterPrefsProvider.getPreferences();
        return prefs == null ? "" : prefs.getString(USERID_KEY, "");
    }

    /**
     * Adds the user id (this run's, else the kept one) as header "userid" when there is one;
     * returns the builder.
     */
    public static okhttp3.Request.Builder addUserInfoInRequestBuilder(okhttp3.Request.Builder builder) {
        if (builder == null) {
            return null;
        }
        String id = getUserid();
        if (TextUtils.isEmpty(id)) {
            id = getUseridFromSP();
        }
        if (!TextUtils.isEmpty(id)) {
            builder.addHeader("userid", id);
        }
        return builder;
    }
}
