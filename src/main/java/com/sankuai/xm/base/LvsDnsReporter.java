/*
 * Logs HTTP DNS resolution outcomes as "lvs_dns" events. Success and failure share the event name
 * and are told apart by the result key: 0 for success, the caller's error code for failure.
 */
package com.sankuai.xm.base;

import com.sankuai.xm.extendwrapper.DataReportMagicWrapper;
import com.sankuai.xm.extendwrapper.PlatformHelperWrapper;

import java.util.HashMap;
import java.util.Map;

/**
 * Http DNS 解析成功失败上报
 */
public class LvsDnsReporter {
    public static int dnsState;///< 域名解析状态
    public static int DNS_STATE_OK = 1;///< 域名解析成功
    public static int DNS_STATE_FAILED = 2;///< 域名解析失败

    /**
     * 上报域名解析成功
     * @param httpDnsHost 解析的域名
     */
    public static void reportDnsSuccess(String httpDnsHost) {
        Map<String,Object> data = new HashMap<>();
        // 0 marks success within the shared lvs_dns event.
        int result = 0;
        data.put("result", result);
        data.put("net", PlatformHelperWrapper.getInstance().detectNetwork());
        // On success the APN name goes under "msg". On failure it goes under "apn", and "msg"
        // carries the error text.
        data.put("msg", PlatformHelperWrapper.getInstance().getAPNName(false));
        data.put("host", httpDnsHost);

        DataReportMagicWrapper.getInstance().logEvent("lvs_dns", data);
    }

    /**
     * 上报域名解析失败
     * @param httpDnsError 错误码
     * @param msg 错误消息
     * @param httpDnsHost 解析的域名
     */
    public static void reportDnsFailure(int httpDnsError, String msg, String httpDnsHost) {
        Map<String,Object> data = new HashMap<>();

        // A caller passing 0 as the error code would produce a record that looks like a success.
        data.put("result", httpDnsError);
        data.put("net", PlatformHelperWrapper.getInstance().detectNetwork());
        data.put("msg", msg);
        data.put("apn", PlatformHelperWrapper.getInstance().getAPNName(false));
        data.put("host", httpDnsHost);

        DataReportMagicWrapper.getInstance().logEvent("lvs_dns", data);
    }
}
