package com.sankuai.erp.waiter.init.helper;

import android.content.Context;

import com.sankuai.erp.waiter.AppConfig;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.utils.NetworkUtils;

/**
 * The app's network state for the start steps: whether this build talks to the fixed LAN test
 * server (debug builds do), and the current connection, which the metrics provider sends
 * along with its records.
 */
public final class NetworkHelper {
    private static final NetworkHelper INSTANCE = new NetworkHelper();

    private NetworkHelper() {
    }

    public static NetworkHelper getInstance() {
        return INSTANCE;
    }

    /**
     * True in debug builds, where the network library is pointed at the LAN server.
     */
    public static boolean isDebug() {
        return AppConfig.debug;
    }

    /**
     * False before the app context is set.
     */
    public boolean isConnected() {
        Context context = AppContext.getContext();
        return context != null && NetworkUtils.isConnected(context);
    }

    /**
     * The connection type: "wifi", "2g" ... "5g", "other", or "none" when offline or unknown.
     */
    public String getNetworkType() {
        Context context = AppContext.getContext();
        if (context == null) {
            return "none";
        }
        switch (NetworkUtils.getNetworkType(context)) {
            case NetworkUtils.TYPE_WIFI:
                return "wifi";
            case NetworkUtils.TYPE_2G:
                return "2g";
            case NetworkUtils.TYPE_3G:
                return "3g";
            case NetworkUtils.TYPE_4G:
                return "4g";
            case NetworkUtils.TYPE_5G:
                return "5g";
            case NetworkUtils.TYPE_OTHER:
                return "other";
            default:
                return "none";
        }
    }
}
