/*
 * Contract for sending a request of type T and getting back an R, either synchronously through
 * execute or asynchronously through enqueue with a listener.
 */
package com.dianping.babel.client;

import com.dianping.dataservice.DataListener;
import com.dianping.dataservice.DataRequest;
import com.dianping.dataservice.DataResponse;

/**
 * @param <T> 请求
 * @param <R> 响应
 */
public interface RequestExecutor<T extends DataRequest, R extends DataResponse> {

    R execute(T request);

    void enqueue(T request, DataListener<T, R> requestDataListener);

    void enqueue(T request, DataListener<T, R> requestDataListener, boolean mockEnabled);
}
