package com.sankuai.waimai.router.core;

/**
 * Told once when a request ends: onRequestSuccess(request) on success, onRequestError(request,
 * code) otherwise.
 */
public interface CompletionListener {
    void onRequestSuccess(RouteRequest request);

    void onRequestError(RouteRequest request, int resultCode);
}
