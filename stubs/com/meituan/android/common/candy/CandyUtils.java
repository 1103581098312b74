// Stand-in for CandyUtils of the request-signing SDK ("candy"), whose signing runs in a native
// library that is not available here. Each call leaves the request as it is: it returns the URI
// unchanged and adds no signature headers, so requests go out unsigned.
package com.meituan.android.common.candy;

import android.content.Context;

import java.net.URI;
import java.util.Map;

public final class CandyUtils {

    private CandyUtils() {
    }

    public static URI candyProcessorPost(Context context, URI uri, byte[] content, String userAgent,
                                         String contentType, Map<String, String> outHeaders,
                                         Map<String, String> inHeaders) {
        return uri;
    }

    public static URI candyProcessorPost(Context context, URI uri, byte[] content, String userAgent,
                                         String contentType, Map<String, String> outHeaders,
                                         Map<String, String> inHeaders, CandyVersion version, String key) {
        return uri;
    }

    public static URI candyProcessorGet(Context context, URI uri, String userAgent, String contentType,
                                        Map<String, String> outHeaders) {
        return uri;
    }

    public static URI candyProcessorGet(Context context, URI uri, String userAgent, String contentType,
                                        Map<String, String> outHeaders, CandyVersion version, String key) {
        return uri;
    }

    public static URI candyProcessorOther(Context context, URI uri, byte[] content, String userAgent,
                                          String contentType, Map<String, String> outHeaders, String method,
                                          Map<String, String> inHeaders) {
        return uri;
    }

    public static URI candyProcessorOther(Context context, URI uri, byte[] content, String userAgent,
                                          String contentType, Map<String, String> outHeaders, String method,
                                          Map<String, String> inHeaders, CandyVersion version, String key) {
        return uri;
    }
}
