package com.sankuai.sjst.rms.storemonitor.client.entity;

/**
 * Operating system family of the reporting device, sent as its value.
 */
public enum CodeLogDevicePlatformType {
    ANDROID("android"),
    IOS("ios");

    private final String value;

    CodeLogDevicePlatformType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
