/*
 * Static helpers that copy collected monitor data into report types: message-tree items become
 * MonitorReportItemV2, and two-level statistics maps become plain HashMaps of TransactionData or
 * EventData. Each public method builds a new, non-null list or map and does not modify its input,
 * and null or empty input gives an empty result. Atomic counters are read once, so the output is a
 * snapshot that does not follow later updates.
 */
package com.sankuai.rmslocalserver.lsvirtual.req;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import com.sankuai.rmslocalserver.lsvirtual.model.export.upload.EventStatistics;
import com.sankuai.rmslocalserver.lsvirtual.model.export.upload.TransactionStatistics;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;

/**
 * Converts collected monitor data into the report data types.
 */
public class ReportConverter {


    /**
     * Keeps input order and produces one output item per input item, including items that carry no
     * tree data.
     */
    public static List<MonitorReportItemV2> convertReportItems(List<MonitorReportItem> reportItem) {
        List<MonitorReportItemV2> ret = new ArrayList<>();
        if (CollectionUtils.isEmpty(reportItem)) {
            return ret;
        }
        for (MonitorReportItem rirm : reportItem) {
            MonitorReportItemV2 item = new MonitorReportItemV2();
            item.setModuleName(rirm.getModule());
            byte[] treeData = rirm.getTreeData();
            // Without tree data the V2 item's data stays unset; otherwise each byte is boxed in
            // order, so {1, 2, 3} becomes a list of three Byte values 1, 2, 3.
            if (treeData != null) {
                List<Byte> treeData_V2 = new ArrayList<>(treeData.length);
                for (byte b : treeData) {
                    treeData_V2.add(b);
                }
                item.setData(treeData_V2);
            }
            // A missing compressed flag is reported as false, so null and false look the same
            // downstream.
            item.setCompressed(rirm.getCompressed() == null ? false : rirm.getCompressed());
            ret.add(item);
        }
        return ret;
    }

    /**
     * Overload for concurrent maps: generics are invariant, so a ConcurrentHashMap of
     * ConcurrentHashMaps does not match the Map overload below and needs its own signature; the
     * body is the same.
     */
    public static Map<String, Map<String, TransactionData>> convertTransactions(ConcurrentHashMap<String, ConcurrentHashMap<String,
            TransactionStatistics>> normalTransaction) {
        Map<String, Map<String, TransactionData>> ret = new HashMap<>();
        if (MapUtils.isEmpty(normalTransaction)) {
            return ret;
        }
        for (Map.Entry<String, ConcurrentHashMap<String, TransactionStatistics>> entry : normalTransaction.entrySet()) {
            Map<String, TransactionData> map = new HashMap<>();
            for (Map.Entry<String, TransactionStatistics> entry1 : entry.getValue().entrySet()) {
                String key = entry1.getKey();
                // Entries with a zero count are dropped, but the outer key is still added below,
                // so an outer key whose entries all have zero count maps to an empty map.
                if  (entry1.getValue().getCount().get() > 0) {
                    map.put(key, convertTransaction(entry1.getValue()));
                }
            }
            ret.put(entry.getKey(), map);
        }
        return ret;
    }

    /**
     * Same conversion for plain maps, such as the aggregatedTransaction field of MonitorReportReq.
     */
    public static Map<String, Map<String, TransactionData>> convertTransactions(Map<String, Map<String, TransactionStatistics>> normalTransaction) {
        Map<String, Map<String, TransactionData>> ret = new HashMap<>();
        if (MapUtils.isEmpty(normalTransaction)) {
            return ret;
        }
        for (Map.Entry<String, Map<String, TransactionStatistics>> entry : normalTransaction.entrySet()) {
            Map<String, TransactionData> map = new HashMap<>();
            for (Map.Entry<String, TransactionStatistics> entry1 : entry.getValue().entrySet()) {
                String key = entry1.getKey();
                if  (entry1.getValue().getCount().get() > 0) {
                    map.put(key, convertTransaction(entry1.getValue()));
                }
            }
            ret.put(entry.getKey(), map);
        }
        return ret;
    }

    /**
     * Copies identity, the count, fail and sum counters and the min and max durations; both
     * duration histograms go through convertDurations.
     */
    private static TransactionData convertTransaction(TransactionStatistics transaction) {
        if (transaction == null) {
            return  null;
        }
        TransactionData data = new TransactionData();
        data.setType(transaction.getType());
        data.setName(transaction.getName());
        data.setCount(transaction.getCount().get());
        data.setModuleName(transaction.getModule());
        data.setFail(transaction.getFailCount().get());
        data.setSum(transaction.getSum().get());
        data.setMax(transaction.getMaxDuration());
        data.setMin(transaction.getMinDuration());
        data.setDurations(convertDurations(transaction.getDurationCounts()));
        data.setLongDurations(convertDurations(transaction.getAltDurationCounts()));
        return data;

    }

    /**
     * Snapshots each bucket's counter, so {5 → AtomicInteger(3)} becomes {5 → 3}; a null or empty
     * map gives an empty result.
     */
    private static Map<Integer, Integer> convertDurations(Map<Integer, AtomicInteger> durations) {
        Map<Integer, Integer> ret = new HashMap<>();
        if (MapUtils.isEmpty(durations)) {
            return ret;
        }
        for (Map.Entry<Integer, AtomicInteger> entry : durations.entrySet()) {
            ret.put(entry.getKey(), entry.getValue().get());
        }
        return ret;
    }

    /**
     * Event counterpart of convertTransactions for concurrent maps, with the same zero-count
     * filtering and the same empty inner map for an outer key.
     */
    public static Map<String, Map<String, EventData>> convertEvents(ConcurrentHashMap<String,
            ConcurrentHashMap<String, EventStatistics>> normalEvent) {
        Map<String, Map<String, EventData>> ret = new HashMap<>();
        if (MapUtils.isEmpty(normalEvent)) {
            return ret;
        }
        for (Map.Entry<String, ConcurrentHashMap<String, EventStatistics>> entry : normalEvent.entrySet()) {
            Map<String, EventData> map = new HashMap<>();
            for (Map.Entry<String, EventStatistics> entry1 : entry.getValue().entrySet()) {
                String key = entry1.getKey();
                // Event counts are plain numbers rather than atomics, so they are compared
                // directly.
                if  (entry1.getValue().getCount() > 0) {
                    map.put(key, convertEvent(entry1.getValue()));
                }
            }
            ret.put(entry.getKey(), map);
        }
        return ret;
    }

    /**
     * Plain-map overload, matching the aggregatedEvent field of MonitorReportReq.
     */
    public static Map<String, Map<String, EventData>> convertEvents(Map<String,
            Map<String, EventStatistics>> normalEvent) {
        Map<String, Map<String, EventData>> ret = new HashMap<>();
        if (MapUtils.isEmpty(normalEvent)) {
            return ret;
        }
        for (Map.Entry<String, Map<String, EventStatistics>> entry : normalEvent.entrySet()) {
            Map<String, EventData> map = new HashMap<>();
            for (Map.Entry<String, EventStatistics> entry1 : entry.getValue().entrySet()) {
                String key = entry1.getKey();
                if  (entry1.getValue().getCount() > 0) {
                    map.put(key, convertEvent(entry1.getValue()));
                }
            }
            ret.put(entry.getKey(), map);
        }
        return ret;
    }

    /**
     * Copies type, name, count and error count; null input gives null.
     */
    private static EventData convertEvent(EventStatistics eventStatistics) {
        if ( eventStatistics == null) {
            return  null;
        }

        EventData data = new EventData();
        data.setType(eventStatistics.getType());
        data.setName(eventStatistics.getName());
        data.setCount(eventStatistics.getCount());
        data.setError(eventStatistics.getErrorCount());
        return data;
    }
}
