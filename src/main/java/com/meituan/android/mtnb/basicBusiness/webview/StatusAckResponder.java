/*
 * Sends the bridge manager a response built from a request only when its status is 10; null
 * requests and any other status produce no reply.
 */
package com.meituan.android.mtnb.basicBusiness.webview;

import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.JsCallbackHandler;
import com.meituan.android.mtnb.MtnbBridge;

public class StatusAckResponder extends JsCallbackHandler {
    public StatusAckResponder(MtnbBridge adapter) {
        super(adapter);
    }

    @Override
    protected void handleRequest(JsRequest request) {
        if (request != null && (10 == request.getStatus())) {
            manager.sendResponse(buildResponseJson(request));
            return;
        }
    }
}
