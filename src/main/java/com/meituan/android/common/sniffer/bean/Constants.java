package com.meituan.android.common.sniffer.bean;

/**
 * Sniffer's constants.
 */
public final class Constants {
    /** The business the deprecated entry points report under. */
    public static final String DEFAULT_BUSINESS = "sniffer_default";

    private Constants() {
    }
}
