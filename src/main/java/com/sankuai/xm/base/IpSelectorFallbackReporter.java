/*
 * Builds one "ip_selector_fallback" analytics event for an LVS address, recording network
 * detection, connection state, host:port, status and fallback flags, elapsed time since the
 * inherited start time, and the outcome.
 */
package com.sankuai.xm.base;

import com.sankuai.xm.extendwrapper.DataReportMagicWrapper;
import com.sankuai.xm.extendwrapper.PlatformHelperWrapper;
import com.sankuai.xm.login.ConnectionState;
import com.sankuai.xm.login.manager.lvs.LvsAddress;
import com.sankuai.xm.login.manager.lvs.LvsAddressUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 快速恢复，兜底域名切换
 * IP选优失败的时候会上报
 */

public class IpSelectorFallbackReporter extends ReporterBase{

    public void report(LvsAddress lvsAddress, boolean result) {
        Map<String, Object> data = new HashMap<>();
        data.put("detect", PlatformHelperWrapper.getInstance().detectNetwork());
        data.put("appstate", ConnectionState.getState());
        data.put("host", LvsAddressUtil.getHost(lvsAddress) + ":" + (int) lvsAddress.getPort());
        data.put("status", LvsAddressUtil.isStatusOk(lvsAddress) ? 1 : 0);
        data.put("fallback", lvsAddress.isFallback() ? 1 : 0);
        // A start time of zero means none was recorded, so backtime is left out instead of
        // reporting milliseconds since the epoch.
        if (getStartTime() != 0L) {
            data.put("backtime", System.currentTimeMillis() - getStartTime());
        }
        // The result goes out as the string "1" or "0", while status and fallback are sent as
        // integers.
        data.put("result", result ? "1" : "0");

        DataReportMagicWrapper.getInstance().logEvent("ip_selector_fallback", data);

    }

}
