package com.meituan.android.common.locate.reporter;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * How often the location SDK may call each system location/telephony API, from the SDK's settings
 * ({@link ReporterPrefsProvider}, keys "NAME_interval_ms" and "NAME_cache_ms"): a live call at most
 * once per interval, else the last result, if younger than the cache age.
 */
public final class ReportConfigProvider {
    private static volatile ReportConfigProvider instance;

    private final Context context;

    private ReportConfigProvider(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public static ReportConfigProvider getInstance(Context context) {
        if (instance == null) {
            synchronized (ReportConfigProvider.class) {
                if (instance == null) {
                    instance = new ReportConfigProvider(context);
                }
            }
        }
        return instance;
    }

    /** Throttle of one API: min ms between live calls, and max age in ms of a reused result. */
    public static final class ApiConfig {
        public final long intervalMs;
        public final long cacheAgeMs;

        ApiConfig(long intervalMs, long cacheAgeMs) {
            this.intervalMs = intervalMs;
            this.cacheAgeMs = cacheAgeMs;
        }
    }

    private ApiConfig read(String name, long defaultInterval) {
        SharedPreferences prefs = ReporterPrefsProvider.getPreferences(context);
        long interval = prefs == null ? defaultInterval : prefs.getLong(name + "_interval_ms", defaultInterval);
        long cache = prefs == null ? 30000L : prefs.getLong(name + "_cache_ms", 30000L);
        return new ApiConfig(interval, cache);
    }

    public ApiConfig getCellInfoConfig() {
        return read("cell_info", 1000L);
    }

    public ApiConfig getCellUpdateConfig() {
        return read("cell_update", 1000L);
    }

    public ApiConfig getCellLocationConfig() {
        return read("cell_location", 1000L);
    }

    public ApiConfig getServiceStateConfig() {
        return read("service_state", 1000L);
    }

    public ApiConfig getGpsStatusConfig() {
        return read("gps_status", 1000L);
    }

    public ApiConfig getLastKnownLocationConfig() {
        return read("last_known_location", 1000L);
    }
}
