package com.meituan.android.common.dfingerprint.raptor;

import dianping.com.nvlinker.stub.PvLogger;

/**
 * The monitor that fingerprint API metrics go to (pv4 records). The host registers its monitor
 * service with setInstance; until then getInstance is null and RaptorUtil buffers.
 */
public final class RaptorMonitorService {

    private static volatile PvLogger instance;

    private RaptorMonitorService() {
    }

    public static PvLogger getInstance() {
        return instance;
    }

    public static void setInstance(PvLogger monitor) {
        instance = monitor;
    }

    /**
     * The monitor classes ship with the app, so reporting is always possible.
     */
    public static boolean isRaptorValid() {
        return true;
    }
}
