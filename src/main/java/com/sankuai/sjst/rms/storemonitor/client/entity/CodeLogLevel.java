package com.sankuai.sjst.rms.storemonitor.client.entity;

/**
 * Level of a code log, sent as its value.
 */
public enum CodeLogLevel {
    ERROR("error");

    private final String value;

    CodeLogLevel(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
