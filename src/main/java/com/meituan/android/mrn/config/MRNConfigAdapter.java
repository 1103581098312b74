/*
 * AppConfig base with neutral defaults: null strings and list, false for every feature and mode
 * flag, and zero timeout and retry count. Subclasses override only what their app needs.
 */
package com.meituan.android.mrn.config;

import java.util.List;

public abstract class MRNConfigAdapter implements AppConfig {
    @Override
    public String getAppName() {
        return null;
    }

    @Override
    public boolean hasFeature(String moduleName) {
        return false;
    }

    @Override
    public String getBundleVersion() {
        return null;
    }

    @Override
    public boolean hasLegacyFeature(String featureName) {
        return false;
    }

    @Override
    public String getLegacyName() {
        // The only member here returning a fixed non-null value; it is a constant string, not read
        // from any config.
        return "3.1121.213.6";
    }

    @Override
    public String getChannel() {
        return null;
    }

    @Override
    public boolean isDebug() {
        return false;
    }

    @Override
    public boolean isOffline() {
        return false;
    }

    @Override
    public List<String> getWhiteList() {
        return null;
    }

    @Override
    public int getTimeout() {
        // Zero is returned for both the timeout here and the retry count below.
        return 0;
    }

    @Override
    public int getRetryCount() {
        return 0;
    }

    @Override
    public boolean isCacheEnabled() {
        return false;
    }

    @Override
    public boolean isHotReload() {
        return false;
    }
}
