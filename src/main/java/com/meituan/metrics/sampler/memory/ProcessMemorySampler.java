/*
 * A MemoryRecord that covers the whole process instead of one page and tags its output with the
 * process name. MemorySampler creates it, sets the name and session, and feeds it readings. When
 * serialized, it writes a single "mobile.process.memory" metric that carries the memory value and
 * the process-name tag.
 */
package com.meituan.metrics.sampler.memory;

import com.meituan.metrics.util.MetricUtil;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProcessMemorySampler extends com.meituan.metrics.sampler.memory.MemoryRecord {


    private String processName;

    ProcessMemorySampler(int maxMemoryKb) {
        super(maxMemoryKb);
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public String getProcessName() {
        return processName;
    }

    @Override
    public Map<String, Object> toMap() {
        return super.toMap(false);
    }

    @Override
    public void appendJson(JSONObject object) throws JSONException {
        // Builds a one-element metrics array and puts it on the given object, replacing any
        // "metrics" value already there.
        JSONArray metricsArray = new JSONArray();

        JSONObject tag = new JSONObject();
        tag.put("processName", processName);

        metricsArray.put(MetricUtil.buildMetric("mobile.process.memory", FORMATTER.format(getMemoryKb()), tag, this.reportEnabled));
        object.put("metrics", metricsArray);

    }

    @Override
    public String getMetricName() {
        return "mobile.process.memory";
    }
}
