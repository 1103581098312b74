/*
 * Fallback configuration with no real settings: every override returns null, an empty string,
 * false, or 0. It is reached through one lazily created shared instance.
 */
package com.meituan.android.mrn.engine;

import com.meituan.android.mrn.config.MRNConfigAdapter;

public class DefaultMrnConfig extends MRNConfigAdapter {

    private static volatile DefaultMrnConfig INSTANCE;

    /**
     * The method is synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized DefaultMrnConfig getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DefaultMrnConfig();
        }
        return INSTANCE;
    }

    @Override
    public String getAppName() {
        return null;
    }

    @Override
    public String getBundleVersion() {
        // Unlike the other string getters, this one returns an empty string rather than null.
        return "";
    }

    @Override
    public boolean isDebug() {
        // Debug and offline modes are both reported as off.
        return false;
    }

    @Override
    public boolean isOffline() {
        return false;
    }

    @Override
    public String getHost() {
        return null;
    }

    @Override
    public int getPort() {
        // Port 0 is returned together with a null host and scheme.
        return 0;
    }

    @Override
    public String getScheme() {
        return null;
    }

    @Override
    public String getPath() {
        return null;
    }

    @Override
    public String getToken() {
        return null;
    }

    @Override
    public String getUserAgent() {
        return null;
    }

    @Override
    public String getEnvironment(){
        return null;
    }

    @Override
    public String getRegion(){
        return null;
    }

    @Override
    public int getVersionCode() {
        return 0;
    }

    @Override
    public String getChannel() {
        return null;
    }

    @Override
    public String getLocale() {
        return null;
    }

    @Override
    public String getDeviceId() {
        return null;
    }

    @Override
    public String getSessionId() {
        return null;
    }
}
