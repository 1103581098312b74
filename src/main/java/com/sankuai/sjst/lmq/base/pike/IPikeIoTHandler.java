/*
 * Adds a callback for topic-and-payload messages to the connection-lost callback.
 */
package com.sankuai.sjst.lmq.base.pike;

public interface IPikeIoTHandler extends IPikeIoTConnectionHandler {

    void onMessage(String topic, byte[] payload);

}
