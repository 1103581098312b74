package com.dianping.nvtunnelkit.utils;

import android.content.Context;

import com.dianping.monitor.NetworkInfoHelper;

/**
 * The device's network class for the tunnels: 0 unknown, 1 wifi, 2 to 5 for 2G to 5G (the codes
 * of NetworkInfoHelper). init must be called with a context first; before that it is 0.
 */
public class NetworkUtils {
    private static volatile NetworkInfoHelper helper;

    public static void init(Context context) {
        if (helper == null && context != null) {
            synchronized (NetworkUtils.class) {
                if (helper == null) {
                    helper = new NetworkInfoHelper(context.getApplicationContext());
                }
            }
        }
    }

    public static int getNetworkType3() {
        NetworkInfoHelper h = helper;
        return h == null ? NetworkInfoHelper.NETWORK_UNKNOWN : h.getNetworkClass();
    }
}
