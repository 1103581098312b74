/*
 * Reports page-view and witness analytics events through MtAnalyzer, naming each page by a path of
 * simple class names and attaching its parameters as a URL-encoded query string. For a fragment,
 * the path and parameters are gathered by recursing up through parent fragments to the hosting
 * activity. Child path segments follow the parent's, and a child parameter replaces a parent
 * parameter with the same key. Parameters come from an activity's intent data query and extras, or
 * from a fragment's arguments. Each log method builds one map with type, name and optional content
 * and passes it to the analyzer.
 */
package com.sankuai.android.spawn.utils;

import android.app.Activity;
import android.app.Fragment;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.meituan.android.common.analyse.MtAnalyzer;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class PageLogger {
    public static final String WITNESS_EVENT = "witness";
    public static final String DEFAULT_EVENT = "";
    public static final String PATH_SEPARATOR = "/";

    /**
     * 以此页的路径和参数上报witness事件
     */
    public static void logWitness(Object page) {
        logWitnessEvent(getPagePath(page), buildQueryString(page));
    }

    /**
     * 以此页的路径和参数上报页面事件
     */
    public static void logPageView(Object page) {
        logPageViewEvent(getPagePath(page), buildQueryString(page));
    }

    /**
     * 上报witness事件，并打印上报内容
     */
    public static void logWitnessEvent(String pageName, String queryString) {
        Map<String, String> valLab = new HashMap<String, String>();
        valLab.put("type", "page");
        valLab.put("name", pageName);
        if (!TextUtils.isEmpty(queryString)) {
            valLab.put("content", queryString);
        }

        // The two event methods build the same map and differ only in the event name and in this
        // debug log of the map.
        roboguice.util.Ln.d(valLab.toString() + "", new Object[0]);

        MtAnalyzer.getInstance().logEvent(WITNESS_EVENT, valLab);
    }

    /**
     * 上报页面事件
     */
    public static void logPageViewEvent(String pageName, String queryString) {
        Map<String, String> valLab = new HashMap<String, String>();
        valLab.put("type", "page");
        valLab.put("name", pageName);
        if (!TextUtils.isEmpty(queryString)) {
            valLab.put("content", queryString);
        }

        MtAnalyzer.getInstance().logEvent(DEFAULT_EVENT, valLab);
    }

    /**
     * 获取此页面的路径，如果是Fragment，则获取父页面的路径，一直获取到最根级的Activity
     */
    public static String getPagePath(Object page) {
        String thisPath = getClassPathSegment(page);
        if (page instanceof Fragment) {
            Fragment fragment = (Fragment) page;
            // A fragment's segment is appended after its parent's, so a ListFragment inside a
            // TabFragment in MainActivity yields "/MainActivity/TabFragment/ListFragment". A
            // detached fragment has a null parent, which adds no segment.
            Object parent = fragment.getParentFragment() != null ? fragment.getParentFragment() : fragment.getActivity();
            return getPagePath(parent) + thisPath;
        } else if (page instanceof android.support.v4.app.Fragment) {
            android.support.v4.app.Fragment fragment = (android.support.v4.app.Fragment) page;
            Object parent = fragment.getParentFragment() != null ? fragment.getParentFragment() : fragment.getActivity();
            return getPagePath(parent) + thisPath;
        } else {
            return thisPath;
        }
    }

    /**
     * 组成querystring格式的字符串，一般做上报
     *
     * @param page Activity或Fragment
     * @return 类似utm_medium=cpc&utm_source=baidu&type=home格式的字符串，没有参数时为null
     */
    public static String buildQueryString(Object page) {
        Map<String, String> params = getPageParams(page);
        // Returns null rather than an empty string when there are no parameters, and the log
        // methods then omit the content entry.
        if (params == null || params.isEmpty()) {
            return null;
        }
        final StringBuilder builder = new StringBuilder();
        try {
            // Each pair is encoded and followed by "&", and the trailing "&" is removed below:
            // {type=home} becomes "type=home&" and then "type=home". Pairs appear in HashMap
            // iteration order, which is not fixed.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
                builder.append("=");
                builder.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
                builder.append("&");
            }
        } catch (UnsupportedEncodingException e) {
            // do nothing
        }
        builder.deleteCharAt(builder.length() - 1);
        return builder.toString();
    }

    private static String getClassPathSegment(Object page) {
        return page != null ? PATH_SEPARATOR + page.getClass().getSimpleName() : "";
    }

    /**
     * 获取此页面的参数，如果是Fragment，则同时获取父页面的参数
     */
    public static Map<String, String> getPageParams(Object page) {
        Map<String, String> params = new HashMap<String, String>();
        if (page instanceof Fragment) {
            Fragment fragment = (Fragment) page;
            Object parent = fragment.getParentFragment() != null ? fragment.getParentFragment() : fragment.getActivity();
            params = getPageParams(parent);
        } else if (page instanceof android.support.v4.app.Fragment) {
            android.support.v4.app.Fragment fragment = (android.support.v4.app.Fragment) page;
            Object parent = fragment.getParentFragment() != null ? fragment.getParentFragment() : fragment.getActivity();
            params = getPageParams(parent);
        }
        // The parent's parameters are gathered first and this page's own are put over them, so a
        // fragment argument overrides a parent value with the same key.
        params.putAll(getParamsFromSource(page));
        return params;
    }

    /**
     * 获取URL后的参数以及传递参数，更大程度地获取尽量多的描述页面的参数
     */
    private static Map<String, String> getParamsFromSource(Object page) {
        Map<String, String> params = new HashMap<String, String>();
        Bundle args = null;
        Uri data = null;
        if (page instanceof Fragment) {
            args = ((Fragment) page).getArguments();
        } else if (page instanceof android.support.v4.app.Fragment) {
            args = ((android.support.v4.app.Fragment) page).getArguments();
        } else if (page instanceof Activity) {
            args = ((Activity) page).getIntent().getExtras();
            data = ((Activity) page).getIntent().getData();
        }
        if (data != null && !TextUtils.isEmpty(data.getEncodedQuery())) {
            // Each pair is split at its first "=". A pair with no "=", or one that starts with
            // "=", becomes a raw key with an empty value. For example, "a=1" gives a→1, "flag"
            // gives flag→"", and "k=" gives k→"".
            String[] queryParams = data.getEncodedQuery().split("&");
            try {
                for (String queryParam : queryParams) {
                    int idx = queryParam.indexOf("=");
                    params.put(idx > 0 ? URLDecoder.decode(queryParam.substring(0, idx), "UTF-8") : queryParam,
                            idx > 0 && queryParam.length() > idx + 1 ? URLDecoder.decode(queryParam.substring(idx + 1), "UTF-8") : "");
                }
            } catch (UnsupportedEncodingException e) {
                // do nothing
            }
        }
        // Extras are applied after the query, so an extra replaces a query value with the same
        // key.
        if (args != null) {
            try {
                for (String key : args.keySet()) {
                    Object value = args.get(key);
                    // Only numbers, booleans and strings shorter than 20 characters are kept;
                    // other types and longer strings are dropped. A RuntimeException while reading
                    // the bundle stops the copy but keeps the entries already taken.
                    if (value instanceof Number || value instanceof Boolean) {
                        params.put(key, value.toString());
                    } else if (value instanceof String) {
                        String strValue = (String) value;
                        if (strValue.length() < 20) {
                            params.put(key, strValue);
                        }
                    }
                }
            } catch (final RuntimeException e) {
                // ignore
            }
        }
        return params;
    }
}
