package com.sankuai.waimai.router.core;

/**
 * A completion listener under descriptive names; the router calls it as a CompletionListener.
 */
public interface OnCompleteListener extends CompletionListener {
    void onSuccess(UriRequest request);

    void onError(UriRequest request, int resultCode);

    @Override
    default void onRequestSuccess(RouteRequest request) {
        onSuccess((UriRequest) request);
    }

    @Override
    default void onRequestError(RouteRequest request, int resultCode) {
        onError((UriRequest) request, resultCode);
    }
}
