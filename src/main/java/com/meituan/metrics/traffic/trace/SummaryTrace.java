/*
 * Keeps the most recent traffic-total snapshots for the current day, at most maxSize of them, in
 * the main process only. It stores them in a CipStorage instance named TRACE_PREFIX plus the type,
 * keyed by date. onTotals stamps each TrafficStatsBean's detail map with a timestamp, appends it
 * to the shared summaries list and drops the oldest once the cap is passed. stop loads today's
 * stored list into memory, collect saves the in-memory list under today's date, collectData turns
 * a date's stored list into a JSON array for the logger, and reset removes a date's entry.
 */
package com.meituan.metrics.traffic.trace;

import com.google.gson.reflect.TypeToken;
import com.meituan.android.cipstorage.CipStorage;
import com.meituan.android.common.metricx.utils.MetricxLogger;
import com.meituan.metrics.MetricsManager;
import com.meituan.metrics.traffic.TrafficGsonSerializer;
import com.meituan.metrics.traffic.TrafficListenerRegistry;
import com.meituan.metrics.traffic.TrafficLogger;
import com.meituan.metrics.traffic.TrafficStatsHelper;
import com.meituan.metrics.traffic.TrafficTrace;
import com.meituan.metrics.util.TimeUtils;
import com.meituan.metrics.util.TrafficStatsBean;
import com.sankuai.common.utils.ProcessUtils;

import java.util.HashMap;
import java.util.LinkedList;

import org.json.JSONArray;

public class SummaryTrace extends TrafficTrace implements TrafficStatsHelper.TrafficListener {

    private static final String TRACE_PREFIX = "metrics_traffic_trace_";

    /**
     * This caps the in-memory list, and so also the list saved by collect.
     */
    private final int maxSize = 20;
    private final TrafficGsonSerializer listConverter;
    private LinkedList<HashMap<String, Long>> summaries;

    public SummaryTrace() {
        super("sysSummary");
        summaries = new LinkedList<>();
        listConverter = new TrafficGsonSerializer(new TypeToken<LinkedList<HashMap<String, Object>>>() {
        }.getType());
    }

    @Override
    public void setEnabled(boolean enabled) {
        // In other processes the trace is neither enabled nor registered, so onTotals and collect
        // return early there.
        if (!ProcessUtils.isMainProcess(MetricsManager.getInstance().getContext())) {
            return;
        }
        super.setEnabled(enabled);
        TrafficListenerRegistry.getInstance().register(this);
    }

    @Override
    public void stop() {
        CipStorage cache = CipStorage.getInstance(MetricsManager.getInstance().getContext(), TRACE_PREFIX + getType(),
                1);

        try {
            // If reading throws, the previous in-memory list is kept; if nothing is stored,
            // finally starts an empty list.
            summaries = (LinkedList<HashMap<String, Long>>) cache.getObject(TimeUtils.getCurrentDate(), listConverter);
        } catch (Throwable e) {
            MetricxLogger.getLogger().error(getType(), e);
        } finally {
            if (summaries == null) {
                summaries = new LinkedList<>();
            }
        }
    }

    @Override
    public void collect() {
        if (!isEnabled()) {
            return;
        }
        CipStorage cache = CipStorage.getInstance(MetricsManager.getInstance().getContext(), TRACE_PREFIX + getType(),
                1);
        // The key is the date at the time of saving, not the date each snapshot was taken.
        cache.setObject(TimeUtils.getCurrentDate(), summaries, listConverter);
    }

    @Override
    public Object collectData(String date, TrafficLogger logger) {
        CipStorage cache = CipStorage.getInstance(MetricsManager.getInstance().getContext(), TRACE_PREFIX + getType(),
                1);

        JSONArray data = null;
        try {
            // Any failure leaves data null, and finally replaces it with an empty array, so a
            // JSONArray is always logged and returned.
            data = new JSONArray((LinkedList) cache.getObject(date, listConverter));
        } catch (Throwable e) {
            MetricxLogger.getLogger().error(getType(), e);
        } finally {
            if (data == null) {
                data = new JSONArray();
            }
        }

        logger.log(data.toString(), getType());

        return data;
    }

    @Override
    public void reset(String date) {
        CipStorage cache = CipStorage.getInstance(MetricsManager.getInstance().getContext(), TRACE_PREFIX + getType(),
                1);
        cache.remove(date);
    }

    @Override
    public void onTotals(TrafficStatsBean bean) {
        if (!isEnabled()) {
            return;
        }

        HashMap<String, Long> details = bean.getDetails();
        // The time in milliseconds is added so each stored snapshot can be told apart.
        details.put("ts", TimeUtils.currentTimeMillis());

        summaries.add(details);

        // Example: the 21st snapshot makes the size 21, which is more than 20, so the oldest is
        // removed and 20 remain.
        if (summaries.size() > maxSize) {
            summaries.removeFirst();
        }
    }

}
