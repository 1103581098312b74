package com.meituan.android.common.sniffer;

import java.util.Map;

/**
 * The reporter before Sniffer is initialised: events are dropped.
 */
final class NoopReporter implements Reporter2 {
    @Override
    public void logEvent(String business, String tag, String type) {
    }

    @Override
    public void logEventWithDescribe(String business, String tag, String type, String describe) {
    }

    @Override
    public void logEventWeighted(String business, String tag, String type, long weighted) {
    }

    @Override
    public void logEventWithDescribeWeighted(String business, String tag, String type, String describe, long weighted) {
    }

    @Override
    public void logEventTimed(String business, String tag, String type, String describe, long weighted, Map<String, String> extMap) {
    }

    @Override
    public void logEventFull(String business, String tag, String pageName, String type, String describe, long weighted, Map<String, String> extMap) {
    }

    @Override
    public void logEventWithExt(String business, String tag, String type, String describe, String extra) {
    }

    @Override
    public void logEventWithExtWeighted(String business, String tag, String type, String describe, String extra, long weighted) {
    }

    @Override
    public void logEventWithExtTimed(String business, String tag, String type, String describe, String extra, long weighted, Map<String, String> extMap) {
    }

    @Override
    public void logEventComplete(String business, String tag, String pageName, String type, String describe, String extra, long weighted, Map<String, String> extMap) {
    }

    @Override
    public void logEventWithoutExtras(String business, String tag, String type) {
    }

    @Override
    public void logEventWithExtras(String business, String tag, String type, String describe) {
    }
}
