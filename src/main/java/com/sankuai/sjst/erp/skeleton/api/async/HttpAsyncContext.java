/*
 * Per-thread holder for the HttpRequestContext. A value is visible only on the thread that set it,
 * which AsyncInitFilter does per request.
 */
package com.sankuai.sjst.erp.skeleton.api.async;

/**
 * 异步请求上下文
 *
 */
class HttpAsyncContext {

    private static final ThreadLocal<HttpRequestContext> REQUEST_CACHE = new ThreadLocal<>();

    static HttpRequestContext getHttpRequestContext() {
        return REQUEST_CACHE.get();
    }

    static void setHttpRequestContext(HttpRequestContext httpRequestContext) {
        REQUEST_CACHE.set(httpRequestContext);
    }
}
