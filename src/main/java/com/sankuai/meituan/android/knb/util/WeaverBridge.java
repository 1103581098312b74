/*
 * Forwards API-usage reports for live activities to the first BlankReporter found through the
 * service loader, tagging each report with a map holding a fixed version string. If no reporter is
 * found, reports are dropped silently.
 */
package com.sankuai.meituan.android.knb.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.meituan.android.common.weaver.interfaces.blank.BlankReporter;
import com.sankuai.meituan.serviceloader.ServiceLoaderManager;
import com.sankuai.titans.protocol.utils.ActivityUtils2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeaverBridge {

    private static BlankReporter weaver;

    private static final Map<String, Object> titansInfo = new HashMap<String, Object>();

    static {
        // Runs once at class load, so the reporter is chosen a single time for the life of the
        // process.
        List<BlankReporter> blanks = ServiceLoaderManager.getServices(BlankReporter.class, null);
        weaver = blanks != null && blanks.size() > 0 ? blanks.get(0) : null;
        titansInfo.put("titansVersion", "13.0.3");
    }

    public static void report(Context context, String api) {
        // Contexts that are not Activities are ignored.
        if (context instanceof Activity) {
            report((Activity) context, api);
        }
    }

    public static void report(Activity activity, String api) {
        // Dead activities and null or empty api names are dropped before reaching the reporter.
        if (!ActivityUtils2.isActivityAlive(activity) || TextUtils.isEmpty(api)) {
            return;
        }
        if (weaver != null) {
            weaver.report(activity, api, titansInfo);
        }
    }

}
