/*
 * Signs an outgoing request and returns its URI, putting the signature headers into the caller's
 * header map. The public entry points all route to addSigProcessor. That method wraps the request
 * parts in an anonymous CandyBaseMaterial and passes it to a CandyPreprocessor. The preprocessor
 * first rebuilds the URI and then computes the mtgsig header. Afterwards siua and mtgdfpid are
 * added from MTGuard when the map lacks them, and the elapsed time is reported through RaptorUtil.
 */
package com.meituan.android.common.mtguard.wtscore.plugin.sign.core;

import android.text.TextUtils;

import com.meituan.android.common.dfingerprint.raptor.RaptorUtil;
import com.meituan.android.common.mtguard.MTGuard;
import com.meituan.android.common.utils.mtguard.MTGLog.MTGuardLog;

import java.net.URI;
import java.util.Locale;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * mtgsig功能调用入口，通过签名引擎完成网络请求签名，添加到请求包头
 */

public class AddSigUtils {

    /**
     * No body, no explicit method and no original headers are passed, so the material reports GET
     * and the gzip check in the preprocessor sees no headers.
     */
    public static URI get(URI url, String userAgent, String contentType, Map<String, String> headers) {
        return addSigProcessor(url, false, null, userAgent, contentType, headers, null, null);
    }

    public static URI post(URI url, byte[] postContent, String userAgent, String contentType,
                           Map<String, String> headers, Map<String, String> originalHeaders) {
        // isPost is true and no method is set, so the material reports POST; originalHeaders are
        // what the preprocessor scans for a gzip content-encoding.
        return addSigProcessor(url, true, postContent, userAgent, contentType, headers, null, originalHeaders);
    }

    public static URI other(URI url, byte[] postContent, String userAgent, String contentType,
                            Map<String, String> headers, String httpMethod, Map<String, String> originalHeaders) {
        // isPost is true as for POST, but the explicit httpMethod, upper-cased in addSigProcessor,
        // replaces the POST default whenever it is non-empty.
        return addSigProcessor(url, true, postContent, userAgent, contentType, headers, httpMethod, originalHeaders);
    }

    /**
     * Signs a request of any method: GET as {@link #get}, POST as {@link #post}, the others as {@link #other}.
     */
    public static URI sign(String httpMethod, URI url, byte[] content, String userAgent, String contentType,
                           Map<String, String> headers, Map<String, String> originalHeaders) {
        // Both comparisons ignore case, so "get" is treated as GET. A null or empty method reaches
        // other, is never set on the material, and is therefore signed as POST.
        if ("GET".equalsIgnoreCase(httpMethod)) {
            return get(url, userAgent, contentType, headers);
        } else if ("POST".equalsIgnoreCase(httpMethod)) {
            return post(url, content, userAgent, contentType, headers, originalHeaders);
        }
        return other(url, content, userAgent, contentType, headers, httpMethod, originalHeaders);
    }

    private static URI addSigProcessor(final URI uri,
                                       final boolean isPost, final byte[] postContent, final String userAgent, final String contentType,
                                       final Map<String, String> headers, String httpMethod, Map<String, String> originalHeaders) {
        long startTime = System.currentTimeMillis();
        // Before the engine is ready, the input URI is returned as it is, the header map is left
        // untouched and no timing is reported.
        if (!MTGuard.isLoaded || !MTGuard.initSuccess) {
            MTGuardLog.error(MTGuardLog.TAG, "errno -2001");
            return uri;
        }

        // The anonymous material only captures the arguments; the preprocessor reads them back
        // through these getters while it builds the signature.
        final CandyBaseMaterial vikaBaseMaterial = new CandyBaseMaterial() {
            @Override
            @Nullable
            protected URI getFinalUri() {
                return uri;
            }

            @Override
            protected boolean isPost() {
                return isPost;
            }

            @Override
            public byte[] getPostContent() {
                return postContent;
            }

            @Override
            public String getUserAgent() {
                return userAgent;
            }

            @Override
            public String getContentType() {
                return contentType;
            }
        };
        if (!TextUtils.isEmpty(httpMethod)) {
            // Locale.ROOT makes the upper-casing independent of the device locale, so "patch"
            // always becomes "PATCH".
            vikaBaseMaterial.setHttpMethod(httpMethod.toUpperCase(Locale.ROOT));
        }

        CandyPreprocessor CandyPreprocessor = new CandyPreprocessor(vikaBaseMaterial);
        URI newUri = null;
        try {
            // If rebuilding the URI throws, the error is logged, newUri stays null, and null is
            // what this method returns.
            newUri = CandyPreprocessor.getRequestUri();
        } catch (Throwable e) {
            MTGuardLog.error(e);
        }
        // This must happen before getMtgSigHeaders, because the form-encoding decision reads these
        // headers to look for gzip content-encoding.
        vikaBaseMaterial.setHeaders(originalHeaders);
        Map<String, String> oneHeaders = null;
        try {
            oneHeaders = CandyPreprocessor.getMtgSigHeaders();
        } catch (Throwable e) {
            MTGuardLog.error(e);
        }
        if (oneHeaders != null) {
            // The caller's map is filled in place. siua and mtgdfpid are added only when the key
            // is absent, so values the caller set take precedence.
            headers.putAll(oneHeaders);
            try {
                if (!headers.containsKey("siua")) {
                    byte[] siuaCache = MTGuard.siuaCache();
                    if (siuaCache != null) {
                        headers.put("siua", new String(siuaCache, "utf-8"));
                    }
                }
                if (!headers.containsKey("mtgdfpid")) {
                    if (!TextUtils.isEmpty(MTGuard.DfpId)) {
                        headers.put("mtgdfpid", MTGuard.DfpId);
                    }
                }


            } catch (Exception ignore) {
            }
        }
        // This runs on every path that passed the readiness check, including ones where signing
        // failed, and reports elapsed milliseconds.
        RaptorUtil.raptorFakeAPI("addSigProcessor", System.currentTimeMillis() - startTime);
        return newUri;
    }
}
