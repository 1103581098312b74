package com.sankuai.sjst.rms.storemonitor.client.entity;

/**
 * Kind of the reporting device, sent as its value; UNKNOWN when the device did not say.
 */
public enum CodeLogDeviceType {
    UNKNOWN(0);

    private final int value;

    CodeLogDeviceType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
