/*
 * Forwards named connection events (connect, disconnect, endpoint close) to one optional monitor
 * held in a static field. With no monitor set, report returns at once; any exception the monitor
 * throws is logged and not passed back to the connector.
 */
package com.sankuai.sjst.local.sever.http.bytes;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MonitorUtil {
    private static final Logger log = LoggerFactory.getLogger(MonitorUtil.class);
    public static final String ACTION_ENDPOINT_CLOSE = "endpoint_close";
    public static final String ACTION_SOCKET_CONNECT = "socket_connect";
    public static final String ACTION_SOCKET_DISCONNECT = "socket_disconnect";
    private static IMonitor monitor;

    private MonitorUtil() {
    }

    /**
     * Replaces any earlier monitor; passing null turns reporting off.
     */
    public static void setMonitor(IMonitor monitor) {
        MonitorUtil.monitor = monitor;
    }

    public static void report(String action) {
        if (monitor == null) {
            return;
        }
        try {
            monitor.report(action);
        }catch (Exception e) {
            log.error("report ByteConnector error", e);
        }
    }

    public interface IMonitor {
        void report(String action);
    }
}
