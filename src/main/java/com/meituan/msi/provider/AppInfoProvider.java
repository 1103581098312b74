/*
 * Declares string getters for user, device, app version, app id and channel.
 */
package com.meituan.msi.provider;

public interface AppInfoProvider {
    String getUserId();

    String getDeviceId();

    String getAppVersion();

    String getAppId();

    String getChannel();
}
