package com.dianping.nvnetwork;

import android.content.Context;

import com.dianping.nvnetwork.util.Logger2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpMethod;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Func0;

/**
 * The library's default network service: a request runs through the interceptors in the order
 * they were added, and the last step sends it over HTTP(S) with OkHttp. Failures do not throw:
 * they come back as a Response2 with a negative status code (ErrorCodes2) and the cause as result.
 */
public class NVDefaultNetworkService implements RequestExecutor {
    private static final String TAG = "NVDefaultNetworkService";

    private final Context context;
    private final List<NetworkInterceptor> interceptors;
    private final boolean logEnabled;
    private final OkHttpClient client;
    /** Calls in flight, so abort(request) can cancel them. */
    private final Map<Request, Call> runningCalls = new ConcurrentHashMap<>();

    NVDefaultNetworkService(Builder builder) {
        this.context = builder.context;
        this.interceptors = Collections.unmodifiableList(new ArrayList<>(builder.interceptors));
        this.logEnabled = builder.logEnabled;
        this.client = builder.client != null ? builder.client : new OkHttpClient();
    }

    public Context getContext() {
        return context;
    }

    @Override
    public Observable<Response2> exec(final Request request) {
        // Deferred, so each subscription sends the request again.
        Observable<Response2> observable = Observable.defer(new Func0<Observable<Response2>>() {
            @Override
            public Observable<Response2> call() {
                return new Chain(0, request).proceed(request);
            }
        });
        return request.isSync() ? observable : observable.subscribeOn(rx.schedulers.Schedulers.io());
    }

    @Override
    public void exec(final Request request, final ResponseCallback callback) {
        exec(request).subscribe(new Subscriber<Response2>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onRequestFailed(request, errorResponse(request, ErrorCodes2.ERROR_INTERNAL, e));
                }
            }

            @Override
            public void onNext(Response2 response) {
                if (callback == null) {
                    return;
                }
                if (response != null && response.isSuccess()) {
                    callback.onRequestFinish(request, response);
                } else {
                    callback.onRequestFailed(request, response);
                }
            }
        });
    }

    /**
     * Runs on the calling thread. Returns null only when the chain emitted nothing.
     */
    @Override
    public Response2 execSync(Request request) {
        Request sync = request.isSync() ? request : request.newBuilder().isSync(true).build();
        try {
            return exec(sync).toBlocking().firstOrDefault(null);
        } catch (RuntimeException e) {
            return errorResponse(request, ErrorCodes2.ERROR_INTERNAL, e);
        }
    }

    @Override
    public void abort(Request request) {
        Call call = runningCalls.remove(request);
        if (call != null) {
            call.cancel();
        }
    }

    private final class Chain implements NetworkInterceptor.InterceptorChain {
        private final int index;
        private final Request request;

        Chain(int index, Request request) {
            this.index = index;
            this.request = request;
        }

        @Override
        public Request getRequest() {
            return request;
        }

        @Override
        public Observable<Response2> proceed(final Request request) {
            if (index < interceptors.size()) {
                return interceptors.get(index).intercept(new Chain(index + 1, request));
            }
            return Observable.fromCallable(new java.util.concurrent.Callable<Response2>() {
                @Override
                public Response2 call() {
                    return send(request);
                }
            });
        }
    }

    /** The last step of the chain: one HTTP exchange. */
    Response2 send(Request request) {
        long start = System.currentTimeMillis();
        Call call = null;
        try {
            call = clientFor(request).newCall(toOkRequest(request));
            runningCalls.put(request, call);
            try (okhttp3.Response response = call.execute()) {
                HashMap<String, String> headers = new HashMap<>();
                Headers okHeaders = response.headers();
                for (String name : okHeaders.names()) {
                    List<String> values = okHeaders.values(name);
                    headers.put(canonicalName(name), values.size() == 1 ? values.get(0) : String.join(",", values));
                }
                ResponseBody body = response.body();
                byte[] bytes = body == null ? null : body.bytes();
                int code = response.code();
                if (logEnabled) {
                    Logger2.debug(TAG, request + " -> " + code + " in " + (System.currentTimeMillis() - start) + "ms");
                }
                Response2.ResponseBuilder builder = new Response2.ResponseBuilder()
                        .setStatusCode(code)
                        .setResultCode(code)
                        .setHeaders(headers)
                        .setBody(bytes)
                        .setFresh(code / 100 == 2)
                        .setTimestamp(System.currentTimeMillis());
                Response2 result = builder.build();
                result.url = request.url();
                result.channelType = request.url().startsWith("https") ? Response2.TYPE_HTTPS : Response2.TYPE_HTTP;
                return result;
            }
        } catch (IOException | RuntimeException e) {
            if (logEnabled) {
                Logger2.warn(TAG, request + " failed", e);
            }
            int code;
            if (call != null && call.isCanceled()) {
                code = ErrorCodes2.ERROR_CANCELLED;
            } else if (e instanceof SocketTimeoutException) {
                code = ErrorCodes2.ERROR_RECEIVE_TIMEOUT;
            } else if (e instanceof ConnectException) {
                code = ErrorCodes2.ERROR_CONNECT_FAILED;
            } else if (e instanceof InterruptedIOException) {
                code = ErrorCodes2.ERROR_CONNECT_TIMEOUT;
            } else if (e instanceof IOException) {
                code = ErrorCodes2.ERROR_SEND_FAILED;
            } else {
                code = ErrorCodes2.ERROR_INTERNAL;
            }
            return errorResponse(request, code, e);
        } finally {
            runningCalls.remove(request);
        }
    }

    /**
     * Header names as "Content-Type" whatever case the server (or HTTP/2) sent, so callers can look
     * them up in the map by their usual spelling.
     */
    static String canonicalName(String name) {
        StringBuilder out = new StringBuilder(name.length());
        boolean upper = true;
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            out.append(upper ? Character.toUpperCase(c) : Character.toLowerCase(c));
            upper = c == '-';
        }
        return out.toString();
    }

    private OkHttpClient clientFor(Request request) {
        if (request.timeout() <= 0 && request.hostnameVerifier() == null && request.sslSocketFactory() == null) {
            return client;
        }
        OkHttpClient.Builder builder = client.newBuilder();
        if (request.timeout() > 0) {
            builder.connectTimeout(request.timeout(), TimeUnit.MILLISECONDS)
                    .readTimeout(request.timeout(), TimeUnit.MILLISECONDS)
                    .writeTimeout(request.timeout(), TimeUnit.MILLISECONDS);
        }
        if (request.hostnameVerifier() != null) {
            builder.hostnameVerifier(request.hostnameVerifier());
        }
        if (request.sslSocketFactory() != null) {
            builder.sslSocketFactory(request.sslSocketFactory());
        }
        return builder.build();
    }

    private static okhttp3.Request toOkRequest(Request request) throws IOException {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.url());
        String contentType = null;
        if (request.headers() != null) {
            for (Map.Entry<String, String> header : request.headers().entrySet()) {
                if (header.getKey() == null || header.getValue() == null) {
                    continue;
                }
                if ("Content-Type".equalsIgnoreCase(header.getKey())) {
                    contentType = header.getValue();
                }
                builder.header(header.getKey(), header.getValue());
            }
        }
        String method = request.method().toUpperCase();
        RequestBody body = null;
        InputStream input = request.input();
        if (input != null) {
            body = RequestBody.create(contentType == null ? null : MediaType.parse(contentType), readAll(input));
        } else if (HttpMethod.requiresRequestBody(method)) {
            body = RequestBody.create(null, new byte[0]);
        }
        return builder.method(method, HttpMethod.permitsRequestBody(method) ? body : null).build();
    }

    private static byte[] readAll(InputStream input) throws IOException {
        try (InputStream in = input) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    static Response2 errorResponse(Request request, int code, Throwable cause) {
        Response2 response = new Response2.ResponseBuilder()
                .setStatusCode(code)
                .setResultCode(code)
                .setAttachment(cause)
                .build();
        response.url = request == null ? null : request.url();
        return response;
    }

    public static class Builder {
        final Context context;
        final List<NetworkInterceptor> interceptors = new ArrayList<>();
        boolean logEnabled;
        OkHttpClient client;

        public Builder(Context context) {
            this.context = context == null ? null : context.getApplicationContext();
        }

        /** Null interceptors are skipped; the chain keeps the order of adding. */
        public Builder addInterceptor(NetworkInterceptor interceptor) {
            if (interceptor != null) {
                interceptors.add(interceptor);
            }
            return this;
        }

        /** A blocking interceptor, run in the chain through RxInterceptorAdapter. */
        public Builder addInterceptor(Interceptor2 interceptor) {
            if (interceptor != null) {
                interceptors.add(new RxInterceptorAdapter(interceptor));
            }
            return this;
        }

        /** Logs each request's result and time. */
        public Builder enableLog(boolean enabled) {
            this.logEnabled = enabled;
            return this;
        }

        /** The OkHttp client the requests go out with; a new default one when not set. */
        public Builder client(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public NVDefaultNetworkService build() {
            return new NVDefaultNetworkService(this);
        }
    }
}
