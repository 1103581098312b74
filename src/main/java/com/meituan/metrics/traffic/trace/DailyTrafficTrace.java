/*
 * Keeps one running set of daily traffic counters for this trace's type and stores it as a single
 * row, keyed by type and date, in TrafficStore. filter adds each record's bytes to the in-memory
 * totals and splits them by direction, Wi-Fi versus mobile, and foreground versus background. On
 * the first record of a date, filter zeroes the totals and reloads any stored row through stop().
 * collect writes the totals back with insertOrUpdate, collectData reads a date's row into JSON for
 * the logger, and reset deletes a date's row.
 */
package com.meituan.metrics.traffic.trace;

import android.content.ContentValues;

import com.meituan.android.common.metricx.helpers.ActivityCallbackRegistry;
import com.meituan.android.common.metricx.utils.MetricxLogger;
import com.meituan.metrics.MetricsManager;
import com.meituan.metrics.traffic.TrafficListenerRegistry;
import com.meituan.metrics.traffic.TrafficLogger;
import com.meituan.metrics.traffic.TrafficRecord;
import com.meituan.metrics.traffic.TrafficTrace;
import com.meituan.metrics.util.TimeUtils;
import com.sankuai.common.utils.NetworkUtils;

import java.util.LinkedList;

import org.json.JSONObject;

/**
 * Summarize traffic by days.
 */
public class DailyTrafficTrace extends TrafficTrace {

    /**
     * filter swaps in a fresh bean whenever the date changes, so this holds counts for loadedDate
     * only.
     */
    private com.meituan.metrics.util.TrafficStatsBean totals = new com.meituan.metrics.util.TrafficStatsBean();
    private volatile boolean loaded = false;
    /**
     * This is the date whose stored row was last loaded into totals; collect compares it to today
     * before writing.
     */
    private volatile String loadedDate;

    DailyTrafficTrace(String type) {
        super(type);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Registration happens whatever value is passed; filter checks isEnabled on each record.
        TrafficListenerRegistry.getInstance().register(this);
    }

    @Override
    public void stop() {
        // Copies today's stored row into totals; if several rows match, the last one wins, and
        // with no row the totals are left as they are.
        LinkedList<ContentValues> rows = queryRows(TimeUtils.getCurrentDate());
        for (ContentValues values : rows) {
            totals.total = values.getAsLong("value");
            totals.txBytes = values.getAsLong("up");
            totals.rxBytes = values.getAsLong("down");
            totals.wifiBytes = values.getAsLong("wifi");
            totals.mobileBytes = values.getAsLong("mobile");
            totals.backgroundBytes = values.getAsLong("background");
            totals.foregroundBytes = values.getAsLong("foreground");
        }
    }

    @Override
    public void collect() {
        // Totals not yet loaded for today are not written, so they never land under a new date.
        if (!TimeUtils.getCurrentDate().equals(loadedDate)) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("type", getType());
        values.put("traffic_key", getType());
        values.put("date", TimeUtils.getCurrentDate());
        values.put("value", totals.total);
        values.put("up", totals.txBytes);
        values.put("down", totals.rxBytes);
        values.put("wifi", totals.wifiBytes);
        values.put("mobile", totals.mobileBytes);
        values.put("foreground", totals.foregroundBytes);
        values.put("background", totals.backgroundBytes);

        LinkedList<ContentValues> valuesList = new LinkedList<>();
        valuesList.add(values);

        // type and date pick out the row, and the update columns overwrite it with the in-memory
        // totals, which already include the reloaded values, so stored counts are not added twice.
        String[] whereColumns = new String[]{"type", "date"};
        String[] updateColumns = new String[]{"value", "up", "down",
                "wifi", "mobile", "foreground", "background"};
        TrafficStore.getInstance().insertOrUpdate(valuesList, updateColumns, whereColumns, false, false);
    }

    @Override
    public Object collectData(String date, TrafficLogger logger) {
        // With no matching row the result is an empty JSON object, which is still logged and
        // returned.
        LinkedList<ContentValues> rows = queryRows(date);

        JSONObject data = new JSONObject();
        for (ContentValues values : rows) {
            // Each row is handled in its own try block; with several rows, later rows overwrite
            // the same keys.
            try {
                data.put("total", values.getAsLong("value"));
                data.put("upTotal", values.getAsLong("up"));
                data.put("downTotal", values.getAsLong("down"));
                data.put("wifiTotal", values.getAsLong("wifi"));
                data.put("mobileTotal", values.getAsLong("mobile"));
                data.put("foregroundTotal", values.getAsLong("foreground"));
                data.put("backgroundTotal", values.getAsLong("background"));
            } catch (Throwable e) {
                MetricxLogger.getLogger().error(getType(), e);
            }
        }

        logger.log(data.toString(), getType());

        return data;
    }

    @Override
    public void reset(String date) {
        TrafficStore.getInstance().delete(getType(), date);
    }

    private LinkedList<ContentValues> queryRows(String date) {
        // Builds the selection "type=? and date=?", filled from selectionArgs below.
        String where = new StringBuffer("type").append("=? and ").append("date").append("=?")
                .toString();
        String[] projection = new String[]{"value", "up",
                "down", "wifi", "mobile", "foreground",
                "background"};
        String[] selectionArgs = new String[]{getType(), date};
        return TrafficStore.getInstance().query(projection, where, selectionArgs, null, null);
    }

    @Override
    public void filter(TrafficRecord record, int interceptorType) {
        if (!isEnabled()) {
            return;
        }

        String today = TimeUtils.getCurrentDate();
        // Example: the last record came in on one date and the next arrives after midnight; today
        // differs from loadedDate, so totals are zeroed and stop() loads the new date's row,
        // usually none, and counting starts from zero.
        if (!loaded || !today.equals(loadedDate)) {
            // Load the stored totals once per date before accumulating
            totals = new com.meituan.metrics.util.TrafficStatsBean();
            stop();
            loaded = true;
            loadedDate = today;
        }

        // Totals are only added to here; on a new date they are zeroed above and reloaded by
        // stop().
        totals.rxBytes += record.rxBytes;
        totals.txBytes += record.txBytes;

        // Example: rx 300 and tx 200 give 500, added to total and to exactly one of wifi/mobile
        // and one of foreground/background, so here total equals wifi plus mobile and foreground
        // plus background.
        long traffic = record.rxBytes + record.txBytes;
        totals.total += traffic;

        // Network and foreground state are read when filter runs, not when the request was made.
        if (NetworkUtils.isWifiConnected(MetricsManager.getInstance().getContext())) {
            totals.wifiBytes += traffic;
        } else {
            totals.mobileBytes += traffic;
        }

        if (ActivityCallbackRegistry.getInstance().isForeground()) {
            totals.foregroundBytes += traffic;
        } else {
            totals.backgroundBytes += traffic;
        }
    }
}
