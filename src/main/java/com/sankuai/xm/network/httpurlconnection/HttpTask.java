package com.sankuai.xm.network.httpurlconnection;

import com.sankuai.xm.network.CancelQuerySubscriber;
import com.sankuai.xm.network.NetLog;
import com.sankuai.xm.network.NetRequest;
import com.sankuai.xm.network.NetResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Sends one NetRequest over HttpURLConnection (GET when its type is 0, else POST with its body) and
 * records the answer on the request; the request then hands it back through deliverResponse to its
 * callback.
 */
public class HttpTask implements Runnable {
    private static final int DEFAULT_TIMEOUT_MS = 15000;

    private final NetRequest request;
    private CancelQuerySubscriber callback;
    private volatile HttpURLConnection connection;
    private volatile boolean delivered;
    private int code;
    private String body = "";

    public HttpTask(NetRequest request) {
        this.request = request;
        this.callback = request.getCallback();
        request.setHttpTask(this);
    }

    public NetRequest getRequest() {
        return request;
    }

    public int getCode() {
        return code;
    }

    @Override
    public void run() {
        int attempt = 0;
        while (true) {
            String message;
            int errorCode;
            try {
                message = perform();
                if (code >= 200 && code < 300) {
                    request.setResponseFull(NetRequest.StateCode.STATE_DONE, message, code, -1);
                    return;
                }
                errorCode = code;
            } catch (Exception e) {
                NetLog.logThrowableMessage(e, "HttpTask::run %s", request.getUrl());
                message = String.valueOf(e.getMessage());
                errorCode = -2;
            }
            long delay = request.getRetryPolicy() == null ? -1 : request.getRetryPolicy().nextDelay(++attempt, code);
            if (delay < 0 || (request.getRetryTimes() > 0 && attempt > request.getRetryTimes())) {
                request.setResponseFull(NetRequest.StateCode.STATE_FAILED, message, code, errorCode);
                return;
            }
            try {
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                request.setResponseFull(NetRequest.StateCode.STATE_CANCELLED, message, code, errorCode);
                return;
            }
        }
    }

    /** One attempt: sends the request, records code, body and headers; returns the status text. */
    private String perform() throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(request.getUrl()).openConnection();
        connection = conn;
        try {
            int timeout = request.getReadTimeout() > 0 ? request.getReadTimeout() : DEFAULT_TIMEOUT_MS;
            conn.setConnectTimeout(DEFAULT_TIMEOUT_MS);
            conn.setReadTimeout(timeout);
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                conn.setRequestProperty(header.getKey(), header.getValue());
            }
            if (request.getRequestType() == 0) {
                conn.setRequestMethod("GET");
            } else {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                byte[] data = request.getBody() == null ? new byte[0] : request.getBody().getBytes("UTF-8");
                OutputStream out = conn.getOutputStream();
                try {
                    out.write(data);
                } finally {
                    out.close();
                }
            }
            code = conn.getResponseCode();
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            body = in == null ? "" : read(in);
            request.setResponseHeaders(conn.getHeaderFields());
            return conn.getResponseMessage();
        } finally {
            connection = null;
            conn.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    public void disconnect() {
        HttpURLConnection conn = connection;
        if (conn != null) {
            conn.disconnect();
        }
    }

    /** Allows the next answer of the request to be delivered again (after a retry). */
    public void resetState() {
        delivered = false;
    }

    public void setCallback(CancelQuerySubscriber callback) {
        this.callback = callback;
    }

    /** Hands the request's recorded answer to the callback, once per attempt. */
    public void deliverResponse(NetRequest req) {
        if (delivered || callback == null || req.getResponse() == null) {
            return;
        }
        delivered = true;
        if (req.getResponse().getType() == NetRequest.StateCode.STATE_DONE) {
            callback.onComplete(new NetResponse(req, code, body, req.getResponseHeaders()));
        } else {
            callback.onFailure(req);
        }
    }
}
