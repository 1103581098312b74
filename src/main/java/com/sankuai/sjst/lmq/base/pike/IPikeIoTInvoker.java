/*
 * Receives requests as a topic plus a raw byte payload.
 */
package com.sankuai.sjst.lmq.base.pike;

public interface IPikeIoTInvoker {

    void onRequest(String topic, byte[] payload);
}
