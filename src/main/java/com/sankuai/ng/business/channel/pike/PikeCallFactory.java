/*
 * Sends each retrofit-style Request through the Pike channel instead of to its own URL: the
 * request's method, headers, body and URL are packed into a PikeRequest and POSTed to a fixed
 * rpc-invoke path on the host given by PikeChannelManager. The factory holds only the OkHttpClient
 * and passes it to every PikeCall it makes. A PikeCall builds its OkHttp call inside execute, runs
 * it synchronously, and wraps any response in a PikeResponse keyed by the original request URL.
 * Each PikeCall runs at most once; copy or clone gives a fresh, unexecuted call.
 */
package com.sankuai.ng.business.channel.pike;

import com.sankuai.ng.business.channel.ConnectManager2;
import com.sankuai.ng.business.channel.common.ChannelMonitor;
import com.sankuai.ng.business.channel.common.MonitorPlatform;
import com.sankuai.ng.business.common.mobile.NetType;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.Request;
import com.sankuai.ng.retrofit2.raw.Call2;
import com.sankuai.ng.retrofit2.raw.Response2;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * @Description: Pike请求工厂
 */
public class PikeCallFactory implements Call2.Factory2 {
    private static final String TAG="PikeCallFactory";
    private static final String ACTION_START_EVENT="REQUEST_START_ACTION";

    private OkHttpClient client;



    /**
     * Rejecting null here means every PikeCall handed out by get has a client to call newCall on.
     */
    public PikeCallFactory(OkHttpClient client) {
        if (client == null) {
            throw new NullPointerException("client == null");
        } else {
            this.client = client;
        }
    }

    public static PikeCallFactory create(OkHttpClient client) {
        return new PikeCallFactory(client);
    }

    @Override
    public Call2 get(Request request) {
        return new PikeCall(this.client, request);
    }


    /**
     * Serves as both the Call2 and an Interceptor2.Chain whose proceed runs this call's own
     * request. The executed flag is guarded by the object lock. The canceled flag is volatile so
     * that a cancel from another thread is seen by execute without locking.
     */
    private static class PikeCall implements Interceptor2.Chain, Call2, Cloneable {
        private OkHttpClient client;
        private Request request;
        private Call call;

        private boolean executed;
        private volatile boolean canceled;

        @Override
        public Object clone() throws CloneNotSupportedException {
            return this.copy();
        }

        public PikeCall(OkHttpClient client, Request request) {
            this.client = client;
            this.request = request;
        }

        /**
         * Returns null for a null request. One random UUID is used both as the PikeRequest id and
         * as the trace id of the start report. The timeout reaches the PikeRequest as a decimal
         * string of milliseconds.
         */
        private okhttp3.Request buildOkHttpRequest(Request requests2, long timeoutMillis) {
            if (requests2 == null) {
                return null;
            }
            String url1 = PikeChannelManager.getInstance().getHost() + "/api/v1/devices/poi-to-poi/rpc-invoke";
            String id = UUID.randomUUID().toString();
            String pipeid = ConnectManager2.getInstance().getUrl(NetType.PIKE);
            PikeRequest request2 = new PikeRequest.Builder2()
                    .setHeaders(requests2.headers())
                    .setMethod(requests2.method())
                    .setBody(requests2.body())
                    .setUrl(requests2.url())
                    .setId(id)
                    .setPoiId(UserCenter2.getInstance().getPoiId())
                    .setMerchantNo(UserCenter2.getInstance().getMerchantNo())
                    .setPipeId(pipeid)
                    .setTimeout(String.valueOf(timeoutMillis))
                    .build();

            Map<String, Object> map = new HashMap<>();
            map.put("url", requests2.url());
            map.put("target_platform", ChannelMonitor.getInstance().getTargetPlatformId());
            map.put("source_platform", MonitorPlatform.ANDROID_PLATFORM.getPlatformId());
            ChannelMonitor.getInstance().report(6001047, ACTION_START_EVENT, id, "发起业务请求", "", 0, map);

            // The outer OkHttp request carries only the provider's headers, skipping empty keys
            // and null values; the business request's own headers travel inside the PikeRequest
            // body.
            okhttp3.Headers.Builder headerBuilder = new okhttp3.Headers.Builder();
            HashMap<String, String> headerMap = ConnectManager2.getInstance().getProvider().getHeaders();
            if (headerMap != null) {
                for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                    if(!StringUtils.isEmpty(entry.getKey()) && entry.getValue() != null) {
                        headerBuilder.add(entry.getKey(), entry.getValue());
                    }
                }
            }

            return new okhttp3.Request.Builder()
                    .headers(headerBuilder.build())
                    .url(url1)
                    .post(request2.getRequestBody())
                    .build();
        }


        /**
         * A null OkHttp response gives null instead of a PikeResponse, whose constructor reads the
         * response's code at once.
         */
        static Response2 wrapResponse(String url, Response response){
            if(response!=null){
                return new PikeResponse(url,response);
            }else {
                return null;
            }
        }

        @Override
        public Request request() {
            return this.request;
        }

        @Override
        public Response2 proceed(Request request) throws IOException {
            return this.execute();
        }

        @Override
        public Response2 execute() throws IOException {
            // The executed check-and-set and the creation of call happen under one lock, so a
            // second execute throws IllegalStateException and cancel never reads a half-set call.
            synchronized (this) {
                if (this.executed) {
                    throw new IllegalStateException("Already executed.");
                }

                this.executed = true;
                this.call = this.createCall();
            }

            // If cancel ran before this point, nothing is sent and IOException is thrown. A cancel
            // after this point reaches the in-flight OkHttp call through cancel.
            if (this.canceled) {
                throw new IOException("Already canceled");
            } else {
                Response response = this.call.execute();
                return wrapResponse(this.request.url(), response);
            }
        }

        @Override
        public boolean isExecuted() {
            return this.executed;
        }

        @Override
        public void cancel() {
            // Setting the flag before reading call covers both orders: if execute has not yet
            // checked canceled it throws, and if it has already created call that call is
            // cancelled here.
            this.canceled = true;
            Call call;
            synchronized (this) {
                call = this.call;
            }
            if (call != null) {
                call.cancel();
            }
        }

        @Override
        public boolean isCanceled() {
            return this.canceled;
        }

        /**
         * Shares the client and request but starts with executed and canceled both false.
         */
        public Call2 copy() {
            return new PikeCall(this.client, this.request);
        }

        // 总超时为连接、读、写超时之和，未设置时取OkHttpClient的配置
        private Call createCall() {
            long t1 = this.request != null?this.request.connectTimeout():-1L;
            long t2 = this.request != null?this.request.readTimeout():-1L;
            long t3 = this.request != null?this.request.writeTimeout():-1L;
            // Each of the three timeouts falls back to the client's value when it is -1 or the
            // request is null. Example: request connect 5000, read and write -1, client read 10000
            // and write 10000 gives 5000 + 10000 + 10000 = 25000, sent as "25000".
            long t = (t1 == -1L?this.client.connectTimeoutMillis():t1) + (t2 == -1L?this.client.readTimeoutMillis():t2) + (t3 == -1L?this.client.writeTimeoutMillis():t3);
            Call call = this.client.newCall(this.buildOkHttpRequest(this.request,t));
            if(call == null) {
                throw new NullPointerException("OkHttpClient returned null.");
            } else {
                return call;
            }
        }
    }
}
