/*
 * Sends a request's response JSON through the manager when the request is non-null and has status
 * 10. The TargetApi(11) annotation only tells lint that the method targets API level 11.
 */
package com.meituan.android.mtnb.basicBusiness.webview;

import android.annotation.TargetApi;

import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.JsCallbackHandler;
import com.meituan.android.mtnb.MtnbBridge;

public class ResponseHandler2 extends JsCallbackHandler {
    public ResponseHandler2(MtnbBridge bridge) {
        super(bridge);
    }

    @Override
    @TargetApi(11)
    protected void handleRequest(JsRequest jsRequest) {
        if (jsRequest != null && jsRequest.getStatus() == 10) {
            manager.dispatch(buildResponseJson(jsRequest));
        }
    }
}
