/*
 * Static wrappers over a statistics library. Each report method turns the given page object into a
 * page key with PageKeyUtils.generatePageInfoKey. It passes that key, the parameter map and the
 * same fixed category string to a call on the object returned by d.b("oa"). createParams supplies
 * a fresh map for those parameters.
 */
package com.meituan.ssologin.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 统计打点上报工具类
 */
public class OaReporter {


    /**
     * Returns a new empty raw HashMap on each call, so parameter maps are never shared between
     * events.
     */
    public static Map createParams() {
        return new HashMap();
    }


    /**
     * Unlike reportClick and reportView, the two event methods also pass nm on as the event name.
     */
    public static void reportEvent(Object object, String nm, Map<String, Object> reportParam) {
        String pageName = com.meituan.android.common.statistics.utils.PageKeyUtils.generatePageInfoKey(object);
        com.meituan.android.common.statistics.d.b("oa").e(pageName, nm, reportParam, "c_oa_ionjuwce");
    }

    public static void reportEventWithAction(Object object, String nm, Map<String, Object> reportParam){
        String pageName = com.meituan.android.common.statistics.utils.PageKeyUtils.generatePageInfoKey(object);
        com.meituan.android.common.statistics.d.b("oa").a(pageName,nm,reportParam,"c_oa_ionjuwce");
    }

    public static void reportClick(Object object, Map<String, Object> reportParam) {
        String pageName = com.meituan.android.common.statistics.utils.PageKeyUtils.generatePageInfoKey(object);
        com.meituan.android.common.statistics.d.b("oa").a(pageName, "c_oa_ionjuwce", reportParam);
    }

    public static void reportView(Object object, Map<String, Object> reportParam) {
        String pageName = com.meituan.android.common.statistics.utils.PageKeyUtils.generatePageInfoKey(object);
        com.meituan.android.common.statistics.d.b("oa").b(pageName, "c_oa_ionjuwce", reportParam);
    }

}
