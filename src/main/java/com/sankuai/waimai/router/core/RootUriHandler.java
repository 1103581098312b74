package com.sankuai.waimai.router.core;

import android.content.Context;
import android.util.Log;

/**
 * The top of the handler tree: starts a request and reports its end to the request's listener
 * (404 when no handler took it).
 */
public class RootUriHandler extends ChainedHandler {

    private final Context context;

    public RootUriHandler(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Loads whatever the handlers load lazily (route tables); called by Router.lazyInit.
     */
    public void lazyInit() {
    }

    public void startUri(final UriRequest request) {
        if (request == null) {
            return;
        }
        if (request.getContext() == null) {
            complete(request, UriResult.CODE_BAD_REQUEST);
            return;
        }
        handle(request, new UriCallback() {
            @Override
            public void onNext() {
                complete(request, UriResult.CODE_NOT_FOUND);
            }

            @Override
            public void onComplete(int resultCode) {
                complete(request, resultCode);
            }
        });
    }

    private void complete(UriRequest request, int resultCode) {
        if (resultCode != UriResult.CODE_SUCCESS) {
            Log.w("Router", "route " + request + " ended with " + resultCode);
        }
        CompletionListener listener = request.getOnCompleteListener();
        if (listener != null) {
            if (resultCode == UriResult.CODE_SUCCESS) {
                listener.onRequestSuccess(request);
            } else {
                listener.onRequestError(request, resultCode);
            }
        }
    }
}
