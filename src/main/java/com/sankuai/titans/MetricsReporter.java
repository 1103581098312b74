package com.sankuai.titans;

import android.net.Uri;

import com.sankuai.titans.protocol.services.ServiceProvider;
import com.sankuai.titans.protocol.services.StatisticsReporter;
import com.sankuai.titans.protocol.utils.ServiceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Timing metrics of web pages, handed to the installed container's statistics reporter as
 * {"event", "url", "host", "path", "duration"}. Dropped while no container is installed.
 */
public class MetricsReporter {
    private static final MetricsReporter INSTANCE = new MetricsReporter();

    public static MetricsReporter getInstance() {
        return INSTANCE;
    }

    /**
     * @param durationMillis how long the event took, in ms
     */
    public void reportTiming(String event, Uri uri, long durationMillis) {
        ServiceProvider provider = ServiceUtils.getServiceProvider();
        if (provider == null) {
            return;
        }
        StatisticsReporter reporter = provider.getStatisticsReporter();
        Map<String, Object> values = new HashMap<>();
        values.put("event", event);
        if (uri != null) {
            values.put("url", uri.toString());
            values.put("host", uri.getHost());
            values.put("path", uri.getPath());
        }
        values.put("duration", durationMillis);
        reporter.report(values);
    }
}
