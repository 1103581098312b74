/*
 * Forwards the response JSON of every non-null request to JavaScript through the manager, whatever
 * its status or sending view.
 */
package com.meituan.android.mtnb.basicBusiness.core;

import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.JsCallbackHandler;
import com.meituan.android.mtnb.MtnbBridge;

public class DefaultHandler extends JsCallbackHandler {

    public DefaultHandler(MtnbBridge fingerboard) {
        super(fingerboard);
    }

    @Override protected void handleRequest(JsRequest jsRequest) {
        if (jsRequest == null) {
            return;
        }
        manager.sendToJs(buildResponseJson(jsRequest));
    }
}
