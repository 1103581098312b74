/*
 * Monitors Retrofit traffic for the Skyeye monitor. intercept adds a "request-belong" header
 * carrying the activity that was current when the request was sent. It then reports the outcome: a
 * 2xx success, a timeout, another exception, a null response, or any other status code. The
 * conversion callbacks read that header back from the request they receive, so a convert report
 * names a page only when its request passed through the tagging in intercept. Each path first
 * checks RuleManager for its own module, network_request for intercept and data_convert for the
 * converter callbacks. Caught exceptions are reported and then rethrown, so the chain still sees
 * the failure.
 */
package com.sankuai.meituan.skyeye.library;

import com.google.gson.Gson;
import com.sankuai.meituan.retrofit2.Call;
import com.sankuai.meituan.retrofit2.Interceptor;
import com.sankuai.meituan.retrofit2.Request;
import com.sankuai.meituan.retrofit2.raw.RawResponse;
import com.sankuai.meituan.skyeye.library.core.RuleManager;
import com.sankuai.meituan.skyeye.library.core.SkyeyeFacade;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

/*网络请求监控,实现了RetrofitMonitor, Interceptor*/
class NetworkRequestMonitor implements NetworkMonitorInterceptor {
    @Override
    public RawResponse intercept(Interceptor.Chain chain) throws IOException {
        // When blocked, the untouched request is still forwarded, so the network call goes ahead
        // but carries no request-belong header for later conversion reports.
        if (!RuleManager.getInstance().check(SkyeyeConstants.NETWORK_REQUEST_MODULE, null, false)) {
            if (SkyeyeFacade.enabled) {
                System.out.println(String.format("%s:Report-Block:[module:%s],[type:%s]", SkyeyeConstants.LOG_TAG, SkyeyeConstants.NETWORK_REQUEST_MODULE, "null"));
            }
            return chain.proceed(chain.request());
        }
        // The page is captured once, before the call, so every report below names the page that
        // was current at send time even if the activity changes while waiting.
        String currentActivityName = SkyeyeFacade.getCurrentActivityName();
        Request request = chain.request();
        // The header is added to a rebuilt copy, while the original request is kept for the URL
        // values in the reports.
        Request copy = request.newBuilder().addHeader("request-belong", currentActivityName).build();
        RawResponse response = null;
        try {
            response = chain.proceed(copy);
        } catch (SocketTimeoutException e) {
            // The status code is empty because no response exists.
            Map<String, Object> map = buildErrorMap("", e.getMessage(), currentActivityName, request == null ? "" : request.url());
            if (SkyeyeFacade.isEnabled()) {
                System.out.println(SkyeyeConstants.LOG_TAG + ":" + "responseTimeOut" + ":" + "Error" + ":" + map.toString());
            }
            SkyeyeFacade.getMonitor().report(SkyeyeConstants.SDK_NAME, SkyeyeConstants.NETWORK_REQUEST_MODULE, SkyeyeConstants.NETWORK_REQUEST_TIMEOUT_TYPE, "网络监控-网络超时", map);
            throw e;
        } catch (Exception e) {
            Map<String, Object> map = buildErrorMap("", e.getMessage(), currentActivityName, request == null ? "" : request.url());
            if (SkyeyeFacade.isEnabled()) {
                System.out.println(SkyeyeConstants.LOG_TAG + ":" + "exception" + ":" + "Error" + ":" + map.toString());
            }
            SkyeyeFacade.getMonitor().report(SkyeyeConstants.SDK_NAME, SkyeyeConstants.NETWORK_REQUEST_MODULE, SkyeyeConstants.NETWORK_REQUEST_OTHER_TYPE, "网络监控-其他", map);
            // Under Java's precise rethrow, this can only rethrow the IOException or unchecked
            // exceptions that proceed may raise, which matches the throws clause.
            throw e;
        }
        // A null response is reported as an other error and is still returned as null below.
        if (response == null) {
            Map<String, Object> map = buildErrorMap("", "respense empty", currentActivityName, request == null ? "" : request.url());
            if (SkyeyeFacade.isEnabled()) {
                System.out.println(SkyeyeConstants.LOG_TAG + ":" + "respenseEmpty" + ":" + "Error" + ":" + map.toString());
            }
            SkyeyeFacade.getMonitor().report(SkyeyeConstants.SDK_NAME, SkyeyeConstants.NETWORK_REQUEST_MODULE, SkyeyeConstants.NETWORK_REQUEST_OTHER_TYPE, "网络监控-其他", map);
        } else if (response.code() < 300 && response.code() >= 200) {
            Map<String, Object> m = new HashMap<>();
            m.put("belong", currentActivityName);
            m.put("requestUrl", request.url());
            if (SkyeyeFacade.isEnabled()) {
                System.out.println(SkyeyeConstants.LOG_TAG + ":" + "response" + ":" + "success" + ":" + m.toString());
            }
            SkyeyeFacade.getMonitor().report(SkyeyeConstants.SDK_NAME, SkyeyeConstants.NETWORK_REQUEST_MODULE, SkyeyeConstants.NETWORK_REQUEST_SUCCESS_TYPE, m);
        } else {
            // For a 404, for example, errorMessage becomes a JSON object with statusCode "404" and
            // errorReason "responseCodeError".
            Map<String, Object> map = buildErrorMap(String.valueOf(response.code()), "responseCodeError", currentActivityName, request == null ? "" : request.url());
            if (SkyeyeFacade.isEnabled()) {
                System.out.println(SkyeyeConstants.LOG_TAG + ":" + "responseCode" + ":" + "Error" + ":" + map.toString());
            }
            SkyeyeFacade.getMonitor().report(SkyeyeConstants.SDK_NAME, SkyeyeConstants.NETWORK_REQUEST_MODULE, SkyeyeConstants.NETWORK_REQUEST_OTHER_TYPE, "网络监控-其他", map);
        }
        // The response object is passed on unchanged in every branch that does not throw.
        return response;
    }

    /**
     * Reports a successful conversion, attributed to the page held in the request's request-belong
     * header.
     */
    @Override
    public void onConvertSuccess(Call call, Request request) {
        if (!RuleManager.getInstance().check(SkyeyeConstants.DATA_CONVERT_MODULE, null, false)) {
            if (SkyeyeFacade.enabled) {
                System.out.println(String.format("%s:Report-Block:[module:%s],[type:%s]", SkyeyeConstants.LOG_TAG, SkyeyeConstants.DATA_CONVERT_MODULE, "null"));
            }
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("belong", request == null ? "" : request.header("request-belong")); // 请求归属,即归属在哪个页面
        map.put("requestUrl", request == null ? "" : request.url());
        if (SkyeyeFacade.isEnabled()) {
            System.out.println(SkyeyeConstants.LOG_TAG + ":Http:onConvertSuccess:" + map.toString());
        }
        SkyeyeFacade.getMonitor().report(SkyeyeConstants.SDK_NAME, SkyeyeConstants.DATA_CONVERT_MODULE, SkyeyeConstants.DATA_CONVERT_SUCCESS_TYPE, map);
    }

    /**
     * A null request gives an empty belong and URL, and a null throwable gives an empty error
     * message.
     */
    @Override
    public void onConvertError(Call call, Request request, Throwable t) {
        if (!RuleManager.getInstance().check(SkyeyeConstants.DATA_CONVERT_MODULE, null, false)) {
            if (SkyeyeFacade.enabled) {
                System.out.println(String.format("%s:Report-Block:[module:%s],[type:%s]", SkyeyeConstants.LOG_TAG, SkyeyeConstants.DATA_CONVERT_MODULE, "null"));
            }
            return;
        }
        String belong = request == null ? "" : request.header("request-belong");
        String requestUrl = request == null ? "" : request.url();
        String errorMessage = t == null ? "" : t.getMessage();
        Map<String, Object> map = new HashMap<>();
        map.put("belong", belong);
        map.put("requestUrl", requestUrl);
        map.put("errorMessage", errorMessage);
        if (SkyeyeFacade.isEnabled()) {
            System.out.println(SkyeyeConstants.LOG_TAG + ":Http:onConvertError:" + map.toString());
        }
        SkyeyeFacade.getMonitor().report(SkyeyeConstants.SDK_NAME, SkyeyeConstants.DATA_CONVERT_MODULE, SkyeyeConstants.DATA_CONVERT_OTHER_TYPE, "数据解析监控-其他", map);
    }

    /**
     * Packs the status code and reason into a Gson JSON string stored under errorMessage, next to
     * belong and requestUrl. Because the source is a HashMap, the key order in that JSON is not
     * fixed. If serialization throws, errorMessage stays "".
     */
    private Map<String, Object> buildErrorMap(String statusCode, String errorReason, String belong, String requestUrl) {
        Map<String, String> map = new HashMap<>();
        map.put("statusCode", statusCode);
        map.put("errorReason", errorReason);
        String errorMessage = "";
        try {
            errorMessage = new Gson().toJson(map);
        } catch (Exception e) {
        }
        Map<String, Object> m = new HashMap<>();
        m.put("belong", belong);
        m.put("requestUrl", requestUrl);
        m.put("errorMessage", errorMessage);
        return m;
    }

}
