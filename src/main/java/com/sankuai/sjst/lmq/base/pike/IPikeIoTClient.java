/*
 * Client contract for connecting with a context, publishing byte payloads to topics, and reporting
 * connection state.
 */
package com.sankuai.sjst.lmq.base.pike;

public interface IPikeIoTClient {

    boolean isConnected();

    String getClientId();

    void init(IPikeIoTHandler handler);

    void connect(PikeConnectContext context) throws Exception;

    void publish(String topic, byte[] payload) throws Exception;

    void close();
}
