package com.meituan.metrics.traffic;

import com.meituan.metrics.traffic.trace.TrafficListener;

import org.json.JSONObject;

/**
 * 流量上报回调
 */
public interface TrafficReportListener extends TrafficListener {

    /**
     * 上报流量
     *
     * @param scene      场景
     * @param type       流量类型
     * @param downstream 下行流量
     * @param jsonAppend 额外信息
     */
    void onReport(String scene, String type, long downstream, JSONObject jsonAppend);
}
