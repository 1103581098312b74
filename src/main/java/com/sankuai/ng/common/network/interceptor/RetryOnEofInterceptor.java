/*
 * Retries a call within one intercept invocation, up to a per-request limit, when it fails with a
 * top-level SocketTimeoutException or with an EOFException anywhere in the cause chain. Each retry
 * logs the error and resends the request with a Connection: close header. Once shouldRetry
 * refuses, the last exception is rethrown.
 */
package com.sankuai.ng.common.network.interceptor;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.raw.Response2;
import com.sankuai.ng.retrofit2.Request;

import java.io.EOFException;
import java.io.IOException;
import java.net.SocketTimeoutException;

public class RetryOnEofInterceptor implements Interceptor2 {
    /**
     * 默认连接错误重试次数
     */
    private static final int DEFAULT_RETRY_COUNT = 3;
    private static final String LOG_TAG = "HTTP|SocketEOFInterceptor";

    @Override
    public Response2 intercept(Chain chain) throws IOException {
        IOException ioException;
        Request request = chain.request();
        int attempts = 0;
        while (true) {
            try {
                return chain.proceed(request);
            } catch (IOException e) {
                ioException = e;
                // attempts is passed before it is incremented, so the first failure is checked
                // with 0.
                if (shouldRetry(ioException, request, attempts++)) {
                    LogHelper.logError(LOG_TAG, ioException);
                    Request.Builder requestBuilder = request.newBuilder();
                    // The header asks the server to close the connection after this exchange.
                    requestBuilder.header("Connection", "close");
                    request = requestBuilder.build();
                } else {
                    // Give up, rethrow the IOException
                    throw e;
                }
            }
        }
    }

    /**
     * 检查网络错误是否需要重试请求，只对以下几种情况需要重试
     * 1. 该次请求未禁止重试（retryCount 不为 -1）
     * 2. EOFException 错误（包括 cause 链中的 EOFException）
     * 3. SocketTimeoutException 请求超时
     */
    private boolean shouldRetry(IOException e, Request req, int attempts) {
        // A retry count of -1 disables retries and 0 selects DEFAULT_RETRY_COUNT. Any other value
        // is the limit, so a negative value such as -2 also allows no retries.
        if (req.getRetryCount() == -1) {
            return false;
        }
        Throwable t = e;
        boolean isStreamReset = t instanceof EOFException;
        boolean isSocketTimeOut = t instanceof SocketTimeoutException;
        boolean retry = isStreamReset || isSocketTimeOut;

        // Only EOFException is looked for among the causes; a SocketTimeoutException counts only
        // at the top level.
        while (t.getCause() != null) {
            t = t.getCause();
            if (t instanceof EOFException) {
                retry = true;
            }
        }

        int retryCount = req.getRetryCount() == 0 ? DEFAULT_RETRY_COUNT : req.getRetryCount();
        // The counter belongs to a single intercept call and counts the retries already made.
        // With the default 3, it allows retries at counts 0, 1 and 2.
        if (retry && retryCount > attempts) {
            return true;
        }
        return false;
    }
}
