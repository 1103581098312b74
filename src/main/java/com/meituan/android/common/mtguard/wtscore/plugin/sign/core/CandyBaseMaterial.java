/*
 * Derives every URI part the signer needs from one abstract getFinalUri and getHttpMethod from an
 * abstract isPost. It also holds an optional explicit method and the original request headers,
 * which the caller sets through package-private setters before signing.
 */
package com.meituan.android.common.mtguard.wtscore.plugin.sign.core;

import android.text.TextUtils;

import java.net.URI;
import java.util.Map;

public abstract class CandyBaseMaterial implements CandyOriginalMaterial {
    /**
     * Stays null until set explicitly or until getHttpMethod first computes and caches a default.
     */
    private String httpMethod = null;
    /**
     * Read by the preprocessor's gzip check; a null value means no content-encoding is considered.
     */
    private Map<String, String> headers =null;

    protected abstract URI getFinalUri();

    protected abstract boolean isPost();

    @Override
    public String getScheme() {
        URI uri = getFinalUri();
        // A null URI yields null for each string part and -1 for the port, the same value
        // java.net.URI returns when no port is given.
        return uri == null ? null : uri.getScheme();
    }

    @Override
    public String getHost() {
        URI uri = getFinalUri();
        return uri == null ? null : uri.getHost();
    }

    @Override
    public int getPort() {
        URI uri = getFinalUri();
        return uri == null ? -1 : uri.getPort();
    }

    @Override
    public String getPath() {
        URI uri = getFinalUri();
        // The raw path of the ASCII form keeps percent escapes exactly as they will be sent.
        return uri == null ? null : URI.create(uri.toASCIIString()).getRawPath();
    }

    @Override
    public String getHttpMethod() {
        // An explicit non-empty method wins. Otherwise POST or GET is chosen from isPost and
        // cached, so later calls return the cached value.
        if (!TextUtils.isEmpty(httpMethod)) {
            return httpMethod;
        }

        if (isPost()) {
            httpMethod = "POST";
        } else {
            httpMethod = "GET";
        }
        return httpMethod;
    }

    @Override
    public URI getOriginalUri() {
        return getFinalUri();
    }

    void setHttpMethod(String method) {
        httpMethod = method;
    }

    @Override
    public Map<String, String> getOriginalHeaders() {
        return headers;
    }

    void setHeaders(Map<String, String> headers) {
        this.headers =headers;
    }
}
