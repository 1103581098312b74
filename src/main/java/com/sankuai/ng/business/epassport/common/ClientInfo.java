package com.sankuai.ng.business.epassport.common;

/**
 * The sign-in client's values sent with each request: business source, app key, device uuid and
 * platform.
 */
public class ClientInfo {

    private final int bgSource;
    private final String appKey;
    private final String uuid;
    private final String platform;

    public ClientInfo(int bgSource, String appKey, String uuid, String platform) {
        this.bgSource = bgSource;
        this.appKey = appKey;
        this.uuid = uuid;
        this.platform = platform;
    }

    public int getBgSource() {
        return bgSource;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getUuid() {
        return uuid;
    }

    public String getPlatform() {
        return platform;
    }
}
