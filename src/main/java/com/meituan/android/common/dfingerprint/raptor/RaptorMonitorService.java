package com.meituan.android.common.dfingerprint.raptor;

import dianping.com.nvlinker.stub.PvLogger;

/**
 * The monitor that fingerprint API metrics go to (pv4 records). The host registers its monitor
 * service with setInstance; until then getInstance is null and RaptorUtil buffers.
 */
public final class RaptorMonitorService {

    private static volatile PvLogger instance;
    private static volatile String unionId;

    private RaptorMonitorService() {
    }

    public static PvLogger getInstance() {
        return instance;
    }

    public static void setInstance(PvLogger monitor) {
        instance = monitor;
    }

    /** The device's union id, set by the collector before a report; null until then. */
    public static void setUnionID(String id) {
        unionId = id;
    }

    /**
     * The monitor classes ship with the app, so reporting is always possible.
     */
    public static boolean isRaptorValid() {
        return true;
    }
}
