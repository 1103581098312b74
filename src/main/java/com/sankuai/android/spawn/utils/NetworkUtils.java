/*
 * Answers two connectivity queries through ConnectivityManager: whether the active network is
 * Wi-Fi, and what extra info the mobile network reports. Each query returns a neutral result on
 * failure instead of throwing.
 */
package com.sankuai.android.spawn.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    public static boolean isWifiConnected(Context context) {
        if (context == null)
            return false;
        ConnectivityManager cm;
        NetworkInfo info;
        try {
            cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing service or a failing lookup returns false, and a null active network (no
            // connection) also ends in false below.
            info = cm.getActiveNetworkInfo();
        } catch (Exception e) {
            return false;
        }
        if (info != null) {
            int type = info.getType();
            if (ConnectivityManager.TYPE_WIFI == type) {
                return true;
            }
        }
        return false;
    }

    public static String getNetworkExtraInfo(Context myContext) {
        String extra = "";
        try {
            ConnectivityManager connectivity =
                    (ConnectivityManager) myContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getNetworkInfo returns null when the type is unsupported; the resulting exception is
            // logged and extra stays empty.
            NetworkInfo info = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            extra = info.getExtraInfo();
        } catch (Exception e) {
            roboguice.util.Ln.d(e);
        }
        // A null extra is mapped to an empty string, so callers never receive null.
        return extra == null ? "" : extra;
    }
}
