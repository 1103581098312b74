package com.meituan.metrics.config;

/**
 * The app's settings for the metrics SDK. Every getter has an "unset" default (null text, -1
 * time); an app subclasses it and overrides what it knows.
 */
public abstract class MetricsConfig {

    public String getAppName() {
        return null;
    }

    public String getAppVersion() {
        return null;
    }

    public long getBuildTime() {
        return -1;
    }

    public String getChannel() {
        return null;
    }

    public String getSessionId() {
        return null;
    }

    public String getToken() {
        return null;
    }

    public String getUnionId() {
        return null;
    }
}
