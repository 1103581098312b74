/*
 * Sends a request's response JSON through the manager only when the request exists and its status
 * is 10. Anything else is dropped without a reply.
 */
package com.meituan.android.mtnb.basicBusiness.webview;

import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.JsCallbackHandler;
import com.meituan.android.mtnb.MtnbBridge;

public class ReplyHandler extends JsCallbackHandler {
    public ReplyHandler(MtnbBridge bridge) {
        super(bridge);
    }

    @Override
    protected void handleRequest(JsRequest jsRequest) {
        if(jsRequest==null||jsRequest.getStatus()!=10) {
            return ;
        }
        manager.dispatch(buildResponseJson(jsRequest));

    }
}
