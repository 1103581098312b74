/*
 * Holds the outcome of one LVS detection in public fields that the caller fills in. report() then
 * stamps endTime and logs the fields as an "lvs" event. reportFallback logs a separate
 * "fallback_host" event without needing an instance. The reported time is endTime minus startTime,
 * so startTime must be set before report() is called.
 */
package com.sankuai.xm.base;

import com.sankuai.xm.base.util.StringUtils2;
import com.sankuai.xm.extendwrapper.DataReportMagicWrapper;
import com.sankuai.xm.extendwrapper.PlatformHelperWrapper;
import com.sankuai.xm.login.ConnectionState;

import java.util.HashMap;
import java.util.Map;

public class LvsDetectReport {
    public static final short MODE_NONE = 0;      ///< 默认
    public static final short MODE_LVS = 1;       ///< 启用了LVS策略
    public static final short MODE_FALLBACK = 2;  ///< 启用了兜底

    public int result;
    public int tcpResult;             ///< tcp检测结果
    public String tcpMsg;             ///< tcp检测错误信息
    public int httpResult;            ///< http检测结果
    public String httpMsg;            ///< http检测错误信息
    public long startTime;            ///< 开始时间
    public long probeTime;
    public long endTime;              ///< 结束时间
    public int net;                   ///< 网络类型
    public String detect;
    public String ip;                 ///< IP地址
    public short port;                ///< 端口号

    public void report() {
        // endTime is overwritten on every call, so calling report() twice logs two different
        // durations.
        endTime = System.currentTimeMillis();
        Map<String, Object> data = new HashMap<>();

        data.put("result", result);
        data.put("tcp_result", tcpResult);
        // Text keys are added only when StringUtils2.isEmpty says they have content, so blank
        // messages produce no key.
        if (!StringUtils2.isEmpty(tcpMsg)) {
            data.put("tcp_msg", tcpMsg);
        }
        // http_result appears only when tcpResult is nonzero. With tcpResult 0 the key is absent
        // even if httpResult was set.
        if (tcpResult != 0) {
            data.put("http_result", httpResult);
        }
        if (!StringUtils2.isEmpty(httpMsg)) {
            data.put("http_msg", httpMsg);
        }
        data.put("time", endTime - startTime);
        data.put("net", net);
        if (!StringUtils2.isEmpty(detect)) {
            data.put("detect", detect);
        }
        if (!StringUtils2.isEmpty(ip)) {
            data.put("ip", ip);
        }
        data.put("port", port);
        data.put("appstate", ConnectionState.getState());
        data.put("apn", PlatformHelperWrapper.getInstance().getAPNName(false));

        DataReportMagicWrapper.getInstance().logEvent("lvs", data);
    }

    /**
     * backTime is logged as given. The caller measures it, unlike report(), which computes its own
     * duration.
     */
    public static void reportFallback(long backTime, short result) {
        Map<String, Object> data = new HashMap<>();

        data.put("result", result);
        data.put("appstate", ConnectionState.getState());
        data.put("net", PlatformHelperWrapper.getInstance().getNetType());
        data.put("time", backTime);

        DataReportMagicWrapper.getInstance().logEvent("fallback_host", data);
    }

    private static final String LVS_HOST = "api.im-service.example/sdk/lvs";
    private static final String LVS_TCP_HOST = "api.im-service.example/sdk/lvs_tcp";
    private static final String LVS_HTTP_HOST = "api.im-service.example/sdk/lvs_http";
}
