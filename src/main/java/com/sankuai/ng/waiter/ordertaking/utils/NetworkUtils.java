/*
 * Reports whether the device has an active network that is connected, via ConnectivityManager; a
 * missing service or no active network both count as not connected.
 */
package com.sankuai.ng.waiter.ordertaking.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {
    /**
     * 判断网络是否已连接
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null == connectivityManager) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (null != networkInfo && networkInfo.isConnected()) {
            return true;
        } else {
            return false;
        }
    }

    private NetworkUtils() {
    }
}
