package com.sankuai.android.spawn.utils;

import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

/**
 * Short-form analytics events: category, action, and optional label and value. Events go to the
 * log under the "Analytics" tag, one line each.
 */
public class AnalyticsUtils {
    private static final String TAG = "Analytics";

    public static void logEventShort(String category, String action, String label) {
        logEventShort(category, action, label, null);
    }

    /**
     * Empty label or value parts are left out of the line.
     */
    public static void logEventShort(String category, String action, String label, String value) {
        StringBuilder line = new StringBuilder();
        line.append("cat=").append(category).append(" act=").append(action);
        if (!TextUtils.isEmpty(label)) {
            line.append(" lab=").append(label);
        }
        if (!TextUtils.isEmpty(value)) {
            line.append(" val=").append(value);
        }
        Log.i(TAG, line.toString());
    }

    /**
     * Logs a locate result; a null location counts as a failed locate.
     */
    public static void logLocation(Location location) {
        if (location == null) {
            logEventShort("locate", "fail", null);
        } else {
            logEventShort("locate", "success", location.getProvider(),
                    location.getLatitude() + "," + location.getLongitude());
        }
    }
}
