package com.sankuai.xm.extend;

/**
 * App and device details the SDK asks of its host (ids, versions, network state, files dir,
 * encoding helpers). PlatformHelperWrapper forwards to the registered instance.
 */
public interface AppInfo extends ExtendComponent {

    /** Receives a string computed off the calling thread. */
    interface StringCallback {
        void onResult(String value);
    }

    String getDXDeviceId(boolean included);

    String getDeviceModel();

    String getPackageName();

    Thread newThread(String name, Runnable runnable);

    void setThreadPriority(Thread thread, int priority);

    String getVersionName();

    int getVersionCode();

    String getAppVersionName();

    String getReleaseVersion();

    int getIspReal();

    int getNetType();

    boolean hasNetwork();

    int detectNetwork();

    boolean isUseVpn();

    boolean isExistIpv6Address();

    String getAPNName(boolean isTestEnv);

    String getLocalIP();

    void getLocalIpAsync(StringCallback callback);

    String getFilesSaveDir();

    String encodeBase64(byte[] bytes);

    byte[] decodeBase64(String str);

    short getServerOSType();

    short getServerDeviceType();
}
