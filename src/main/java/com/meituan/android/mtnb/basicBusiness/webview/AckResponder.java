/*
 * Sends the bridge manager a response built from a JavaScript request once that request has
 * reached status 10.
 */
package com.meituan.android.mtnb.basicBusiness.webview;

import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.JsCallbackHandler;
import com.meituan.android.mtnb.MtnbBridge;

public class AckResponder extends JsCallbackHandler {
    public AckResponder(MtnbBridge adapter) {
        super(adapter);
    }

    @Override
    protected void handleRequest(JsRequest request) {
            // A null request or any other status falls through silently, so no response is sent.
            if(request!= null && (10 == request.getStatus())){
                manager.sendResponse(buildResponseJson(request));
                return;
            }
    }
}
