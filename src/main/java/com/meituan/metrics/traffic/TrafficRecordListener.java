package com.meituan.metrics.traffic;

import com.meituan.metrics.traffic.trace.TrafficListener;

/**
 * 观察每一个 record 的回调
 */
public interface TrafficRecordListener extends TrafficListener {

    /**
     * 单次流量记录，每个请求或下载等操作完成，对应一个record
     *
     * @param record 网络流量的一次记录
     * @see TrafficRecord
     */
    void onRecord(TrafficRecord record);
}
