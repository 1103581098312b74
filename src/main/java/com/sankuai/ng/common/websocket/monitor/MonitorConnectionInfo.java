/*
 * Supplies the app code, device id and poi id that SocketMonitor adds to its report payloads.
 */
package com.sankuai.ng.common.websocket.monitor;

/**
 * 提供Socket监控系统所需的参数
 *
 */
public interface MonitorConnectionInfo {
    int getAppCode();
    int getDeviceId();
    String getTunnelName();
    int getPoiId();
}
