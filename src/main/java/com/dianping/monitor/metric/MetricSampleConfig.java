/*
 * Turns the metric sample config from LogReportSwitcher into a map from lower-cased event id to a
 * rate in thousandths, through a process-wide singleton. reload parses again only when the config
 * string is non-empty and differs from the last one parsed. getSampleRate reads the current map
 * without locking and calls reload itself if no map has been built yet.
 */
package com.dianping.monitor.metric;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.dianping.logreportswitcher.LogReportSwitcher;

/**
 * 根据开关配置中的采样配置，提供各事件的采样率
 */
public class MetricSampleConfig {
    private volatile static MetricSampleConfig instance;
    private volatile HashMap<String, Integer> sampleRates;
    /**
     * Starts empty so that the first non-empty config always differs from it and gets parsed.
     */
    private volatile String lastConfig = "";

    public static MetricSampleConfig getInstance() {
        if (instance == null) {
            synchronized (MetricSampleConfig.class) {
                if (instance == null) {
                    instance = new MetricSampleConfig();
                }
            }
        }
        return instance;
    }

    /**
     * 加载配置，当配置更新后才会重新reload
     */
    public void reload() {
        String config = LogReportSwitcher.getInstance().getMetricSampleConfig();
        if (!TextUtils.isEmpty(config) && !lastConfig.equals(config)) {
            try {
                JSONArray configjsonArray = new JSONArray(config);
                HashMap<String, Integer> newSampleRateMap = new HashMap<>();
                for (int i = 0; i < configjsonArray.length(); i++) {
                    JSONObject itemJSONObject = configjsonArray.getJSONObject(i);
                    if (itemJSONObject != null) {
                        //事件名
                        String eventId = itemJSONObject.optString("id");
                        // The rate is stored in thousandths: sample 0.25 gives 250. If "sample" is
                        // missing, optDouble gives NaN, which casts to 0.
                        int eventSample = (int) (itemJSONObject.optDouble("sample") * 1000);
                        if (TextUtils.isEmpty(eventId)) {
                            continue;
                        }
                        // Ids are lower-cased here and in getSampleRate, so the lookup ignores
                        // case; a repeated id keeps its last entry.
                        newSampleRateMap.put(eventId.toLowerCase(), eventSample);
                    }
                }
                // The full new map replaces the old one in a single volatile write, so readers see
                // either the old map or the new one, never a half-built map. A parse error leaves
                // both fields as they were, so the same config is tried again on the next reload.
                sampleRates = newSampleRateMap;
                lastConfig = config;
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * 根据传入的事件名，返回对应的采样率
     *
     * @param eventName 事件名
     * @return 采样率，未配置时为 -1
     */
    public int getSampleRate(String eventName) {
        if (eventName == null) {
            return -1;
        }
        Map<String, Integer> tmpMap = sampleRates;
        if (tmpMap == null) {
            // The first lookup, before any successful reload, parses the config on the calling
            // thread.
            reload();
            tmpMap = sampleRates;
        }
        if (tmpMap != null) {
            Integer sampleRate = tmpMap.get(eventName.toLowerCase());
            return sampleRate == null ? -1 : sampleRate;
        }
        // Reached when no config has parsed yet; -1 is also returned for null names and for events
        // that are not configured.
        return -1;
    }

}
