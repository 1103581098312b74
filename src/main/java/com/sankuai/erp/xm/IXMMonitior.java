package com.sankuai.erp.xm;

/**
 * Observes the transfer layer: how long steps take and how many sends are queued.
 */
public interface IXMMonitior {
    void cost(String key, long delay);

    void sendQueue(int count);
}
