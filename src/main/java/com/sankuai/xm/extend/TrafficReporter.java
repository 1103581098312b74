package com.sankuai.xm.extend;

/**
 * Receives the bytes the SDK sent and received on a network type.
 */
public interface TrafficReporter extends ExtendComponent {
    void onTraffic(int netType, long sentBytes, long receivedBytes);
}
