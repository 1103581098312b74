package com.sankuai.xm.network;

/**
 * Runs the SDK's HTTP requests: executeRequest on the calling thread, postRequest queued in the
 * background (type picks the queue's group).
 */
public interface HttpScheduler {
    void executeRequest(NetRequest request);

    void postRequest(NetRequest request);

    void postRequest(NetRequest request, int type);
}
