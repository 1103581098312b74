package com.sankuai.meituan.retrofit2;

import com.sankuai.meituan.retrofit2.raw.RawCall;
import com.sankuai.meituan.retrofit2.raw.RawResponse;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * 接口调用的实现：组装请求，经过拦截器链交给调用工厂的原始调用执行，再把响应体转换成接口声明的类型
 */
final class RealCall<T> implements Call<T> {

    private final ServiceMethod<T, ?> serviceMethod;
    private final Object[] args;

    private volatile boolean canceled;
    private boolean executed;
    private Request request;
    private RawCall rawCall;

    RealCall(ServiceMethod<T, ?> serviceMethod, Object[] args) {
        this.serviceMethod = serviceMethod;
        this.args = args;
    }

    @SuppressWarnings("CloneDoesntCallSuperClone")
    @Override
    public RealCall<T> clone() {
        return new RealCall<>(serviceMethod, args);
    }

    @Override
    public synchronized Request request() {
        if (request == null) {
            try {
                request = serviceMethod.toRequest(args);
            } catch (IOException e) {
                throw new RuntimeException("Unable to create request.", e);
            }
        }
        return request;
    }

    @Override
    public Response<T> execute() throws IOException {
        synchronized (this) {
            if (executed) {
                throw new IllegalStateException("Already executed.");
            }
            executed = true;
        }
        if (canceled) {
            throw new IOException("Canceled");
        }
        Request request;
        try {
            request = request();
        } catch (RuntimeException e) {
            if (e.getCause() instanceof IOException) {
                throw (IOException) e.getCause();
            }
            throw e;
        }
        RawResponse rawResponse = new Chain(serviceMethod.retrofit.interceptors(), 0, request).proceed(request);
        if (rawResponse == null) {
            throw new IOException("Response is null");
        }
        return parseResponse(rawResponse);
    }

    @Override
    public void enqueue(final Callback<T> callback) {
        Utils.checkNotNull(callback, "callback == null");
        Executor executor = serviceMethod.retrofit.backgroundExecutor();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Response<T> response;
                try {
                    response = execute();
                } catch (Throwable e) {
                    callback.onFailure(RealCall.this, e);
                    return;
                }
                callback.onResponse(RealCall.this, response);
            }
        });
    }

    /**
     * 2xx转换响应体；其余状态码读出错误体，不转换
     */
    Response<T> parseResponse(RawResponse rawResponse) throws IOException {
        ResponseBody rawBody = rawResponse.body();
        int code = rawResponse.code();
        if (code < 200 || code >= 300) {
            try {
                ResponseBody bufferedBody = buffer(rawBody);
                return Response.error(bufferedBody, rawResponse);
            } finally {
                close(rawBody);
            }
        }
        if (code == 204 || code == 205) {
            close(rawBody);
            return Response.success(null, rawResponse);
        }
        T body;
        try {
            body = serviceMethod.toResponse(rawBody);
        } catch (RuntimeException | IOException e) {
            close(rawBody);
            notifyConvert(e);
            throw e;
        }
        notifyConvert(null);
        return Response.success(body, rawResponse);
    }

    static ResponseBody buffer(final ResponseBody body) throws IOException {
        final byte[] bytes = body == null ? new byte[0] : readAll(body.source());
        final String contentType = body == null ? null : body.contentType();
        return new ResponseBody() {
            @Override
            public String contentType() {
                return contentType;
            }

            @Override
            public long contentLength() {
                return bytes.length;
            }

            @Override
            public InputStream source() {
                return new ByteArrayInputStream(bytes);
            }
        };
    }

    /** Interceptors that are also RetrofitMonitors hear how the conversion went (error null: success). */
    private void notifyConvert(Throwable error) {
        for (Interceptor interceptor : serviceMethod.retrofit.interceptors()) {
            if (interceptor instanceof RetrofitMonitor) {
                if (error == null) {
                    ((RetrofitMonitor) interceptor).onConvertSuccess(this, request);
                } else {
                    ((RetrofitMonitor) interceptor).onConvertError(this, request, error);
                }
            }
        }
    }

    private static void close(ResponseBody body) {
        if (body != null) {
            body.close();
        }
    }

    @Override
    public synchronized boolean isExecuted() {
        return executed;
    }

    @Override
    public void cancel() {
        canceled = true;
        RawCall call;
        synchronized (this) {
            call = rawCall;
        }
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public boolean isCanceled() {
        if (canceled) {
            return true;
        }
        synchronized (this) {
            return rawCall != null && rawCall.isCanceled();
        }
    }

    /**
     * 拦截器链；最后一环由调用工厂创建原始调用并执行
     */
    private final class Chain implements Interceptor.Chain {
        private final List<Interceptor> interceptors;
        private final int index;
        private final Request request;

        Chain(List<Interceptor> interceptors, int index, Request request) {
            this.interceptors = interceptors;
            this.index = index;
            this.request = request;
        }

        @Override
        public Request request() {
            return request;
        }

        @Override
        public RawResponse proceed(Request request) throws IOException {
            if (index < interceptors.size()) {
                Chain next = new Chain(interceptors, index + 1, request);
                return interceptors.get(index).intercept(next);
            }
            RawCall call = serviceMethod.retrofit.callFactory().get(request);
            if (call == null) {
                throw new NullPointerException("Call.Factory returned null.");
            }
            synchronized (RealCall.this) {
                rawCall = call;
            }
            if (canceled) {
                call.cancel();
                throw new IOException("Canceled");
            }
            long start = System.currentTimeMillis();
            RawResponse response = call.execute();
            // What the raw call did, for ResponseExt.get() on this thread (Response, monitors).
            java.util.Map<String, String> ext = new java.util.LinkedHashMap<>();
            ext.put("callFactory", serviceMethod.retrofit.callFactory().getClass().getName());
            ext.put("url", request.url());
            ext.put("code", String.valueOf(response == null ? -1 : response.code()));
            ext.put("elapsedMillis", String.valueOf(System.currentTimeMillis() - start));
            com.sankuai.meituan.retrofit2.ext.ResponseExt.record(ext);
            return response;
        }
    }

    private static byte[] readAll(java.io.InputStream in) throws IOException {
        if (in == null) {
            return new byte[0];
        }
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
