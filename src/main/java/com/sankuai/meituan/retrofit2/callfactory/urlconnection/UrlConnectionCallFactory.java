package com.sankuai.meituan.retrofit2.callfactory.urlconnection;

import com.sankuai.meituan.retrofit2.Header;
import com.sankuai.meituan.retrofit2.Request;
import com.sankuai.meituan.retrofit2.ResponseBody;
import com.sankuai.meituan.retrofit2.raw.RawCall;
import com.sankuai.meituan.retrofit2.raw.RawResponse;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * Creates calls that are executed over {@link HttpURLConnection}, with no outside HTTP library.
 */
public class UrlConnectionCallFactory implements RawCall.Factory {
    private final int connectTimeoutMillis;
    private final int readTimeoutMillis;

    protected UrlConnectionCallFactory(int connectTimeoutMillis, int readTimeoutMillis) {
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
    }

    /** 15 s to connect, 20 s to read. */
    public static UrlConnectionCallFactory create() {
        return new UrlConnectionCallFactory(15000, 20000);
    }

    public static UrlConnectionCallFactory create(int connectTimeoutMillis, int readTimeoutMillis) {
        return new UrlConnectionCallFactory(connectTimeoutMillis, readTimeoutMillis);
    }

    @Override
    public RawCall get(Request request) {
        return new UrlConnectionCall(request);
    }

    private final class UrlConnectionCall implements RawCall {
        private final Request request;
        private HttpURLConnection connection;
        private boolean executed;
        private volatile boolean canceled;

        UrlConnectionCall(Request request) {
            this.request = request;
        }

        @Override
        public Request request() {
            return request;
        }

        @Override
        public RawResponse execute() throws IOException {
            HttpURLConnection conn;
            synchronized (this) {
                if (executed) throw new IllegalStateException("Already executed.");
                executed = true;
                conn = (HttpURLConnection) new URL(request.url()).openConnection();
                connection = conn;
            }
            if (canceled) {
                conn.disconnect();
                throw new IOException("Canceled");
            }
            conn.setConnectTimeout(connectTimeoutMillis);
            conn.setReadTimeout(readTimeoutMillis);
            conn.setInstanceFollowRedirects(true);
            conn.setRequestMethod(request.method());
            for (Header header : request.headers()) {
                conn.addRequestProperty(header.getName(), header.getValue());
            }
            final int code;
            final String reason;
            final List<Header> headers = new ArrayList<>();
            InputStream stream;
            try {
                if (request.body() != null) {
                    if (request.body().contentType() != null && request.header("Content-Type") == null) {
                        conn.setRequestProperty("Content-Type", request.body().contentType());
                    }
                    long length = request.body().contentLength();
                    if (length >= 0) {
                        conn.setFixedLengthStreamingMode(length);
                    } else {
                        conn.setChunkedStreamingMode(8192);
                    }
                    conn.setDoOutput(true);
                    OutputStream out = conn.getOutputStream();
                    try {
                        request.body().writeTo(out);
                    } finally {
                        out.close();
                    }
                }
                code = conn.getResponseCode();
                reason = conn.getResponseMessage();
                for (Map.Entry<String, List<String>> entry : conn.getHeaderFields().entrySet()) {
                    if (entry.getKey() == null) continue; // the status line
                    for (String value : entry.getValue()) {
                        headers.add(new Header(entry.getKey(), value));
                    }
                }
                stream = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
                if (stream == null) {
                    stream = new ByteArrayInputStream(new byte[0]);
                } else if ("gzip".equalsIgnoreCase(conn.getContentEncoding())) {
                    stream = new GZIPInputStream(stream);
                }
            } catch (IOException | RuntimeException e) {
                conn.disconnect();
                throw e;
            }
            final InputStream source = stream;
            final String contentType = conn.getContentType();
            final long contentLength = "gzip".equalsIgnoreCase(conn.getContentEncoding()) ? -1 : conn.getContentLengthLong();
            final HttpURLConnection finalConn = conn;
            final ResponseBody body = new ResponseBody() {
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
                    return source;
                }

                @Override
                public void close() {
                    try {
                        source.close();
                    } catch (IOException ignored) {
                    }
                    finalConn.disconnect();
                }
            };
            final String url = request.url();
            return new RawResponse() {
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
                    return reason;
                }

                @Override
                public List<Header> headers() {
                    return headers;
                }

                @Override
                public ResponseBody body() {
                    return body;
                }
            };
        }

        @Override
        public void cancel() {
            canceled = true;
            HttpURLConnection conn;
            synchronized (this) {
                conn = connection;
            }
            if (conn != null) conn.disconnect();
        }

        @Override
        public synchronized boolean isExecuted() {
            return executed;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }
    }
}
