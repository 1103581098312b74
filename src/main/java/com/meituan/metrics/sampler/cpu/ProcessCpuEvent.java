/*
 * Process-wide variant of CpuEvent that reports only the running average, as mobile.process.cpu,
 * tagged with the process name instead of a page name. It is built through CpuEvent's no-argument
 * constructor, so its page name stays null; sampling and averaging are inherited unchanged.
 */
package com.meituan.metrics.sampler.cpu;

import com.meituan.metrics.util.MetricJsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProcessCpuEvent extends CpuEvent {

    private String processName;

    public ProcessCpuEvent(String processName) {
        this.processName = processName;
    }

    public String getProcessName() {
        return processName;
    }

    @Override
    public void putMetrics(JSONObject data) throws JSONException {
        JSONArray metrics = new JSONArray();
        JSONObject tags = new JSONObject();
        tags.put("processName", processName);
        metrics.put(MetricJsonUtils.buildMetric(getMetricName(), decimalFormat.format(getValue()), tags, reportEnabled));
        data.put("metrics", metrics);
    }

    @Override
    public String getMetricName() {
        return "mobile.process.cpu";
    }

}
