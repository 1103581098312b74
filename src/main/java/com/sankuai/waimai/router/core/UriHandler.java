package com.sankuai.waimai.router.core;

import java.util.ArrayList;
import java.util.List;

/**
 * One step of routing. handle() skips the request (callback.onNext) unless shouldHandle accepts
 * it; then the interceptors run in order and, if all pass it on, handleInternal, which ends with
 * callback.onNext (not mine after all) or callback.onComplete(code).
 */
public abstract class UriHandler {

    private final List<RouteInterceptor> interceptors = new ArrayList<>();

    public UriHandler addInterceptor(RouteInterceptor interceptor) {
        if (interceptor != null) {
            interceptors.add(interceptor);
        }
        return this;
    }

    public UriHandler addInterceptors(RouteInterceptor... list) {
        if (list != null) {
            for (RouteInterceptor interceptor : list) {
                addInterceptor(interceptor);
            }
        }
        return this;
    }

    public void handle(final UriRequest request, final UriCallback callback) {
        if (!shouldHandle(request)) {
            callback.onNext();
            return;
        }
        intercept(0, request, callback);
    }

    private void intercept(final int index, final UriRequest request, final UriCallback callback) {
        if (index >= interceptors.size()) {
            handleInternal(request, callback);
            return;
        }
        try {
            interceptors.get(index).interceptRequest(request, new UriCallback() {
                @Override
                public void onNext() {
                    intercept(index + 1, request, callback);
                }

                @Override
                public void onComplete(int resultCode) {
                    callback.onComplete(resultCode);
                }
            });
        } catch (RuntimeException e) {
            android.util.Log.e("Router", "interceptor failed for " + request, e);
            callback.onComplete(UriResult.CODE_ERROR);
        }
    }

    protected abstract boolean shouldHandle(UriRequest request);

    protected abstract void handleInternal(UriRequest request, UriCallback callback);
}
