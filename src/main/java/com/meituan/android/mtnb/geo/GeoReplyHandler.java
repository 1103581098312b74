/*
 * Sends the response JSON of every request it receives to the page, with no status or view filter,
 * unlike GeoCallbackHandler.
 */
package com.meituan.android.mtnb.geo;

import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.JsCallbackHandler;
import com.meituan.android.mtnb.MtnbBridge;

public class GeoReplyHandler extends JsCallbackHandler {

    public GeoReplyHandler(MtnbBridge manager) {
        super(manager);
    }

    @Override
    protected void handleRequest(JsRequest request) {
        manager.sendToJs(buildResponseJson(request));
    }
}
