package com.sankuai.ng.business.channel.common;

/**
 * The platform of a message channel's end, as the channel monitor reports it (source and target
 * platform). The ids are this project's choice: 0 unknown, 1 Android, 2 Windows.
 */
public enum MonitorPlatform {
    UNKNOWN_PLATFORM(0),
    ANDROID_PLATFORM(1),
    WINDOWS_PLATFORM(2);

    private final Integer platformId;

    MonitorPlatform(int platformId) {
        this.platformId = platformId;
    }

    public Integer getPlatformId() {
        return platformId;
    }
}
