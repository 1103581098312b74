/*
 * Singleton Interceptor2 that, in debug mode with mocking enabled, hands the chain the request
 * rewritten by MockInterceptor.mockRequest, and otherwise passes the request through unchanged.
 * Its setters forward to MockInterceptor's singleton.
 */
package com.dianping.nvnetwork;

public class RequestInterceptor implements Interceptor2 {

    private volatile static RequestInterceptor instance;
    public static RequestInterceptor getInstance() {
        if (instance == null) {
            synchronized (RequestInterceptor.class) {
                if (instance == null) {
                    instance = new RequestInterceptor();
                }
            }
        }
        return instance;
    }

    @Override
    public Response2 intercept(Chain chain) {
        Request request = chain.getRequest();
        // Both conditions are read on each request, so switching mocking on or off affects the
        // next request through the chain.
        if (NetworkConfig.isDebug() && MockInterceptor.getInstance().enabled) {
            return chain.proceed(MockInterceptor.getInstance().mockRequest(request));
        }
        return chain.proceed(request);
    }

    public void setEnabled(boolean enabled) {
        // The argument becomes the forever flag and enabled is fixed to true, matching
        // NetworkPrefetcher.setEnabled.
        configure(enabled, true);
    }

    public void configure(boolean forever, boolean enabled) {
        MockInterceptor.getInstance().setEnabled(forever, enabled);
    }

    public void setBaseUrl(String url) {
        MockInterceptor.getInstance().setMockHost(url);
    }
}
