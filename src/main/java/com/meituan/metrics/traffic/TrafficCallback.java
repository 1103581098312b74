/*
 * Receives the events of one network request: start, user agent and request headers, response
 * status and headers, sent and received byte counts, errors and a final summary. It can also wrap
 * the request's streams.
 */
package com.meituan.metrics.traffic;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

public interface TrafficCallback {
    void onStart();

    void onError(Throwable throwable);

    void onSentBytes(long bytes);

    void onReceivedBytes(long bytes);

    void onRequest(String userAgent, Map<String, List<String>> requestHeaders);

    void onResponse(int responseCode, String responseMessage, Map<String, List<String>> headerFields);

    void onRecord(TrafficRecord.Summary summary);

    OutputStream wrapOutputStream(OutputStream outputStream);

    InputStream wrapInputStream(InputStream inputStream);
}
