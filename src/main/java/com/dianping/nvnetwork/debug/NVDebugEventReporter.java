package com.dianping.nvnetwork.debug;

import com.dianping.nvnetwork.NetworkConfig;
import com.dianping.nvnetwork.util.Logger2;

/**
 * Records network debug events. They only matter while the network layer is in debug mode, where
 * each one is written to the debug log.
 */
public final class NVDebugEventReporter {

    private NVDebugEventReporter() {
    }

    public static void report(int code) {
        if (NetworkConfig.isDebug()) {
            Logger2.debug("NVDebugEvent " + code);
        }
    }

    public static void reportWithValue(int code, int value) {
        if (NetworkConfig.isDebug()) {
            Logger2.debug("NVDebugEvent " + code + " value " + value);
        }
    }
}
