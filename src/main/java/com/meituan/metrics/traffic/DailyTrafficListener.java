package com.meituan.metrics.traffic;

import com.meituan.metrics.traffic.trace.TrafficListener;

/**
 * 按场景的总流量回调
 */
public interface DailyTrafficListener extends TrafficListener {

    /**
     * 总流量
     *
     * @param traffic total traffic
     * @param scene activity scene
     */
    void onDailyTotal(long traffic, String scene);
}
