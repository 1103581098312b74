package com.sankuai.erp.platform.util;

import com.meituan.android.common.statistics.StatisticsFacade;
import com.meituan.android.common.statistics.channel.Channel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Page view reports: a view is written when the page starts, and when it ends the time the page
 * was shown is recorded as a timer of the same channel (category = cid, label = page key).
 */
public final class PageViewReporter {

    private static final Map<String, Channel> CHANNELS = new ConcurrentHashMap<>();

    private PageViewReporter() {
    }

    public static void startPageView(String pageInfoKey, String cid) {
        Channel channel = StatisticsFacade.getDefaultChannel();
        if (channel == null) {
            return;
        }
        channel.writePageView(pageInfoKey, cid, null);
        channel.startTimer(cid, pageInfoKey, null, cid);
        CHANNELS.put(pageInfoKey, channel);
    }

    /**
     * Does nothing for a page whose view was not started.
     */
    public static void endPageView(String pageInfoKey, String cid) {
        Channel channel = CHANNELS.remove(pageInfoKey);
        if (channel == null) {
            return;
        }
        channel.endTimer(cid, pageInfoKey, null, cid);
    }
}
