/*
 * Opens a page from OpenHandler's result. Only requests with status 10 are handled, and the
 * params' value and key are passed to JsBridge.open.
 */
package com.meituan.android.mtnb.basicBusiness.webview;

import com.meituan.android.mtnb.basicBusiness.webview.JsBridge;
import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.JsCallbackHandler;
import com.meituan.android.mtnb.MtnbBridge;

public class SetNavigationHandler extends JsCallbackHandler {
    public SetNavigationHandler(MtnbBridge bridge) {
        super(bridge);
    }

    @Override
    protected void handleRequest(JsRequest jsRequest) {
        if (jsRequest.getStatus() != 10) {
            return;
        }
        OpenHandler.OpenParams call = castTo(jsRequest.getResult(), OpenHandler.OpenParams.class);
        if (call == null) {
            return;
        }
        JsBridge jsBridge = manager.getJsBridge();
        if (jsBridge == null)
            return;
        // The value goes first and the key second. WebViewPlugin also remembers this key as the
        // animation for the next close.
        jsBridge.open(call.getValue(), call.getKey());
    }
}
