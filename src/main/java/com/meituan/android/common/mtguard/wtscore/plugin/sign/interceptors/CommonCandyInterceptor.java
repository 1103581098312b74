package com.meituan.android.common.mtguard.wtscore.plugin.sign.interceptors;

import android.text.TextUtils;

import com.meituan.android.common.mtguard.wtscore.plugin.sign.core.AddSigUtils;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

/**
 * Signs a request that is not sent through an interceptor chain (e.g. a log upload): the signing
 * engine (AddSigUtils) is given the method, URI, body and content type, with the host and the
 * content encoding as the request's headers (a gzip body is signed as such), and the mtgsig
 * signature it makes is returned; null when signing is not ready.
 */
public class CommonCandyInterceptor {

    public String getRequestSignature(String method, URI uri, String host, String gzip,
                                      String contentType, byte[] body) {
        Map<String, String> inputHeaders = new HashMap<>();
        if (!TextUtils.isEmpty(host)) {
            inputHeaders.put("Host", host);
        }
        if (!TextUtils.isEmpty(gzip)) {
            inputHeaders.put("Content-Encoding", gzip);
        }
        Map<String, String> outputHeaders = new HashMap<>();
        if (TextUtils.isEmpty(method) || "GET".equalsIgnoreCase(method)) {
            AddSigUtils.get(uri, null, contentType, outputHeaders);
        } else {
            AddSigUtils.other(uri, body, null, contentType, outputHeaders, method, inputHeaders);
        }
        return outputHeaders.get("mtgsig");
    }
}
