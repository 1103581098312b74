package com.meituan.metrics.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Page names for the metrics: a screen is named by its class name.
 */
public final class PageNameUtils {

    private PageNameUtils() {
    }

    /** The screen's class name, or "" for null. */
    public static String getPageName(Activity activity) {
        return activity == null ? "" : activity.getClass().getName();
    }

    /** Like {@link #getPageName(Activity)}, with {@code defaultName} for a null screen. */
    public static String getPageName(Activity activity, String defaultName) {
        return activity == null ? defaultName : getPageName(activity);
    }

    /**
     * The screen's start data: its intent's data URI under "url" and its string extras, or an empty
     * map; {@code defaultUrl} stands in when the intent has no data.
     */
    public static Map<String, Object> getPageExtras(Activity activity, String defaultUrl) {
        Map<String, Object> extras = new HashMap<>();
        Intent intent = activity == null ? null : activity.getIntent();
        if (intent == null) {
            return extras;
        }
        Uri data = intent.getData();
        extras.put("url", data != null ? data.toString() : defaultUrl);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String || value instanceof Number || value instanceof Boolean) {
                    extras.put(key, value);
                }
            }
        }
        return extras;
    }
}
