package com.sankuai.xm.monitor;

/**
 * Who reports: the app id, SDK version and environment given at init, the current user id and the
 * host app's version details.
 */
public class MonitorInfo {
    private final short appId;
    private final String sdkVersion;
    private final String env;
    private volatile long uid;
    private volatile String appVersion = "";
    private volatile String packageName = "";
    private volatile String buildId = "";
    private volatile String buildTag = "";

    public MonitorInfo(short appId, String sdkVersion, String env) {
        this.appId = appId;
        this.sdkVersion = sdkVersion;
        this.env = env;
    }

    public short getAppId() {
        return appId;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getEnv() {
        return env;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getBuildId() {
        return buildId;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public String getBuildTag() {
        return buildTag;
    }

    public void setBuildTag(String buildTag) {
        this.buildTag = buildTag;
    }
}
