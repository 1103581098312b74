/*
 * Shared callback step for title commands. It casts the result to SetTitleHandler.TitleParams and
 * sends the title to the page's JsBridge, together with a response JSON built from the request.
 * htmlText decides whether setHtmlTitle or setTitle is called.
 */
package com.meituan.android.mtnb.basicBusiness.webview;

import com.meituan.android.mtnb.basicBusiness.webview.JsBridge;
import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.JsCallbackHandler;
import com.meituan.android.mtnb.MtnbBridge;

public abstract class BaseTitleHandler extends JsCallbackHandler {
    protected boolean htmlText;

    public BaseTitleHandler(MtnbBridge bridge) {
        super(bridge);
    }

    @Override
    protected void handleRequest(JsRequest jsRequest) {
        if (jsRequest.getStatus() == 11) {
            return;
        }
        final SetTitleHandler.TitleParams titleParams = castTo(jsRequest.getResult(), SetTitleHandler.TitleParams.class);
        if (titleParams == null) {
            return;
        }
        JsBridge jsBridge = manager.getJsBridge();
        if (jsBridge == null)
            return;

        // The result is replaced before the response is built, so the page receives "setTitle ok
        // isHtmlText true" or "... false" instead of the params.
        jsRequest.setResult((Object) ("setTitle ok isHtmlText " + htmlText));
        if (htmlText) {
            jsBridge.setHtmlTitle(titleParams.getTitle(), buildResponseJson(jsRequest));
        } else {
            jsBridge.setTitle(titleParams.getTitle(), buildResponseJson(jsRequest));
        }
    }


}
