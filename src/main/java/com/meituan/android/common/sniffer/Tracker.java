package com.meituan.android.common.sniffer;

/**
 * The simple event counting part of the reporter.
 */
public interface Tracker {
    void logEvent(String business, String tag, String type);

    void logEventWeighted(String business, String tag, String type, long weighted);
}
