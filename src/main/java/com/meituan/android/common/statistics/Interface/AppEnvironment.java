package com.meituan.android.common.statistics.Interface;

/**
 * Environment values the host supplies at init: app name, location and channels.
 */
public interface AppEnvironment extends InitConfig {
    String getAppName();

    String getLat();

    String getLng();

    String getCh();

    String getLch();
}
