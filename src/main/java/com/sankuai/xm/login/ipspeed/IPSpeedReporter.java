/*
 * Builds flat key/value events for speed-test results and network switches, and logs them through
 * DataReportMagicWrapper under fixed event names.
 */
package com.sankuai.xm.login.ipspeed;

import com.sankuai.xm.extendwrapper.DataReportMagicWrapper;
import com.sankuai.xm.login.manager.lvs.LvsAddress;
import com.sankuai.xm.login.manager.lvs.LvsAddressUtil;

import java.util.HashMap;

/**
 * IP speed report
 */
public class IPSpeedReporter {

    /**
     * The delay passed in is already capped by the caller, and testTime is the attempt's start
     * time.
     */
    public static void reportSpeedTest(LvsAddress address, boolean hasConnected, long delta, int netType, String host, long testTime) {
        HashMap<String, Object> event = new HashMap<>();

        // 0-success, 1-failure
        event.put("result", hasConnected ? 0 : 1);

        // IP address
        event.put("ip", LvsAddressUtil.getIp(address));

        // Port
        event.put("port", address.getPort());

        // 1 when LvsAddressUtil.hasStatus is true for the address, otherwise 0.
        event.put("status", LvsAddressUtil.hasStatus(address) ? 1 : 0);

        // Connection time
        event.put("time", delta);

        // Network type
        event.put("net", netType);

        // Network name
        event.put("host", host);

        // Test time
        event.put("backtime", testTime);

        DataReportMagicWrapper.getInstance().logEvent("ip_speed_test", event);
    }

    public static void reportNetSwitch(String oldHost, int oldNetType, String newHost, int newNetType, boolean isForeground) {
        HashMap<String, Object> event = new HashMap<>();

        event.put("host", oldHost);
        // The previous net type goes under "limit" and the new one under "net", while the old
        // network name goes under "host" and the new one under "ip".
        event.put("limit", oldNetType);
        event.put("ip", newHost);
        event.put("net", newNetType);

        // 1-background, 0-foreground
        event.put("appstate", isForeground ? 0 : 1);

        DataReportMagicWrapper.getInstance().logEvent("net_switch_frequency", event);
    }
}
