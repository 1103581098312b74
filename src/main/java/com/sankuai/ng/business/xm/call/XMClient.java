/*
 * Sends a request over the xm channel and turns its asynchronous callback into a blocking result.
 * execute() passes the converted request and a callback to the xm package's XMClient.sendRequest,
 * then parks the caller until the callback sets the done flag, the deadline from computeTimeout
 * passes, or the thread is interrupted. Any ending without a stored response becomes XMException
 * 504.
 */
package com.sankuai.ng.business.xm.call;

import com.sankuai.ng.business.xm.RequestCallback;
import com.sankuai.ng.business.xm.XMException;
import com.sankuai.ng.business.xm.XMLog;
import com.sankuai.ng.business.xm.XMRequest;
import com.sankuai.ng.business.xm.XMResponse;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.retrofit2.Request;
import com.sankuai.ng.retrofit2.raw.Response2;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.LockSupport;

import okhttp3.OkHttpClient;

/**
 * 1. 接收远程服务调用
 * 2. 发送给XMClient
 * 3. 超时处理
 * 4. 返回给远程调用
 **/
public final class XMClient {

    private static final String TAG = "XMClient";

    private OkHttpClient okHttpClient;

    public XMClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    // 发送请求后阻塞当前线程，直到收到回调或超时
    public Response2 execute(XMCall xmCall) {
        // Captured so the callback, wherever it runs, can unpark exactly this caller.
        final Thread thread = Thread.currentThread();
        final long start = System.currentTimeMillis();
        // Lets the loop tell a real wakeup from a spurious return of parkNanos; an unpark arriving
        // before parking leaves a permit, so the next park returns at once.
        final AtomicBoolean done = new AtomicBoolean(false);
        XMLog.log("---------------------------------------------------------");
        XMLog.log("XMClient start request：time=" + System.currentTimeMillis());
        RequestCallback requestCallback = new RequestCallback() {
            @Override
            public void onSuccess(XMResponse response) {
                // Stored before done is set and the thread unparked, so the waiter finds it when
                // it checks.
                xmCall.setResponse(response);
                done.set(true);
                LockSupport.unpark(thread);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // No response is stored on failure, so the caller gets XMException 504 "request
                // time out" rather than this throwable.
                XMLog.logError("XMClient Exception:", throwable);
                done.set(true);
                LockSupport.unpark(thread);
            }
        };
        com.sankuai.ng.business.xm.XMClient.sendRequest(new XMRequest.XMRequestBuilder().fromRequest(xmCall.request()).build(),
                requestCallback);
        long timeout = computeTimeout(xmCall.request());
        final long deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(timeout);
        long remaining;
        // Each pass parks for what is left before the deadline; nanoTime does not jump with
        // wall-clock changes.
        while (!done.get() && (remaining = deadline - System.nanoTime()) > 0L) {
            LockSupport.parkNanos(remaining);
            // Interrupt ends the wait early; isInterrupted leaves the flag set for the caller.
            if (thread.isInterrupted()) {
                break;
            }
        }
        XMLog.log("XMClient end, time=" + (System.currentTimeMillis() - start));
        XMLog.log("---------------------------------------------------------");
        if (xmCall.getResponse() == null) {
            throw new XMException(504, "request time out");
        }
        return xmCall.getResponse();
    }

    /**
     * 如果设置了request，用request中的超时时间
     * 否则用okHttpClient的超时时间
     * 总超时时间=连接超时时间+读超时时间+写超时时间，最小为40000毫秒
     *
     * @param request 请求协议包
     */
    private long computeTimeout(Request request) {
        long connectTimeout = request != null ? request.connectTimeout() : -1L;
        long readTimeout = request != null ? request.readTimeout() : -1L;
        long writeTimeout = request != null ? request.writeTimeout() : -1L;
        // Non-positive request values fall back to the OkHttpClient setting, as does every value
        // when request is null.
        if (connectTimeout <= 0L) {
            connectTimeout = okHttpClient.connectTimeoutMillis();
        }
        if (readTimeout <= 0L) {
            readTimeout = okHttpClient.readTimeoutMillis();
        }
        if (writeTimeout <= 0L) {
            writeTimeout = okHttpClient.writeTimeoutMillis();
        }
        long timeout = connectTimeout + readTimeout + writeTimeout;
        LogHelper.debug(TAG,
                "{method = getXMRequestTimeout ,connectTimeout = }",
                connectTimeout, "; readTimeout = ", readTimeout,
                "; writeTimeout = ", writeTimeout,
                "；超时时间 = ", timeout);
        // Example: no request values and client values of 10000 each give 30000, raised to 40000;
        // a request read of 30000 with client connect and write of 10000 gives 50000.
        if (timeout < MIN_TIMEOUT_MS) {
            timeout = MIN_TIMEOUT_MS;
        }
        return timeout;
    }

    private static final long MIN_TIMEOUT_MS = 40000L;
}
