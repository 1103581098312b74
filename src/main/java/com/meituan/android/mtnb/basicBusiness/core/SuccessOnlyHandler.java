/*
 * Forwards a request's response JSON to JavaScript only when its status is exactly 10; null
 * requests and every other status are dropped without a reply.
 */
package com.meituan.android.mtnb.basicBusiness.core;

import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.JsCallbackHandler;
import com.meituan.android.mtnb.MtnbBridge;

public class SuccessOnlyHandler extends JsCallbackHandler {

    public SuccessOnlyHandler(MtnbBridge fingerboard) {
        super(fingerboard);
    }

    @Override protected void handleRequest(JsRequest jsRequest) {
        if (jsRequest == null || jsRequest.getStatus() != 10) {
            return;
        }
        manager.sendToJs(buildResponseJson(jsRequest));
    }
}
