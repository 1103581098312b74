/*
 * Builds CashBoxJobProcessor instances for a RawClient request path, response class and timeout.
 * The three factory methods differ only in which concrete processor class they construct and
 * whether they pass a QueryResultConsumer to it. Each one then attaches the given callback and
 * returns the processor.
 */
package com.dianping.sdk.pike.util;

import com.dianping.sdk.pike.handler.CancelErrorMapper;
import com.dianping.sdk.pike.handler.CancelQuerySubscriber;
import com.dianping.sdk.pike.handler.CashBoxJobProcessor;
import com.dianping.sdk.pike.handler.QueryResultConsumer;
import com.dianping.sdk.pike.handler.RawDataEscJobProcessor;
import com.dianping.sdk.pike.packet.ResponsePacket;
import com.dianping.sdk.pike.service.RawClient;

public class HandlerFactory {

    public static <R extends ResponsePacket> CashBoxJobProcessor<R> createHandler(
            RawClient rawClient, Class<R> responseClass,
            String path, int timeout, CashBoxJobProcessor.DefaultImpl<R> jobCallback) {
        CashBoxJobProcessor<R> processor = new CancelQuerySubscriber<>(rawClient, responseClass, path, timeout);
        // The callback is set after construction, so nothing the constructor does can reach
        // jobCallback.
        processor.setCallback(jobCallback);
        return processor;
    }

    public static <R extends ResponsePacket> CashBoxJobProcessor<R> createFilteredHandler(
            RawClient rawClient, Class<R> responseClass,
            String path, int timeout, CashBoxJobProcessor.DefaultImpl<R> jobCallback, QueryResultConsumer filter) {
        // The filter goes to the processor's constructor rather than through a setter.
        CashBoxJobProcessor<R> processor = new CancelErrorMapper<>(rawClient, responseClass, path, timeout, filter);
        processor.setCallback(jobCallback);
        return processor;
    }

    public static <R extends ResponsePacket> CashBoxJobProcessor<R> createRetryHandler(
            RawClient rawClient, Class<R> responseClass,
            String path, int timeout, CashBoxJobProcessor.DefaultImpl<R> jobCallback, QueryResultConsumer filter) {
        // Takes the same arguments as createFilteredHandler; only the class it constructs differs.
        CashBoxJobProcessor<R> processor = new RawDataEscJobProcessor<>(rawClient, responseClass, path, timeout, filter);
        processor.setCallback(jobCallback);
        return processor;
    }
}
