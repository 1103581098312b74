/*
 * Static helpers for web preloading: they build a preload URL with the prerender and offline
 * flags, recognise such URLs, read the page's preload-done reply, and produce the query and hash
 * JSON for the page script. The prerender flag counts only when its value is exactly "1".
 * Malformed URLs are logged and yield an empty string or false instead of throwing.
 */
package com.sankuai.ng.webbase.common.preload;

import com.sankuai.ng.business.monitor.analysis.AnalysisManager;
import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.retrofit2.HttpUrl;
import com.sankuai.ng.webbase.common.utils.RmsUrlBuilders;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * @desc: 用于 web 预加载时候的 Tool 类
 */
public final class PreLoadTool {
    private static final String TAG = "PreLoadTool";
    /**
     * buildQueryJson replaces this parameter with the current time on every call.
     */
    private static final String START_TIME_KEY = "_fe_page_start_time";
    public static final String PRERENDER_QUERY_KEY = "_fe_page_prerender";
    public static final String MONITOR_CODE = "c_eco_y0xjt862";

    private PreLoadTool() {

    }

    /**
     * rms Preload url 构造
     *
     * @param url    加载链接
     * @return preloadUrl
     */
    public static String buildPreloadUrl(String url) {
        // url goes in as the already-encoded path, not as a full URL, and _fe_page_prerender=1 and
        // offline=1 are then appended.
        return RmsUrlBuilders.buildRmsUrl(true)
                .encodedPath(url)
                .addQueryParameter(PRERENDER_QUERY_KEY, "1")
                .addQueryParameter("offline", "1")
                .build()
                .toString();
    }

    /**
     * 是否预加载完成
     */
    public static boolean isPreloadDone(String dataJson) {
        // A null parse result or any nonzero code returns false without reporting; code 0 reports
        // the done event once per call.
        WebPreloadDoneDataTo resp = GsonUtils.fromJson(dataJson, WebPreloadDoneDataTo.class);
        if(resp!=null && resp.code == 0){
            AnalysisManager.getInstance().getDefaultReporter().report(TAG, PreLoadEvents.PRELOAD_EVENT_5, MONITOR_CODE);
            return true;
        }
        return false;
    }
   /**
     * 生成 js 的 query 与 hash 的 json
     */
    public static String buildUrlWithHash(String urlStr) {
        return buildQueryJson(urlStr, true);
    }

    public static String buildUrlWithoutHash(String urlStr) {
        return buildQueryJson(urlStr, false);
    }

    private static String buildQueryJson(String urlStr, boolean isAppendHash) {
        URL url = null;
        try {
            url = new URL(urlStr);
        } catch (MalformedURLException e) {
            LogHelper.error(TAG, "invalid url", e);
            return "";
        }
        String fragment;
        String query;
        HttpUrl.Builder builder = HttpUrl.parse(url.toString()).newBuilder();
        // Removing first leaves exactly one start time, e.g. ?a=1&_fe_page_start_time=5 becomes
        // ?a=1&_fe_page_start_time=<now>.
        builder.removeAllQueryParameters(START_TIME_KEY);
        builder.addQueryParameter(START_TIME_KEY, String.valueOf(TimeManager2.getInstance().now()));
        HttpUrl httpUrl = builder.build();
        query = httpUrl.query();
        fragment = httpUrl.fragment();
        Map<String, String> bean = new HashMap<>();
        // Without the hash, the key is still written with an empty value, so the JSON always has
        // both keys.
        if (isAppendHash) {
            bean.put("hash", fragment);
        } else {
            bean.put("hash", "");
        }
        bean.put("query", query);
        return GsonUtils.toJson(bean);
    }

    /**
     * 判断当前的 url 是否带有 preload 的 param
     */
    public static boolean isPrerenderUrl(String urlStr) {
        URL url = null;
        try {
            url = new URL(urlStr);
        } catch (MalformedURLException e) {
            LogHelper.error(TAG, "invalid url", e);
            return false;
        }
        // A missing or empty value gives false, and any value other than "1", e.g. "true", also
        // gives false.
        String preloadValue = HttpUrl.parse(url.toString()).queryParameter(PRERENDER_QUERY_KEY);
        if (preloadValue != null && preloadValue.length() > 0) {
            return preloadValue.equals("1");
        }
        return false;
    }

    /**
     * 判断 rms 是正确的 url 格式并且带有 preload 的 param
     * @param rmsReportUrl rms 拼装的链接
     */
    public static boolean isRmsReportPrerender(String rmsReportUrl){
        // The text must contain fe.rms-report and carry the prerender flag; null gives false.
        return rmsReportUrl!=null
                && rmsReportUrl.contains("fe.rms-report")
                && isPrerenderUrl(rmsReportUrl);
    }

    /**
     * Gson target for the preload-done reply, of which only code is read.
     */
    @Keep
    class WebPreloadDoneDataTo {
        public int code;
        public String message;
    }

    /**
     * Analytics event ids; in this file only PRELOAD_EVENT_5 is used, reported by isPreloadDone.
     */
    public static final class PreLoadEvents {
        public static final String PRELOAD_EVENT_1 = "b_eco_ggr0d3o5_mc";
        public static final String PRELOAD_EVENT_2 = "b_eco_bfpkkv9x_mc";
        public static final String PRELOAD_EVENT_3 = "b_eco_2bg8vkaz_mc";
        public static final String PRELOAD_EVENT_4 = "b_eco_2p42mvgk_mc";
        public static final String PRELOAD_EVENT_5 = "b_eco_mnmqv9n7_mc";
        public static final String PRELOAD_EVENT_6 = "b_eco_z8ixjixn_mc";
        public static final String PRELOAD_EVENT_7 = "b_eco_o0jj27pc_mc";
    }
}
