/*
 * Forwards the response JSON to the manager only for non-null requests with status 10, so a failed
 * parse marked with status 11 produces no dispatch.
 */
package com.meituan.android.mtnb.basicBusiness.webview;

import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.JsCallbackHandler;
import com.meituan.android.mtnb.MtnbBridge;

public class SuccessDispatchHandler extends JsCallbackHandler {
    public SuccessDispatchHandler(MtnbBridge bridge) {
        super(bridge);
    }

    @Override
    protected void handleRequest(JsRequest request) {
        if(request==null||request.getStatus()!=10) {
            return ;
        }
        manager.dispatch(buildResponseJson(request));

    }
}
