/*
 * Adapts one retrofit Request to a round trip over the long connection. The request becomes a
 * thrift RequestMessage with a fresh random UUID id and goes to the factory, which blocks until a
 * ResponseMessage arrives or the timeout passes; the message is then turned back into a Response2.
 * The object is both the Call2 and its own interceptor chain, so proceed ignores its argument and
 * runs the original request. Each instance executes at most once, and the optional monitor hears
 * success or fail for the request URL.
 */
package com.sankuai.sjst.gateway.callfactory;

import com.sankuai.ng.retrofit2.Header;
import com.sankuai.ng.retrofit2.Request;
import com.sankuai.ng.retrofit2.Interceptor2;
import com.sankuai.ng.retrofit2.ResponseBody2;
import com.sankuai.ng.retrofit2.raw.Call2;
import com.sankuai.ng.retrofit2.raw.Response2;
import com.sankuai.sjst.gateway.common.thrift.HttpHeader;
import com.sankuai.sjst.gateway.common.thrift.HttpRequest;
import com.sankuai.sjst.gateway.common.thrift.RequestMessage;
import com.sankuai.sjst.gateway.common.thrift.ResponseMessage;
import com.sankuai.sjst.gateway.common.utils.HttpUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 长链接请求的Call实现，同时作为拦截链直接执行请求。
 */
public class LongConnectionCall implements Interceptor2.Chain, Call2 {

    private static final Logger log = LoggerFactory.getLogger(LongConnectionCall.class);
    /**
     * Bounds in milliseconds that getTimeOut clamps the summed request timeouts into;
     * DEFAULT_TIMEOUT is used when the sum is zero or negative.
     */
    private static final long MIN_TIMEOUT = 2000L;
    private static final long MAX_TIMEOUT = 120000L;
    private static final long DEFAULT_TIMEOUT = 10000L;
    private static final int DEFAULT_VERSION = 1;
    private final LongConnectionCallFactory factory;
    private final Request originalRequest;
    /**
     * Guarded by the lock on this in execute; canceled is volatile because cancel may run on
     * another thread without that lock.
     */
    private boolean executed;
    private volatile boolean canceled;
    private ILongConnectionMonitor monitor;

    public LongConnectionCall(LongConnectionCallFactory factory, Request originalRequest) {
        this.factory = factory;
        this.originalRequest = originalRequest;
    }

    /**
     * Call before execute; when the monitor is left null, success and fail reports are skipped.
     */
    public LongConnectionCall withMonitor(ILongConnectionMonitor monitor) {
        this.monitor = monitor;
        return this;
    }

    @Override
    public Request request() {
        return originalRequest;
    }

    /**
     * 继续请求，直接执行
     */
    @Override
    public Response2 proceed(Request request) throws IOException {
        // The passed request is ignored: the call always sends the request it was built with, and
        // a second proceed fails the same way as a second execute.
        return execute();
    }

    /**
     * 约束完整性
     */
    @Override
    public Response2 execute() throws IOException {
        // Check-and-set under the lock so two threads racing into execute cannot both send; the
        // loser gets IllegalStateException.
        synchronized (this) {
            if (executed) {
                throw new IllegalStateException("Already executed.");
            }
            executed = true;
        }
        // The cancel flag is read only here, so a cancel that lands after this point does not stop
        // the wait for a reply.
        if (canceled) {
            throw new IOException("Already canceled");
        }
        return this.send();
    }

    /**
     * 发送请求
     */
    private Response2 send() throws IOException {
        try {
            RequestMessage request = convertRequest(originalRequest);
            log.info("[RMS_GATEWAY] send request. [id={}]", request.getId());
            // Blocks the calling thread until a reply, a failure or the timeout; null covers
            // failure, timeout and interruption alike.
            ResponseMessage response = factory.send(request, getTimeOut());
            if (response == null) {
                log.info("[RMS_GATEWAY] failed to fetch response. [response=null]");
                throw new IOException("failed to fetch response");
            }
            Response2 result = convertResponse(response, originalRequest.url());
            // Success is reported only after the response converts; conversion errors such as a
            // missing HTTP response go to the catch and count as fail.
            success(originalRequest.url());
            return result;
        } catch (Exception e) {
            // Any exception, checked or not, is reported to the monitor and rethrown unchanged.
            fail(originalRequest.url());
            throw e;
        }
    }

    private void fail(String url) {
        if (monitor != null) {
            monitor.fail(url);
        }
    }

    private void success(String url) {
        if (monitor != null) {
            monitor.success(url);
        }
    }

    private long getTimeOut() {
        // Sums the three per-request timeouts, then clamps: connect 1000 + read 500 + write 0 =
        // 1500 is raised to 2000; 30000 each gives 90000, kept; a sum of 200000 is cut to 120000;
        // all zeros give the 10000 default.
        long timeout = (originalRequest != null ? originalRequest.connectTimeout() : 0L) + (originalRequest != null ? originalRequest.readTimeout() : 0L) + (originalRequest != null ? originalRequest.writeTimeout() : 0L);
        if (timeout <= 0) {
            timeout = DEFAULT_TIMEOUT;
        }
        // 超时时间最少2秒，最长2分钟
        if (timeout >= MAX_TIMEOUT) {
            timeout = MAX_TIMEOUT;
        } else if (timeout <= MIN_TIMEOUT) {
            timeout = MIN_TIMEOUT;
        }
        return timeout;
    }

    @Override
    public void cancel() {
        // 只设置取消标记，不中断已发出的请求。
        canceled = true;
    }

    @Override
    public boolean isExecuted() {
        return executed;
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    /**
     * 转换响应数据
     */
    private static ResponseBody2 convertResponseBody(final ResponseMessage message, boolean unzip) {
        // Runs anew on every body() call, so each call builds a fresh stream over the same byte
        // array.
        String contentType = HttpUtils.parseHeader(message.getHttpResponse().getHeaders(), "Content-Type");
        InputStream body;
        long contentLength;
        if (message.getHttpResponse().getBody() != null) {
            if (unzip) {
                try {
                    // The GZIPInputStream constructor reads the gzip header at once, so a body
                    // that is not gzip fails here and the IOException is rethrown unchecked.
                    body = new GZIPInputStream(new ByteArrayInputStream(message.getHttpResponse().getBody()));
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                // The decompressed size is not known up front, so the length is reported as
                // unknown (-1).
                contentLength = -1;
            } else {
                body = new ByteArrayInputStream(message.getHttpResponse().getBody());
                contentLength = message.getHttpResponse().getBody().length;
            }
        } else {
            // A null body becomes an empty stream of length 0 rather than a null stream.
            body = new ByteArrayInputStream(new byte[0]);
            contentLength = 0;
        }
        final InputStream bufferedSource = body;
        return new ResponseBody2() {
            @Override
            public String contentType() {
                return contentType;
            }

            @Override
            public long contentLength() {
                return contentLength;
            }

            @Override
            public InputStream source() {
                return bufferedSource;
            }
        };

    }

    /**
     * 转标准化响应数据
     */
    private static Response2 convertResponse(final ResponseMessage response, final String url) {
        // Only the HTTP part is checked here; the other fields are read as they are.
        if (response.getHttpResponse() == null) {
            log.info("[RMS_GATEWAY] response is empty. [response: {}]", response);
            throw new IllegalStateException("response is empty");
        }
        // The gzip flag is computed once and shared by header filtering and every later body()
        // call, so headers and body stay consistent.
        final boolean isGzip = HttpUtils.isGzip(response.getHttpResponse().getHeaders(), "Content-Encoding");
        final List<Header> headers = getHeaders(response, isGzip);
        final int code = response.getHttpResponse().getCode();
        final String message = response.getHttpResponse().getReason();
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
                return message;
            }

            @Override
            public List<Header> headers() {
                return headers;
            }

            @Override
            public ResponseBody2 body() {
                // The body is built on each call, not cached; see convertResponseBody.
                return convertResponseBody(response, isGzip);
            }
        };
    }

    /**
     * 获取Headers数据，需要根据是否gzip数据，输出正确的Headers Entity数据
     */
    private static List<Header> getHeaders(final ResponseMessage response, boolean isGzip) {
        List<Header> result;
        if (response.getHttpResponse().getHeaders() != null) {
            result = new ArrayList<>(response.getHttpResponse().getHeadersSize());
            for (HttpHeader httpHeader : response.getHttpResponse().getHeaders()) {
                // When the body will be handed out decompressed, the encoding and length headers
                // describe compressed bytes and are dropped; this name comparison is
                // case-sensitive.
                if (isGzip && ("Content-Encoding".equals(httpHeader.getName())
                        || "Content-Length".equals(httpHeader.getName()))) {
                    continue;
                }
                result.add(new Header(httpHeader.getName(), httpHeader.getValue()));
            }
        } else {
            result = new ArrayList<>();
        }
        // The marker header is added in every case, including when the message has no headers.
        result.add(new Header("request-channel", "rms-long-connection"));
        return result;
    }

    /**
     * 转请求
     */
    private static RequestMessage convertRequest(Request request) throws IOException {
        RequestMessage requestMessage = new RequestMessage();
        // The id ties the request to its reply: ScheduleCenter registers the task under this id
        // and matches replies by the response's id.
        requestMessage.setId(UUID.randomUUID().toString());
        requestMessage.setVersion(DEFAULT_VERSION);
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.setMethod(request.method());
        HttpUtils.URLInfo urlInfo = HttpUtils.parseURL(request.url());
        httpRequest.setHost(urlInfo.getHost());
        httpRequest.setUri(urlInfo.getUri());
        httpRequest.setMethod(request.method());

        HttpHeader contentTypeHeader = null;
        if (request.headers() != null) {
            for (Header header : request.headers()) {
                // Content-Type is matched case-insensitively and held back rather than added in
                // place, so it ends up last and, if several are present, the last one wins.
                if (header.getName().equalsIgnoreCase("Content-Type")) {
                    contentTypeHeader = new HttpHeader(header.getName(), header.getValue());
                } else {
                    httpRequest.addToHeaders(new HttpHeader(header.getName(), header.getValue()));
                }
            }
        }
        // The body is copied unless its length is 0; an unknown length (-1) is copied too. A
        // non-null a() on the body overrides any Content-Type header.
        if (request.body() != null && request.body().contentLength2() != 0) {
            // Math.max keeps the initial capacity at 0 when the length is unknown (-1), since
            // ByteArrayOutputStream rejects a negative capacity.
            ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max((int) request.body().contentLength2(), 0));
            request.body().writeTo2(buffer);
            httpRequest.setBody(buffer.toByteArray());
            if (request.body().contentType2() != null) {
                contentTypeHeader = new HttpHeader("Content-Type", request.body().contentType2());
            }
        }
        // Added after the header loop and the body so that at most one Content-Type header is
        // sent.
        if (contentTypeHeader != null) {
            httpRequest.addToHeaders(contentTypeHeader);
        }
        requestMessage.setHttpRequest(httpRequest);
        return requestMessage;
    }

}
