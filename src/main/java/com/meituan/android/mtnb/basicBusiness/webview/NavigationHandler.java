/*
 * Closes the page: it takes AnimationHandler's params from the request result and calls
 * JsBridge.close with their animation. Unlike the other callbacks it does not check status, which
 * AnimationHandler always sets to 10. A failed cast or a missing bridge ends the call silently.
 */
package com.meituan.android.mtnb.basicBusiness.webview;

import com.meituan.android.mtnb.basicBusiness.webview.JsBridge;
import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.JsCallbackHandler;
import com.meituan.android.mtnb.MtnbBridge;

public class NavigationHandler extends JsCallbackHandler {
    public NavigationHandler(MtnbBridge bridge) {
        super(bridge);
    }

    @Override
    protected void handleRequest(JsRequest jsRequest) {
        final AnimationHandler.AnimationParams animationParams = castTo(jsRequest.getResult(), AnimationHandler.AnimationParams.class);
        if (animationParams == null) {
            return;
        }

        JsBridge jsBridge = manager.getJsBridge();
        if (jsBridge == null)
            return;

        jsBridge.close(animationParams.getAnimation());
    }
}
