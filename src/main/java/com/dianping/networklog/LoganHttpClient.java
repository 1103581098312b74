/*
 * Sends an HTTP POST with an optional streamed body and returns the response body bytes, or null
 * when the request does not succeed. Relative paths are first turned into full URLs by resolveUrl,
 * against a test or production host prefix chosen by LoganConfig.isTest. Connections come from a
 * ConnectionFactory, so a stub can be injected; the no-argument constructor uses plain
 * URL.openConnection. A single static buffer pool supplies the copy buffer for both the upload and
 * the download.
 */
package com.dianping.networklog;

import android.support.annotation.VisibleForTesting;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import com.sankuai.ng.common.env.HostSetting;

public class LoganHttpClient {

    private static LoganHttpClient instance;


    /**
     * Static, so every client instance borrows from the same pool; each request takes one buffer
     * and gives it back in its finally block.
     */
    private static final BytePool bufferPool = new BytePool(1024);

    private ConnectionFactory connectionFactory;

    interface ConnectionFactory {
        HttpURLConnection openConnection(URL url) throws IOException;
    }

    public LoganHttpClient() {
        this(new DefaultConnectionFactory());
    }

    public LoganHttpClient(ConnectionFactory connectionFactory) {
        this.connectionFactory = connectionFactory;
    }

    /**
     * Falls back to the holder's instance, which the JVM creates the first time the holder class
     * is accessed.
     */
    public static LoganHttpClient getInstance() {
        if (instance != null) {
            return instance;
        }
        return LoganHttpClientHolder.instance;
    }


    @VisibleForTesting
    String resolveUrl(String url) {
        String hostPrefix;
        if (LoganConfig.isTest) {
            hostPrefix = HostSetting.url("http://logs.test.example/");
        } else {
            hostPrefix = HostSetting.url("https://logs.example/");
        }

        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            if (url.startsWith("/")) {
                url = url.substring(1);
                url = hostPrefix + url;
            } else {
                url = hostPrefix + url;
            }
        }

        return url;
    }


    /**
     * Returns null for a null url, for a non-200 status, or for any exception, which is logged
     * rather than thrown, so callers cannot tell these cases apart. A null url returns before
     * anything is opened. In every other case the finally block closes the given inputStream, so
     * the caller gives up ownership of it.
     */
    public byte[] doPostRequest(String url, InputStream inputStream, Map<String, String> headers) {
        byte[] result = null;

        // NPE check for url
        if (url == null) {
            return null;
        }

        String resolvedUrl = resolveUrl(url);
        if (LoganConfig.isDebug) {
            Log.d("LoganHttpClient", "[doPostRequest] " + resolvedUrl);
            Log.d("LoganHttpClient", "[doPostRequest] " + headers);
        }

        // The same buffer is used first for the upload copy and then for the download copy. It
        // returns to the pool in finally even when the request fails.
        final byte[] buffer = bufferPool.get(1024);
        HttpURLConnection connection = null;
        OutputStream outputStreamWriter = null;
        InputStream inputStreamReader = null;
        try {
            URL requestUrl = new URL(resolvedUrl);
            connection = connectionFactory.openConnection(requestUrl);
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    connection.addRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            // Both timeouts are in milliseconds: 30 * 1000 = 30000, that is, 30 seconds each.
            connection.setReadTimeout(30 * 1000);
            connection.setConnectTimeout(30 * 1000);
            connection.setDoInput(true);
            connection.setRequestMethod("POST");

            // Without a body, no output stream is opened, and the request goes out with no payload
            // when getResponseCode is called.
            if (inputStream != null) {
                connection.setDoOutput(true);
                outputStreamWriter = connection.getOutputStream();


                int length;
                while(true) {
                    length = inputStream.read(buffer);
                    if(length == -1) break;
                    outputStreamWriter.write(buffer, 0, length);
                }
                outputStreamWriter.flush();
            }

            // This call sends the request if it has not been sent yet, then blocks until the
            // status line arrives or the read timeout fires.
            int responseCode = connection.getResponseCode();
            if (LoganConfig.isDebug) {
                Log.d("LoganHttpClient", "[doPostRequest] resp code: " + responseCode);
            }
            // Only an exact 200 counts as success; another 2xx such as 204 leaves result null.
            if (responseCode == 200) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();

                inputStreamReader = connection.getInputStream();
                int len;
                while((len = inputStreamReader.read(buffer)) != -1) {
                    baos.write(buffer, 0, len);
                }
                result = baos.toByteArray();
            }
            if (LoganConfig.isDebug) {
                Log.d("LoganHttpClient", "doPostRequest response: " + (result == null ? "null" : new String(result)));
            }
            LoganConfig.log("doPostRequest response:" + (result == null ? "null" : new String(result)), 1);

        } catch (Exception e) {
            if (LoganConfig.isDebug) {
                Log.w("LoganHttpClient", "network error", e);
            }

            // Failures reach LoganConfig.log in every build, while the Android log receives them
            // only when debug is on.
            LoganConfig.log("doPostRequest exception:" + Log.getStackTraceString(e), 1);
        } finally {
            bufferPool.release(buffer);
            FileCopyUtil.closeQuietly(outputStreamWriter);
            FileCopyUtil.closeQuietly(inputStreamReader);
            FileCopyUtil.closeQuietly(inputStream);
            if (null != connection) {
                connection.disconnect();
            }
        }

        return result;
    }

    /**
     * Holder idiom: the JVM creates the instance lazily and thread-safely when this class is first
     * accessed, with no explicit locking.
     */
    private static class LoganHttpClientHolder {
        static final LoganHttpClient instance = new LoganHttpClient();
    }


    private static class DefaultConnectionFactory implements ConnectionFactory {
        @Override
        public HttpURLConnection openConnection(URL url) throws IOException {
            return (HttpURLConnection) url.openConnection();
        }
    }
}
