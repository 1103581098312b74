/*
 * Static helpers that estimate request and response sizes in bytes for URLConnection and Shark
 * traffic, and format a host path and error text for monitoring. Each size adds URL bytes, body
 * length and header bytes. Headers are measured by concatenating keys and values with no
 * separators. Each public method catches Throwable and returns a partial total or a fallback
 * instead of throwing.
 */
package com.dianping.monitor.impl;

import com.dianping.monitor.MonitorLog;
import dianping.com.remoteshark.SharkRequest;
import dianping.com.remoteshark.SharkResponse;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetworkUtils {

    public static String getHostAndPath(String url) {
        if (url == null || url.length() == 0) {
            return null;
        }
        try {

            URL urlObject = new URL(url);
            return urlObject.getHost() + urlObject.getPath();
        } catch (Throwable throwable) {
            MonitorLog.logException(throwable);
        }

        return null;
    }

    private static int getHeadersSize(Map<String, String> headers) {
        if (headers != null && headers.size() != 0) {
            StringBuilder builder = new StringBuilder();

            for (String k : headers.keySet()) {
                builder.append(k);
                builder.append(headers.get(k));
            }

            // Counts bytes in the platform default charset. For example, {Host=a.b} builds
            // "Hosta.b", which is 7 bytes.
            return builder.toString().getBytes().length;
        }

        return 0;
    }

    private static int getMultiHeadersSize(Map<String, List<String>> headers) {
        if (headers != null && headers.size() != 0) {
            StringBuilder builder = new StringBuilder();

            for (String key : headers.keySet()) {
                // The key is counted even when its value list is null.
                builder.append(key);

                List<String> heads = headers.get(key);
                if (heads == null) {
                    continue;
                }

                for (String h : heads) {
                    builder.append(h);
                }
            }

            return builder.toString().getBytes().length;
        }

        return 0;
    }

    public static int getRequestSize(URLConnection connection) {
        if (connection == null) {
            return 0;
        }

        int total = 0;

        try {
            // URLConnection throws IllegalStateException here once it is connected. The catch then
            // returns 0, so the URL bytes are skipped as well.
            total += getMultiHeadersSize(connection.getRequestProperties());
            total += connection.getURL().toString().getBytes().length;
        } catch (Throwable e) {
            MonitorLog.logException(e);
        }
        return total;
    }

    public static String buildErrorMessage(Throwable throwable, String url) {

        if (throwable == null) {
            return "";
        }

        try {
            String errorMessage = MonitorLog.getStackTrace(throwable);
            errorMessage = errorMessage == null ? "" : errorMessage;
            // The stack trace is URL-encoded with the platform default charset, so its newlines
            // and spaces become %0A and + and the message stays on one line.
            errorMessage = "exception:" + throwable.getClass() + ",errorMessage:" + URLEncoder.encode(errorMessage)
                    + " , url: " + url;
            return errorMessage;
        } catch (Throwable throwable_) {
            MonitorLog.logException(throwable_);
        }

        return "";
    }

    public static int getResponseSize(URLConnection http) {
        int total = 0;
        try {
            Map<String, String> headers = new HashMap<String, String>(8);

            int i = 0;

            // Stops at the first index with a null value; entries with a null key (such as the
            // status line) are skipped.
            while (true) {
                String key = http.getHeaderFieldKey(i);
                String val = http.getHeaderField(i);

                if (val == null) {
                    break;
                }

                if (key != null) {
                    headers.put(key, val);
                }
                ++i;
            }

            total += getHeadersSize(headers);

            int contentLen = http.getContentLength();
            // getContentLength returns -1 when the length is unknown, so only a positive length
            // adds body bytes.
            if (contentLen > 0) {
                total += contentLen;
            }
        } catch (Throwable e) {
            MonitorLog.logException(e);
        }

        return total;
    }

    public static int getRequestSize(SharkRequest request) {
        if (request == null) {
            return 0;
        }

        int total = 0;

        try {
            InputStream body = request.getBody();

            // Rewinds the body before calling available() in case it was already read. available()
            // only reports what can be read without blocking, not a guaranteed full size.
            if (body != null && body.markSupported()) {
                body.reset();
            }

            total += body != null ? body.available() : 0;
            total += getHeadersSize(request.getHeaders());
            total += request.getUrl().getBytes().length;
        } catch (Throwable e) {
            // Unlike the URLConnection variants, failures here go to printStackTrace. The total
            // keeps whatever was added before the failure.
            e.printStackTrace();
        }

        return total;
    }

    public static int getResponseSize(SharkResponse response) {
        if (response == null) {
            return 0;
        }

        int total = 0;

        try {
            total += response.getBody() != null ? response.getBody().length : 0;
            total += getHeadersSize(response.getHeaders());
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return total;
    }

}
