package com.meituan.android.mrn.config;

import java.util.List;

/**
 * Host-supplied app settings. Values are read through the interface, so each implementation
 * decides whether they may change at runtime.
 */
public interface AppConfig {

    /**
     * @return appName
     */
    String getAppName();

    /**
     * @param value key
     * @return featureValue
     */
    boolean hasFeature(String value);

    /**
     * @return version
     */
    String getBundleVersion();

    /**
     * @param key legacyFeatureKey
     * @return flag
     */
    @Deprecated
    boolean hasLegacyFeature(String key);

    /**
     * Deprecated together with hasLegacyFeature.
     */
    @Deprecated
    String getLegacyName();

    String getChannel();

    /**
     * @return whether debug mode
     */
    boolean isDebug();

    /**
     * @return whether offline mode
     */
    boolean isOffline();


    /**
     * @return whitelist
     */
    List<String> getWhiteList();

    /**
     * @return http timeout
     */
    int getTimeout();

    /**
     * @return http retry times
     */
    int getRetryCount();

    /**
     * @return whether enable http cache
     */
    boolean isCacheEnabled();

    /**
     * @return whether enable hotReload
     */
    boolean isHotReload();

    /**
     *  调试链接配置
    **/
    String getHost();

    /**
     * Belongs to the debug link settings introduced above getHost.
     */
    int getPort();

    String getScheme();

    String getPath();

    String getToken();

    /**
     * @return userAgent
     */
    String getUserAgent();

    /**
     * Environment name as a plain string; no set of allowed values is defined here.
     */
    String getEnvironment();

    /**
     * @return region description
     */
    String getRegion();

    /**
     *
     * @return the app's versionCode
     */
    int getVersionCode();

    String getLocale();

    String getDeviceId();

    String getSessionId();
}
