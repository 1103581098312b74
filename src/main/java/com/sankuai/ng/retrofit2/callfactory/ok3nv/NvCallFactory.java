package com.sankuai.ng.retrofit2.callfactory.ok3nv;

import com.dianping.nvnetwork.RequestExecutor;
import com.sankuai.ng.retrofit2.Header;
import com.sankuai.ng.retrofit2.Request;
import com.sankuai.ng.retrofit2.RequestBody2;
import com.sankuai.ng.retrofit2.ResponseBody2;
import com.sankuai.ng.retrofit2.callfactory.okhttp3.OkHttpCallFactory2;
import com.sankuai.ng.retrofit2.raw.Call2;
import com.sankuai.ng.retrofit2.raw.Response2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * Sends each call either with OkHttp or, while Shark is on, through the network library's
 * RequestExecutor. The switch is read when a call is created, so calls already made keep their
 * way. A failure of the library (a negative status code) is thrown as IOException, as OkHttp does.
 */
public class NvCallFactory implements Call2.Factory2 {
    private final OkHttpCallFactory2 okHttpCallFactory;
    private final RequestExecutor networkService;
    private volatile boolean useShark;

    protected NvCallFactory(OkHttpClient okHttpClient, RequestExecutor networkService) {
        this.okHttpCallFactory = OkHttpCallFactory2.create(okHttpClient);
        this.networkService = networkService;
    }

    public static NvCallFactory create(OkHttpClient okHttpClient, RequestExecutor networkService) {
        return new NvCallFactory(okHttpClient, networkService);
    }

    public void setUseShark(boolean useShark) {
        this.useShark = useShark;
    }

    public boolean isUseShark() {
        return useShark;
    }

    @Override
    public Call2 get(Request request) {
        if (useShark && networkService != null) {
            return new NvCall(networkService, request);
        }
        return okHttpCallFactory.get(request);
    }

    private static final class NvCall implements Call2 {
        private final RequestExecutor networkService;
        private final Request request;
        private com.dianping.nvnetwork.Request nvRequest;
        private boolean executed;
        private volatile boolean canceled;

        NvCall(RequestExecutor networkService, Request request) {
            this.networkService = networkService;
            this.request = request;
        }

        @Override
        public Request request() {
            return request;
        }

        @Override
        public Response2 execute() throws IOException {
            com.dianping.nvnetwork.Request sent;
            synchronized (this) {
                if (executed) {
                    throw new IllegalStateException("Already executed.");
                }
                executed = true;
                sent = nvRequest = toNvRequest(request);
            }
            if (canceled) {
                throw new IOException("Canceled");
            }
            com.dianping.nvnetwork.Response2 response = networkService.execSync(sent);
            if (canceled) {
                throw new IOException("Canceled");
            }
            if (response == null) {
                throw new IOException("no response for " + request.url());
            }
            if (response.statusCode() < 0) {
                Object cause = response.getResult();
                if (cause instanceof IOException) {
                    throw (IOException) cause;
                }
                IOException e = new IOException("request failed, code " + response.statusCode() + ": " + request.url());
                if (cause instanceof Throwable) {
                    e.initCause((Throwable) cause);
                }
                throw e;
            }
            return toResponse(request.url(), response);
        }

        @Override
        public void cancel() {
            canceled = true;
            com.dianping.nvnetwork.Request running;
            synchronized (this) {
                running = nvRequest;
            }
            if (running != null) {
                networkService.abort(running);
            }
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public synchronized boolean isExecuted() {
            return executed;
        }

        /** Repeated header names are joined with ","; the body is buffered. */
        static com.dianping.nvnetwork.Request toNvRequest(Request request) throws IOException {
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
                    .isSync(true);
            RequestBody2 body = request.body();
            if (body != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                body.writeTo2(out);
                builder.input(new ByteArrayInputStream(out.toByteArray()));
                if (body.contentType2() != null && request.header("Content-Type") == null) {
                    headers.put("Content-Type", body.contentType2());
                }
            }
            long timeout = Math.max(request.connectTimeout(), request.readTimeout());
            if (timeout > 0) {
                builder.timeout((int) Math.min(timeout, Integer.MAX_VALUE));
            }
            return builder.headers(headers).build();
        }

        static Response2 toResponse(final String url, com.dianping.nvnetwork.Response2 response) {
            final int code = response.statusCode();
            final List<Header> headerList = new ArrayList<>();
            String contentType = null;
            if (response.headers() != null) {
                for (Map.Entry<String, String> entry : response.headers().entrySet()) {
                    headerList.add(new Header(entry.getKey(), entry.getValue()));
                    if ("Content-Type".equalsIgnoreCase(entry.getKey())) {
                        contentType = entry.getValue();
                    }
                }
            }
            final byte[] bytes = response.rawData() == null ? new byte[0] : response.rawData();
            final String mediaType = contentType;
            final ResponseBody2 body = new ResponseBody2() {
                private final InputStream source = new ByteArrayInputStream(bytes);

                @Override
                public String contentType() {
                    return mediaType;
                }

                @Override
                public long contentLength() {
                    return bytes.length;
                }

                @Override
                public InputStream source() {
                    return source;
                }
            };
            return new Response2() {
                @Override
                public String url() {
                    return url;
                }

                @Override
                public int code() {
                    return code;
                }

                @Override
                public String reason() {
                    return String.valueOf(code);
                }

                @Override
                public List<Header> headers() {
                    return headerList;
                }

                @Override
                public ResponseBody2 body() {
                    return body;
                }
            };
        }
    }
}
