package com.sankuai.meituan.retrofit2.callfactory.nvnetwork;

import com.dianping.nvnetwork.RequestExecutor;
import com.dianping.nvnetwork.Response2;
import com.sankuai.meituan.retrofit2.Header;
import com.sankuai.meituan.retrofit2.Request;
import com.sankuai.meituan.retrofit2.RequestBody;
import com.sankuai.meituan.retrofit2.callfactory.urlconnection.UrlConnectionCallFactory;
import com.sankuai.meituan.retrofit2.raw.RawCall;
import com.sankuai.meituan.retrofit2.raw.RawResponse;
import com.sankuai.meituan.retrofit2.utils_nvnetwork.RetrofitResponseWrapper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * Call factory of the vendor network library (nvnetwork): each call is sent by the network
 * service given to {@link #create(Object)} (a {@link RequestExecutor}, e.g. NVDefaultNetworkService)
 * and its response wrapped by {@link RetrofitResponseWrapper}. A client of another type has its
 * calls handed on to {@link UrlConnectionCallFactory} as plain HTTP.
 */
public class NVNetworkCallFactory implements RawCall.Factory {
    private final Object nvClient;
    private final RawCall.Factory fallback = UrlConnectionCallFactory.create();

    private NVNetworkCallFactory(Object nvClient) {
        this.nvClient = nvClient;
    }

    /** nvClient: the library's network service (RequestExecutor, NVDefaultNetworkService). */
    public static NVNetworkCallFactory create(Object nvClient) {
        if (nvClient == null) throw new NullPointerException("nvClient == null");
        return new NVNetworkCallFactory(nvClient);
    }

    public Object getNvClient() {
        return nvClient;
    }

    @Override
    public RawCall get(Request request) {
        if (nvClient instanceof RequestExecutor) {
            return new NvRawCall((RequestExecutor) nvClient, request);
        }
        return fallback.get(request);
    }

    /**
     * One call; a failure of the library (negative status code) is thrown as IOException.
     */
    private static final class NvRawCall implements RawCall {
        private final RequestExecutor executor;
        private final Request request;
        private com.dianping.nvnetwork.Request sent;
        private boolean executed;
        private volatile boolean canceled;

        NvRawCall(RequestExecutor executor, Request request) {
            this.executor = executor;
            this.request = request;
        }

        @Override
        public Request request() {
            return request;
        }

        @Override
        public RawResponse execute() throws IOException {
            com.dianping.nvnetwork.Request nvRequest;
            synchronized (this) {
                if (executed) throw new IllegalStateException("Already executed.");
                executed = true;
                nvRequest = sent = toNvRequest(request);
            }
            if (canceled) throw new IOException("Canceled");
            Response2 response = executor.execSync(nvRequest);
            if (canceled) throw new IOException("Canceled");
            if (response == null) throw new IOException("no response for " + request.url());
            if (response.statusCode() < 0) {
                Object cause = response.getResult();
                if (cause instanceof IOException) throw (IOException) cause;
                IOException e = new IOException("request failed, code " + response.statusCode() + ": " + request.url());
                if (cause instanceof Throwable) e.initCause((Throwable) cause);
                throw e;
            }
            return new RetrofitResponseWrapper(response, nvRequest);
        }

        @Override
        public void cancel() {
            canceled = true;
            com.dianping.nvnetwork.Request running;
            synchronized (this) {
                running = sent;
            }
            if (running != null) executor.abort(running);
        }

        @Override
        public synchronized boolean isExecuted() {
            return executed;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        /** Repeated header names are joined with ","; the body is buffered. */
        private static com.dianping.nvnetwork.Request toNvRequest(Request request) throws IOException {
            HashMap<String, String> headers = new HashMap<>();
            if (request.headers() != null) {
                for (Header header : request.headers()) {
                    String old = headers.get(header.getName());
                    headers.put(header.getName(), old == null ? header.getValue() : old + "," + header.getValue());
                }
            }
            com.dianping.nvnetwork.Request.Builder builder = new com.dianping.nvnetwork.Request.Builder()
                    .url(request.url())
                    .method(request.method())
                    .catCommand(request.catCommand())
                    .isSync(true);
            RequestBody body = request.body();
            if (body != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                body.writeTo(out);
                builder.input(new ByteArrayInputStream(out.toByteArray()));
                if (body.contentType() != null && request.header("Content-Type") == null) {
                    headers.put("Content-Type", body.contentType());
                }
            }
            return builder.headers(headers).build();
        }
    }
}
