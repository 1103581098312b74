package com.sankuai.xm.monitor.statistics;

import com.sankuai.xm.extend.TrafficReporter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Sums the SDK's traffic per day and network type (DayTraffic).
 */
public class TrafficReporterImpl implements TrafficReporter {
    private static final TrafficReporterImpl INSTANCE = new TrafficReporterImpl();

    private final Map<String, DayTraffic> days = new HashMap<>();

    public static TrafficReporterImpl getInstance() {
        return INSTANCE;
    }

    private TrafficReporterImpl() {
    }

    @Override
    public synchronized void onTraffic(int netType, long sentBytes, long receivedBytes) {
        String date = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        DayTraffic day = days.get(date);
        if (day == null) {
            day = new DayTraffic();
            day.setDate(date);
            days.put(date, day);
        }
        DayTraffic.Traffic traffic = day.getTraffic(netType);
        if (traffic == null) {
            traffic = new DayTraffic.Traffic();
            day.setTraffic(netType, traffic);
        }
        traffic.setUploadSize(traffic.getUploadSize() + sentBytes);
        traffic.setDownloadSize(traffic.getDownloadSize() + receivedBytes);
    }

    /** The days counted so far as JSON (DayTraffic.toJson). */
    public synchronized String toJson() {
        return DayTraffic.toJson(days);
    }
}
