/*
 * Process-wide static holder for an IP string and a Short port; both start as null and each setter
 * replaces the previous value.
 */
package com.sankuai.sjst.local.server.xm;

public class XMConfig {

    private static String  XM_IP;

    private static Short XM_PORT;

    public static void setXmIp(String xmIp) {
        XM_IP = xmIp;
    }

    public static String getXmIp() {
        return XM_IP;
    }

    public static void setXmPort(Short xmPort) {
        XM_PORT = xmPort;
    }

    public static Short getXmPort() {
        return XM_PORT;
    }
}
