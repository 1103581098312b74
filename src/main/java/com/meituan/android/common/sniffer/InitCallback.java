package com.meituan.android.common.sniffer;

/**
 * What the host app tells Sniffer at init: the device uuid and the city, sent with every report.
 * Both are read when a report is made; the defaults are empty.
 */
public interface InitCallback {
    default String getUuid() {
        return "";
    }

    default String getCityId() {
        return "";
    }
}
