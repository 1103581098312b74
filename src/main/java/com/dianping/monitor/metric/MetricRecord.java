/*
 * Holds one metric sample: kv series, tags, timestamp and extra text, plus the version, appId and
 * group that MetricSender uses to pick the request URL and batch.
 */
package com.dianping.monitor.metric;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 单条 Metric 记录，支持序列化为 JSON.
 */
public class MetricRecord {

    /**
     * 版本号
     */
    public String version;

    /**
     * appId
     */
    public String appId;

    /**
     * Metrics指标信息
     */
    public Map<String, List<Float>> kvs;

    /**
     * 上报Metric的时间戳
     */
    public long timestamp;

    /**
     * 上报时带的标签
     */
    public Map<String, String> tags;

    /**
     * {@link #group} 是分组名，参与请求 URL 的构建和发送时的分组
     */
    public String group;

    /**
     * MetricPayloadEncoder writes this only when it is non-empty, after removing all whitespace.
     */
    public String extra;

    public transient int sendFlag;

    public transient int retryCount;

    /**
     * 将此记录转换为 JSON 对象.
     */
    public JSONObject toJson() {
        // The JSON leaves out version, group, sendFlag and retryCount. Any exception is swallowed,
        // so a failure returns the object with only the keys that were put before it.
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("appId", appId);
            requestJson.put("ts", timestamp);
            requestJson.put("kvs", new JSONObject(kvs));
            requestJson.put("tags", new JSONObject(tags));
            requestJson.put("extra", extra);
        } catch (Exception e) {
            // ignore
        }
        return requestJson;
    }
}
