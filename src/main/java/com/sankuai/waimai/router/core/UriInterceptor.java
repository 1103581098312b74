package com.sankuai.waimai.router.core;

/**
 * An interceptor under descriptive names; the router calls it as an h.
 */
public interface UriInterceptor extends h {
    void intercept(UriRequest request, UriCallback callback);

    @Override
    default void a(final i request, final f chain) {
        intercept((UriRequest) request, chain instanceof UriCallback ? (UriCallback) chain : new UriCallback() {
            @Override
            public void onNext() {
                chain.a();
            }

            @Override
            public void onComplete(int resultCode) {
                chain.a(resultCode);
            }
        });
    }
}
