/*
 * Answers connectivity questions through the ConnectivityManager of the application context. Each
 * method catches its failures, logs them and reports false, so callers get false both for no
 * connection and for an error while checking.
 */
package com.sankuai.ng.account.waiter.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.AppContext;

/**
 * 网络状态判断 工具类
 *
 */
public class NetworkUtil {
    public static final String TAG = "NetworkUtil";


    /**
     * 判断是否有网络连接
     */
    public static boolean isNetworkConnected() {
        // Catches Throwable, wider than the other methods, so even errors while reading the
        // service yield false.
        try {
            Context context = AppContext.getContext();
            ConnectivityManager cm = (ConnectivityManager) context
                    .getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return false;
            }
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            return (networkInfo != null && networkInfo.isConnected());
        } catch (Throwable e) {
            LogHelper.error(TAG, "isNetworkConnected", e);
            return false;
        }

    }

    /**
     * 判断是否有WIFI连接
     */
    public static boolean isWifiConnected() {
        try {
            Context context = AppContext.getContext();
            ConnectivityManager connMgr = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connMgr != null) {
                // Queries the Wi-Fi network by type rather than the active network.
                NetworkInfo wifiNetWorkInformation = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                return wifiNetWorkInformation != null && wifiNetWorkInformation.isConnected();
            }
        } catch (Exception e) {
            LogHelper.error(TAG, "checkWifiStatus", e);
        }
        return false;
    }

    /**
     * 判断是否是LAN连接（WIFI或以太网）
     */
    public static boolean isLanConnected() {
        try {
            Context context = AppContext.getContext();
            ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                // With no active network, getActiveNetworkInfo gives null and this call throws
                // inside the try, so the method logs and returns false; otherwise Wi-Fi or type 9
                // counts as LAN.
                int networkType = cm.getActiveNetworkInfo().getType();
                LogHelper.monitor(TAG, "network type: " + networkType);
                return networkType == ConnectivityManager.TYPE_WIFI ||
                        networkType == 9;
            }
        } catch (Exception e) {
            LogHelper.error(TAG, "isLAN", e);
        }
        return false;
    }

}
