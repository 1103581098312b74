/*
 * Counts the traffic of each request sent through this network interceptor. It sets up one
 * callback per request URL, reports the method, the headers and the size of the request body, then
 * passes the request on. It attaches handlers to the returned observable that report the status,
 * headers and body length, or the error message. onWrapper adds the interceptor to a service
 * builder, and toMultiMap converts single-valued headers into the list form the callback takes.
 */
package com.meituan.metrics.traffic.shark;

import android.support.annotation.Keep;

import com.dianping.nvnetwork.NVDefaultNetworkService;
import com.dianping.nvnetwork.NetworkInterceptor;
import com.dianping.nvnetwork.Request;
import com.dianping.nvnetwork.Response2;
import com.meituan.metrics.traffic.TrafficCallback;
import com.meituan.metrics.traffic.TrafficCallbackFactory;
import com.meituan.metrics.traffic.TrafficManager;
import com.meituan.metrics.traffic.reflection.OnWrapperListener;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

@Keep
public class SharkRxInterceptor implements NetworkInterceptor, OnWrapperListener {
    @Override
    public Observable<Response2> intercept(InterceptorChain chain) {
        Request request = chain.getRequest();
        // The response handlers capture this callback, so the request figures and the response
        // figures of one call go to the same callback.
        final TrafficCallback callback = TrafficCallbackFactory.create(request.url(), TrafficManager.getInstance());
        callback.onRequest(request.method(), toMultiMap(request.headers()));
        final InputStream sentBodyStream = request.input();
        if (sentBodyStream != null) {
            try {
                if (sentBodyStream.available() > 0) {
                    // 仅统计，不消耗
                    callback.onSentBytes(sentBodyStream.available());
                } else {
                    // 消耗后重置或重新包装，后续Interceptor仍需读取请求体
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    if (sentBodyStream.markSupported()) {
                        // The read limit of Integer.MAX_VALUE keeps the mark valid however long
                        // the body is, so reset can rewind after copy has read it all.
                        sentBodyStream.mark(Integer.MAX_VALUE);
                    }
                    copy(sentBodyStream, output);
                    callback.onSentBytes(output.size());
                    if (sentBodyStream.markSupported()) {
                        sentBodyStream.reset();
                    } else {
                        // The rebuilt request replaces the local variable, so the request given to
                        // proceed below carries the copied bytes instead of the drained stream.
                        request = request.newBuilder().input(new ByteArrayInputStream(output.toByteArray())).build();
                    }
                }
            } catch (IOException e) {
                // On a read failure, the sent bytes may go unreported, but the request still
                // proceeds.
                e.printStackTrace();
            }
        }
        return chain.proceed(request).r(new Func1<Response2, Response2>() {
                // 响应到达时统计接收流量
                @Override
                public Response2 call(Response2 response) {
                    callback.onResponse(response.statusCode(), "", toMultiMap(response.headers()));
                    // A response with no body counts as zero received bytes.
                    callback.onReceivedBytes(response.body() != null ? response.body().length : 0);
                    return response;
                }
            })
            .b(new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // Only the message is reported, and it can be null for throwables built
                    // without one.
                    callback.error(throwable.getMessage());
                }
            });
    }

    /**
     * Reads in 1024-byte chunks until read returns -1, and closes neither stream.
     */
    private static void copy(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[1024];
        int n;
        while ((n = input.read(buffer)) > -1) {
            output.write(buffer, 0, n);
        }
    }

    @Override
    public void onWrapper(Object obj) {
        // Objects of any other type are ignored, so the interceptor is only added to this builder
        // type.
        if (obj instanceof NVDefaultNetworkService.Builder) {
            ((NVDefaultNetworkService.Builder) (obj)).addInterceptor(this);
        }
    }

    /**
     * A null map gives an empty map. Each value becomes an immutable one-element list, and a null
     * value gives a list holding null.
     */
    private Map<String, List<String>> toMultiMap(Map<String, String> singleMap) {
        Map<String, List<String>> multiMap = new HashMap<>();
        if (singleMap == null) {
            return multiMap;
        }
        for (String key : singleMap.keySet()) {
            multiMap.put(key, Collections.singletonList(singleMap.get(key)));
        }
        return multiMap;
    }
}
