package com.meituan.android.common.locate.platform.sniffer;

import android.text.TextUtils;


/**
 * Hands the location SDK's events to the sniffer (the app's self-monitoring), business "locate".
 * Failures of the sniffer never reach the location code.
 */
public final class SnifferReporter {
    static final String BUSINESS = "locate";

    private SnifferReporter() {
    }

    public static void report(SnifferModel.SnifferEvent event) {
        if (event == null || TextUtils.isEmpty(event.getModule())) {
            return;
        }
        try {
            String type = event.getType() == null ? "" : event.getType().trim();
            if (TextUtils.isEmpty(event.getDescribe()) && TextUtils.isEmpty(event.getLog())) {
                com.meituan.android.common.sniffer.SnifferReporter.getReporter().logEvent(BUSINESS, event.getModule(), type);
            } else {
                com.meituan.android.common.sniffer.SnifferReporter.getReporter()
                        .logEventWithDescribe(BUSINESS, event.getModule(), type, joined(event));
            }
        } catch (Throwable ignored) {
            // monitoring must not break locating
        }
    }

    /** A yes/no state of a module, as the event type "true" or "false". */
    public static void report(String module, boolean state) {
        report(new SnifferModel.SnifferEvent(module, String.valueOf(state)));
    }

    private static String joined(SnifferModel.SnifferEvent event) {
        String describe = event.getDescribe() == null ? "" : event.getDescribe();
        String log = event.getLog() == null ? "" : event.getLog();
        return log.isEmpty() ? describe : describe + " " + log;
    }
}
