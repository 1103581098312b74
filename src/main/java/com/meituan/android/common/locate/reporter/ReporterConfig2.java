package com.meituan.android.common.locate.reporter;

import android.content.SharedPreferences;

/**
 * Throttles of the location triggers, read from the SDK's settings ({@link ReporterPrefsProvider})
 * each time the config is taken, with defaults when unset: events within startGuardMs of a
 * trigger's start are ignored unless bypassStartGuard; each trigger then fires at most once per
 * its interval.
 */
public final class ReporterConfig2 {
    public final boolean bypassStartGuard;
    public final long startGuardMs;
    public final long serviceStateIntervalMs;
    public final long cellLocationIntervalMs;
    public final long triggerIntervalMs;
    private final boolean reportEnabled;

    private ReporterConfig2(SharedPreferences prefs) {
        bypassStartGuard = prefs != null && prefs.getBoolean("bypass_start_guard", false);
        startGuardMs = prefs == null ? 3000L : prefs.getLong("start_guard_ms", 3000L);
        serviceStateIntervalMs = prefs == null ? 5000L : prefs.getLong("service_state_interval_ms", 5000L);
        cellLocationIntervalMs = prefs == null ? 5000L : prefs.getLong("cell_location_interval_ms", 5000L);
        triggerIntervalMs = prefs == null ? 10000L : prefs.getLong("trigger_interval_ms", 10000L);
        reportEnabled = prefs == null || prefs.getBoolean("report_guard_enabled", true);
    }

    /**
     * Whether the report guard's switch is on (setting "report_guard_enabled", this project's
     * name; on when unset): then reports wait while any guard tag is set.
     */
    public boolean isReportEnabled() {
        return reportEnabled;
    }

    /** The current settings. */
    public static ReporterConfig2 getInstance() {
        SharedPreferences prefs = null;
        try {
            prefs = ReporterPrefsProvider.getPreferences();
        } catch (Exception ignored) {
            // defaults
        }
        return new ReporterConfig2(prefs);
    }
}
