package com.sankuai.xm.monitor;

import android.content.SharedPreferences;

import com.sankuai.xm.base.SdkPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Static entry of the SDK's monitoring: named events with parameters, the user the reports belong
 * to, and a once-a-day "daily_active" event per source.
 */
public final class MonitorFacade {
    private static final String DAILY_KEY_PREFIX = "xm_monitor_daily_";

    private MonitorFacade() {
    }

    public static void logMap(String name, Map<String, Object> params) {
        ElephantMonitorService.getInstance().logEvent(name, params);
    }

    /** Tags later reports with the user id; 0 leaves the current one. */
    public static void setLogInterval(long uid) {
        if (uid > 0) {
            ElephantMonitorService.setUid(uid);
        }
    }

    /** Logs "daily_active" for the source at most once per calendar day. */
    public static void reportDailyActive(String source) {
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        String key = DAILY_KEY_PREFIX + source;
        synchronized (MonitorFacade.class) {
            if (today.equals(SdkPreferences.getInstance().getString(key, null))) {
                return;
            }
            SharedPreferences.Editor editor = SdkPreferences.getInstance().edit();
            if (editor != null) {
                editor.putString(key, today).apply();
            }
        }
        Map<String, Object> params = new HashMap<>();
        params.put("source", source);
        params.put("date", today);
        logMap("daily_active", params);
    }
}
