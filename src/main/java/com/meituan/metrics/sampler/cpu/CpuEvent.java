/*
 * Accumulates CPU usage samples for one page or user-operation scope as a running mean and a peak,
 * then turns them into report metrics. The sampler calls addSample on each tick, and putMetrics
 * writes the average under the legacy name and the peak under mobile.cpu.max, both tagged with the
 * page name. getValue returns the average as the event's single value.
 */
package com.meituan.metrics.sampler.cpu;

import com.meituan.android.common.metricx.utils.MetricxLogger;
import com.meituan.metrics.util.MetricJsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CpuEvent extends com.meituan.metrics.sampler.MetricSampleEvent {

    private double average;
    private double max;
    private int count;
    private String pageName;

    CpuEvent() {

    }

    CpuEvent(String pageName) {
        this.pageName = pageName;
    }

    void addSample(double sample) {
        // Running mean without a stored sum: with an average of 10 after 2 samples, a sample of 40
        // gives (10*2+40)/3 = 20. count is incremented only after this line, so the old count
        // weights the old mean.
        average = (average * count + sample) / (count + 1);
        // max starts at 0.0, so it stays 0 unless some sample is positive.
        if (max < sample) {
            max = sample;
        }
        count++;
        MetricxLogger.getInstance().log("CpuEvent ", toString());
    }

    public double getAverage() {
        return average;
    }

    public int getCount() {
        return count;
    }

    public double getMax() {
        return max;
    }

    @Override
    public double getValue() {
        return average;
    }

    @Override
    public String getPageName() {
        return pageName;
    }

    @Override
    public void putMetrics(JSONObject data) throws JSONException {
        JSONArray metrics = new JSONArray();
        JSONObject tags = new JSONObject();
        tags.put("pageName", pageName);
        metrics.put(MetricJsonUtils.buildMetric(getLegacyMetricName(), decimalFormat.format(average), tags, reportEnabled));
        metrics.put(MetricJsonUtils.buildMetric("mobile.cpu.max", decimalFormat.format(max), tags, reportEnabled));
        data.put("metrics", metrics);
    }

    @Deprecated
    public String getLegacyMetricName() {
        String eventName;
        if (sampleType == 2) {
            //页面级别
            eventName = "mobile.cpu.avg";
        } else {
            //用户操作级别
            eventName = "mobile.cpu.avg";
        }
        return eventName;
    }

    @Override
    public String getMetricName() {
        String eventName;
        if (sampleType == 2) {
            //页面级别
            eventName = "mobile.cpu.v2";
        } else {
            //用户操作级别
            eventName = "mobile.cpu.v2";
        }
        return eventName;
    }

}
