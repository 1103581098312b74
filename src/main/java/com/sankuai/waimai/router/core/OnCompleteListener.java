package com.sankuai.waimai.router.core;

/**
 * A completion listener under descriptive names; the router calls it as a d.
 */
public interface OnCompleteListener extends d {
    void onSuccess(UriRequest request);

    void onError(UriRequest request, int resultCode);

    @Override
    default void a(i request) {
        onSuccess((UriRequest) request);
    }

    @Override
    default void a(i request, int resultCode) {
        onError((UriRequest) request, resultCode);
    }
}
