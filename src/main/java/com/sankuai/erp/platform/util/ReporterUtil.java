package com.sankuai.erp.platform.util;

import android.content.Context;
import android.os.SystemClock;

import java.util.HashMap;

/**
 * Reports a startup span (span / subspan of an app, on a page) as a statistics event, with the
 * time since boot attached.
 */
public final class ReporterUtil {
    private ReporterUtil() {
    }

    public static void report(String spanName, String subspan, String appName, String pageName, Context context) {
        HashMap<String, Object> valLab = new HashMap<>();
        valLab.put("app", appName);
        valLab.put("span", spanName);
        valLab.put("subspan", subspan);
        valLab.put("elapsed", SystemClock.elapsedRealtime());
        if (context != null) {
            valLab.put("package", context.getPackageName());
        }
        String cid = pageName == null || pageName.isEmpty() ? appName : pageName;
        StatUtil.sendMgeEvent(cid, spanName, subspan, valLab);
    }
}
