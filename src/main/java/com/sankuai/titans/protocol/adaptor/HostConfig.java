/*
 * Read-only host settings: on/off switches, white and black lists, user agent, base URL, app id
 * and feature flags.
 */
package com.sankuai.titans.protocol.adaptor;

import java.util.Set;

public interface HostConfig {

    boolean isDebug();

    Set<String> getWhiteList();

    Set<String> getBlackList();

    boolean isOffline();

    String getUserAgent();

    String getBaseUrl();

    String getAppId();

    boolean isEnabled();

    FeatureFlags getFeatures();
}
