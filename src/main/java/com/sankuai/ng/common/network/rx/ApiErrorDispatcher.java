/*
 * Turns any failure from an API call into an ApiException, classified as a network or business
 * error, and passes the result to every registered listener before returning it. The listeners
 * live in one static synchronized list shared by all callers, and addListener may be called at any
 * time. Before notifying, a copy of the list is taken under its lock, so a listener added during
 * notification does not disturb the loop.
 */
package com.sankuai.ng.common.network.rx;

import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.exception.ErrorType;
import com.sankuai.ng.retrofit2.exception.HttpException;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 接口调用错误分发器
 *
 */
public final class ApiErrorDispatcher {

    private static final List<ErrorListener> listeners = Collections.synchronizedList(new ArrayList<>());

    private ApiErrorDispatcher() {
    }

    /**
     * 请求失败，反馈业务异常/网络请求异常
     *
     * @param e 异常
     */
    public static ApiException toApiException(Throwable e) {
        if (e == null) {
            // A null input returns a fresh exception straight away, and no listener is notified.
            return new ApiException();
        }

        ApiException exception;
        // The branches are checked top-down, and only the direct cause is examined. An
        // HttpException keeps its status as the error code, so a 404 becomes errorCode 404.
        // Socket, timeout and unknown-host failures, whether thrown directly or as the cause, all
        // get the fixed code -10000.
        if (e instanceof ApiException) {
            // 1. 已经是定义的ApiException，直接返回
            exception = (ApiException) e;
        } else if (e instanceof HttpException) {
            // 2. Network error
            exception = ApiException.builder()
                    .errorType(ErrorType.NETWORK)
                    .errorCode(((HttpException) e).code());
        } else if (e instanceof SocketTimeoutException || e instanceof SocketException || e instanceof UnknownHostException) {
            //前台SocketException,发送请求时断网，超时异常
            exception = ApiException.builder(e)
                    .errorType(ErrorType.NETWORK)
                    .errorCode(-10000);
        } else if (e.getCause() != null && (e.getCause() instanceof SocketTimeoutException
                || e.getCause() instanceof SocketException
                || e.getCause() instanceof UnknownHostException)) {
            //异常的原因是网络异常，同样按网络错误处理
            exception = ApiException.builder(e)
                    .errorType(ErrorType.NETWORK)
                    .errorCode(-10000);
        } else {
            // 3. 业务未知异常
            exception = ApiException.builder(e).errorType(ErrorType.BUSINESS);
        }
        // 通知所有监听
        List<ErrorListener> snapshot;
        synchronized (listeners) {
            snapshot = new ArrayList<>(listeners);
        }
        // There is no try/catch here, so an exception thrown by one listener skips the listeners
        // after it and propagates to the caller.
        for (ErrorListener listener : snapshot) {
            listener.onError(exception);
        }
        return exception;
    }

    /**
     * 添加一个错误监听器
     *
     * @param listener Error监听器
     */
    public static void addListener(ErrorListener listener) {
        // Duplicates are not filtered, so a listener added twice is called twice per error.
        listeners.add(listener);
    }

    /**
     * 接口调用失败请求，异常监听器
     */
    public interface ErrorListener {
        /**
         * 接口调用错误监听器
         *
         * @param t 异常
         */
        void onError(ApiException t);
    }
}
