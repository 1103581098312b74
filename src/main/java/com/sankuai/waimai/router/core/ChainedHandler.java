package com.sankuai.waimai.router.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers the request to its handlers in order until one completes it; when all pass it on,
 * so does this handler.
 */
public class ChainedHandler extends UriHandler {

    private final List<UriHandler> handlers = new ArrayList<>();

    public ChainedHandler addChildHandler(UriHandler handler) {
        if (handler != null) {
            handlers.add(handler);
        }
        return this;
    }

    @Override
    protected boolean shouldHandle(UriRequest request) {
        return !handlers.isEmpty();
    }

    @Override
    protected void handleInternal(UriRequest request, UriCallback callback) {
        next(0, request, callback);
    }

    private void next(final int index, final UriRequest request, final UriCallback callback) {
        if (index >= handlers.size()) {
            callback.onNext();
            return;
        }
        handlers.get(index).handle(request, new UriCallback() {
            @Override
            public void onNext() {
                next(index + 1, request, callback);
            }

            @Override
            public void onComplete(int resultCode) {
                callback.onComplete(resultCode);
            }
        });
    }
}
