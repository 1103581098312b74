package com.sankuai.meituan.retrofit2.callfactory.okhttp;

import com.sankuai.meituan.retrofit2.Header;
import com.sankuai.meituan.retrofit2.Interceptor;
import com.sankuai.meituan.retrofit2.Request;
import com.sankuai.meituan.retrofit2.ResponseBody;
import com.sankuai.meituan.retrofit2.raw.RawCall;
import com.sankuai.meituan.retrofit2.raw.RawResponse;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;

/**
 * Creates calls that are executed by an OkHttp 2 {@link OkHttpClient} (same work as OkHttp3CallFactory).
 */
public class OkHttpCallFactory implements RawCall.Factory{
    /**
     * Set only by the private constructor; instances built through the protected no-arg
     * constructor keep it null.
     */
    private OkHttpClient client;
    protected OkHttpCallFactory(){
    }
    private OkHttpCallFactory(OkHttpClient okHttpClient){
        if (okHttpClient == null) {
            throw new NullPointerException("client == null");
        } else {
            this.client = okHttpClient;
        }
    }
    public static OkHttpCallFactory create(OkHttpClient okHttpClient) {
        return new OkHttpCallFactory(okHttpClient);
    }
    @Override
    public RawCall get(Request request) {
        // Every request gets a new call object, and each call may be executed only once.
        return new OkHttpCall(client,request);
    }
    /**
     * Wraps one request; as an Interceptor.Chain, proceed() runs this call's own request.
     */
    private static class OkHttpCall implements Interceptor.Chain, RawCall, Cloneable {
        private OkHttpClient client;
        private Request request;
        private Call call;
        private boolean executed;
        /**
         * Volatile so a cancel() from another thread is seen by execute() without taking the lock.
         */
        private volatile boolean canceled;
        @Override
        public Object clone() throws CloneNotSupportedException {
            // Returns a new, unexecuted call for the same client and request, so executed and
            // canceled state are never shared with the original.
            return copy();
        }
        OkHttpCall(OkHttpClient client, Request request){
            this.client = client;
            this.request = request;
        }
        /**
         * Returns null for a null request. Headers are added rather than set, so repeated names
         * keep every value in order.
         */
        static com.squareup.okhttp.Request toOkHttpRequest(final Request request) {
            if (request == null) return null;

            Headers.Builder builder = new Headers.Builder();
            if (request.headers() != null && request.headers().size() > 0) {
                for (Header header : request.headers()) {
                    builder.add(header.getName(),header.getValue());
                }
            }

            RequestBody requestBody = null;
            if (request.body() != null) {
                final String mediaType = request.body().contentType();
                final MediaType contentType = mediaType != null ? MediaType.parse(mediaType) : null;
                requestBody = new RequestBody() {
                    @Override
                    public MediaType contentType() {
                        return contentType;
                    }

                    @Override
                    public void writeTo(BufferedSink bufferedSink) throws IOException {
                        // The body is streamed when OkHttp sends the request, not buffered here.
                        request.body().writeTo(bufferedSink.outputStream());
                    }

                    @Override
                    public long contentLength() throws IOException {
                        return request.body().contentLength();
                    }
                };
            }

            com.squareup.okhttp.Request.Builder reqBuilder = new com.squareup.okhttp.Request.Builder();
            reqBuilder.url(request.url())
                    .headers(builder.build())
                    .method(request.method(), requestBody);

            return reqBuilder.build();
        }
        /**
         * url() reports the requested URL, not the final one after any redirects.
         */
        static RawResponse toRetrofitResponse(final String requestUrl, Response okResponse) {
            if(okResponse == null) return null;

            final com.squareup.okhttp.ResponseBody realBody = okResponse.body();
            final String reason = okResponse.message();
            final int code =  okResponse.code();
            BufferedSource source;
            // If the body cannot supply a source, for example a null body, an empty buffer stands
            // in, so source() yields an empty stream instead of throwing.
            try{
                source = realBody.source();
            } catch (Throwable th) {
                source = new Buffer();
            }
            // Taken once, so every source() call returns the same stream and reading it consumes
            // the body.
            final InputStream responseSource = source.inputStream();

            final ResponseBody body = new ResponseBody() {
                @Override
                public String contentType() {
                    MediaType mediaType = realBody.contentType();
                    return  mediaType != null ? mediaType.toString() : null;
                }

                @Override
                public long contentLength() {
                    // -1 means unknown, and is also returned when the length query throws.
                    long contentLength = -1;
                    try {
                        contentLength =  realBody.contentLength();
                    } catch (Throwable ignored) {
                    }
                    return contentLength;
                }

                @Override
                public InputStream source() {
                    return responseSource;
                }

                @Override
                public void close() {
                    // Close errors are swallowed so close() never throws.
                    try {
                        realBody.close();
                    } catch (Throwable ignored) {
                    }
                }
            };
            // Copied once into a list, keeping duplicate names and their order.
            final List<Header> headerList;
            Headers headers = okResponse.headers();
            if (headers != null) {
                int size = headers.size();
                ArrayList<Header> headerArrayList = new ArrayList<Header>(size);
                for (int i = 0; i < size; i++) {
                    headerArrayList.add(new Header(headers.name(i), headers.value(i)));
                }
                headerList = headerArrayList;
            } else {
                headerList = Collections.emptyList();
            }

            return new RawResponse() {
                @Override
                public String url() {
                    return requestUrl;
                }

                @Override
                public int code() {
                    return code;
                }

                @Override
                public String reason() {
                    return reason;
                }

                @Override
                public List<Header> headers() {
                    return headerList;
                }

                @Override
                public ResponseBody body() {
                    return body;
                }
            };
        }
        @Override
        public Request request() {
            return request;
        }

        @Override
        public RawResponse proceed(Request request) throws IOException {
            return execute();
        }

        @Override
        public RawResponse execute() throws IOException {
            // The flag and the raw call are set under the lock, so only one of two racing
            // execute() calls proceeds; the other throws.
            synchronized (this) {
                if (executed) throw new IllegalStateException("Already executed.");
                executed = true;
                call = createRawCall();
            }
            // Checked after the raw call is stored. cancel() sets the flag before reading the
            // call, so either this check sees the flag or cancel() sees the call.
            if (canceled) {
                throw new IOException("Already canceled");
            }
            Response okResponse = call.execute();
            return toRetrofitResponse(request.url(), okResponse);
        }

        @Override
        public boolean isExecuted() {
            return executed;
        }

        @Override
        public void cancel() {
            // Must come before the locked read of the call; see the check in execute().
            canceled = true;
            Call _call;
            synchronized (this) {
                if (call != null) _call = call;
                else _call = null;
            }
            // cancel outside the lock
            if (_call != null)  _call.cancel();
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        public RawCall copy() {
            return new OkHttpCall(client, request);
        }

        private Call createRawCall() {
            com.squareup.okhttp.Request okRequest = toOkHttpRequest(request);
            Call okCall = client.newCall(okRequest);
            if (okCall == null) {
                throw new NullPointerException("OkHttpClient returned null.");
            }
            return okCall;
        }
    }
}
