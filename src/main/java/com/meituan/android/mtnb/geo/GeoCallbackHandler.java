/*
 * Forwards a request's response JSON to the page only when isSameView accepts it. Requests at
 * status 12, which LocationHandler.execute leaves after starting an asynchronous lookup, are
 * dropped first.
 */
package com.meituan.android.mtnb.geo;

import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.MtnbBridge;
import com.meituan.android.mtnb.TypedHandler;

public class GeoCallbackHandler extends TypedHandler {

    public GeoCallbackHandler(MtnbBridge manager) {
        super(manager);
    }

    @Override
    protected void handleRequest(JsRequest request) {
        if (request.getStatus() == 12) {
            return;
        }

        if (isSameView(request)) {
            manager.sendToJs(buildResponseJson(request));
        }
    }

}
