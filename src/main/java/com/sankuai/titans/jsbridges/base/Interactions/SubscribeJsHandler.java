/*
 * Registers the current page's JsHost with the shared subscribe manager for the event named by the
 * action argument, then replies success.
 */
package com.sankuai.titans.jsbridges.base.Interactions;

import com.sankuai.titans.protocol.jsbridge.AbstractJsHandler;
import com.sankuai.titans.protocol.jsbridge.RespResult;
import com.sankuai.titans.protocol.webcompat.jshost.JsHost;

public class SubscribeJsHandler extends AbstractJsHandler {
    @Override
    protected void onExecute(final Object data) {
        subscribe((Void) data);
    }

    protected void subscribe(Void param) {
        // With no arguments nothing is subscribed and no callback is sent. A missing action key
        // yields an empty string from optString.
        if (argsJson == null) {
            return;
        }
        final String action = argsJson.optString("action");
        JsHost jsHost = getJsHost();
        jsHost.getTitansContext().getSubscribeManager().subscribe(action, jsHost, this);
        jsCallback(new RespResult.Builder().build());
    }
}
