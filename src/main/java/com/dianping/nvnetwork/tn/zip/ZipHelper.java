package com.dianping.nvnetwork.tn.zip;

import com.dianping.nvnetwork.RequestParams2;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Locale;

/**
 * Shared pieces of the tunnel's header and body codecs. Header names travel in the HPACK
 * convention: lower case, and each a non-empty token without blanks or ':'.
 */
public final class ZipHelper {
    public static final byte[] EMPTY_BYTES = new byte[0];

    /** What a codec reports when it compressed nothing. */
    public static final CompressionStats EMPTY_STATS = new CompressionStats(0, 0);

    private ZipHelper() {
    }

    /**
     * Lower-cases the request's header names before the header is encoded; a request without
     * headers is left as it is.
     */
    public static void prepareRequest(RequestParams2 request) throws JSONException {
        if (request == null || request.headerJson == null) {
            return;
        }
        JSONObject lower = new JSONObject();
        Iterator<String> keys = request.headerJson.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            lower.put(key.toLowerCase(Locale.ROOT), request.headerJson.get(key));
        }
        request.headerJson = lower;
    }

    /**
     * Checks that every header name can be encoded; throws IllegalArgumentException naming the
     * first one that can't.
     */
    public static void validateRequest(RequestParams2 request) {
        if (request == null || request.headerJson == null) {
            return;
        }
        Iterator<String> keys = request.headerJson.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (key.isEmpty()) {
                throw new IllegalArgumentException("empty header name");
            }
            for (int i = 0; i < key.length(); i++) {
                char c = key.charAt(i);
                if (c <= ' ' || c == ':' || c >= 0x7f) {
                    throw new IllegalArgumentException("invalid header name: " + key);
                }
            }
        }
    }
}
