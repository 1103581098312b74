package com.dianping.sdk.pike.util;

import android.text.TextUtils;

import com.dianping.nvnetwork.NetworkConfig;
import com.dianping.sdk.pike.PikeLogger;

/**
 * Reports one finished pike action to the network monitor as a "pike/ACTION" command.
 */
public class PikeReporter {
    private static final String TAG = "PikeReporter";

    /**
     * @param ip    the server the action went to, passed to the monitor as the command's address
     * @param extra free text, only logged
     */
    public static void report(String action, int code, int upBytes, int downBytes, int costMs,
                              String ip, String extra) {
        NetworkConfig.getMonitorService().pv3(System.currentTimeMillis(), "pike/" + action, 0, 0,
                code, upBytes, downBytes, costMs, ip);
        if (!TextUtils.isEmpty(extra)) {
            PikeLogger.log(TAG, action + " " + code + " " + extra);
        }
    }
}
