/*
 * Sends a single "pdt" event holding the current network type and the caller-supplied duration,
 * unchanged.
 */
package com.sankuai.xm.base;

import com.sankuai.xm.extendwrapper.DataReportMagicWrapper;
import com.sankuai.xm.extendwrapper.PlatformHelperWrapper;

import java.util.HashMap;
import java.util.Map;

/**
 * pdt 事件上报
 */
public class PdtReporter {
    /**
     * 上报 pdt 耗时
     * @param live 时长
     */
    public static void reportPdt(long live) {
        Map<String, Object> data = new HashMap<>();

        data.put("net", PlatformHelperWrapper.getInstance().getNetType());
        data.put("time", live);
        DataReportMagicWrapper.getInstance().logEvent("pdt", data);
    }
}
