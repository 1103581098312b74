package com.meituan.android.common.tcreporter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Who reports an exception (the reporting SDK's app id and version) and extra fields sent with it.
 */
public final class ReportOptions {
    private final String appId;
    private final String version;
    private final Map<String, Object> extras;

    private ReportOptions(String appId, String version, Map<String, Object> extras) {
        this.appId = appId;
        this.version = version;
        this.extras = extras == null ? Collections.<String, Object>emptyMap() : new HashMap<>(extras);
    }

    public static ReportOptions create(String appId, String version) {
        return new ReportOptions(appId, version, null);
    }

    public static ReportOptions create(String appId, String version, Map<String, Object> extras) {
        return new ReportOptions(appId, version, extras);
    }

    public String getAppId() {
        return appId;
    }

    public String getVersion() {
        return version;
    }

    /** Never null. */
    public Map<String, Object> getExtras() {
        return extras;
    }
}
