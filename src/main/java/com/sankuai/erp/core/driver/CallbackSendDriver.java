/*
 * Driver that sends bytes and reports job status asynchronously through a listener.
 */
package com.sankuai.erp.core.driver;

public interface CallbackSendDriver extends Driver2 {

    void send(byte[] bytes, AsyncTransmitter.JobStatusListener listener) throws Exception;

    void send(byte[] bytes, int bufferLen, int delay, AsyncTransmitter.JobStatusListener listener) throws Exception;
}
