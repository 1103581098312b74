package com.dianping.monitor.impl;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds one aggregated metric and turns it into compact JSON with single-letter keys. Null string
 * fields are left out because org.json's put removes a key when given null.
 */
class ReportRecord {
    String path;
    String unionId;
    String domain;
    String category;
    HashMap<String, String> tags;
    HashMap<String, String> extraTags;
    int min;
    int max;
    int sum;
    int count;
    int percentile;
    int average;
    int median;
    String metricName;
    String metricType;
    String sourceKey;
    String region;
    String extra;

    /**
     * Returns an empty string if any put throws, because the builder is appended to only after the
     * whole object is built. The numeric fields are always present, even when zero.
     */
    public static String toJson(ReportRecord record) {
        StringBuilder builder = new StringBuilder();

        try {
            JSONObject json = new JSONObject();
            json.put("a", record.path);
            json.put("b", record.unionId);
            json.put("c", record.category);
            json.put("d", record.domain);
            // The tag maps get keys "e" and "j" only when they are non-null. An empty map yields
            // {}.
            if(record.tags != null) {
                json.put("e", mapToJson(record.tags));
            }

            json.put("f", record.min);
            json.put("g", record.sum);
            json.put("h", record.max);
            json.put("i", record.count);
            if(record.extraTags != null) {
                json.put("j", mapToJson(record.extraTags));
            }

            json.put("k", record.average);
            json.put("l", record.percentile);
            json.put("m", record.median);
            json.put("n", record.metricName);
            json.put("o", record.metricType);
            json.put("p", record.sourceKey);
            json.put("q", record.region);
            json.put("r", record.extra);
            builder.append(json.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return builder.toString();
    }

    private static JSONObject mapToJson(Map<String, String> map) {
        JSONObject json = new JSONObject();
        if(map != null && !map.isEmpty()) {
            for (Map.Entry<String, String> item : map.entrySet()) {
                // Entries with a null key or value are skipped, so {x=1, y=null} becomes
                // {"x":"1"}.
                if(item.getKey() != null && item.getValue() != null) {
                    try {
                        json.put(item.getKey(), item.getValue());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return json;
    }
}
