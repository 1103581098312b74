package com.sankuai.waimai.router.core;

/**
 * An interceptor under descriptive names; the router calls it as a RouteInterceptor.
 */
public interface UriInterceptor extends RouteInterceptor {
    void intercept(UriRequest request, UriCallback callback);

    @Override
    default void interceptRequest(final RouteRequest request, final InterceptorChain chain) {
        intercept((UriRequest) request, chain instanceof UriCallback ? (UriCallback) chain : new UriCallback() {
            @Override
            public void onNext() {
                chain.proceed();
            }

            @Override
            public void onComplete(int resultCode) {
                chain.finish(resultCode);
            }
        });
    }
}
