/*
 * Undoes a subscription for the named action in two places: the page's own event-receiver callback
 * and the global subscribe-manager entry for this JsHost. It then replies success.
 */
package com.sankuai.titans.jsbridges.base.Interactions;

import com.sankuai.titans.protocol.jsbridge.AbstractJsHandler;
import com.sankuai.titans.protocol.jsbridge.RespResult;
import com.sankuai.titans.protocol.webcompat.jshost.JsHost;

public class UnsubscribeJsHandler extends AbstractJsHandler {
    @Override
    protected void onExecute(final Object data) {
        unsubscribe((Void) data);
    }

    protected void unsubscribe(Void param) {
        // With no arguments nothing is removed and the page gets no callback.
        if (argsJson == null) {
            return;
        }
        final String action = argsJson.optString("action");
        //删除当前页面对该事件的回调注册
        getJsHost().getEventReceiver().removeCallback(action);
        //移除全局对JsHost的订阅注册
        JsHost jsHost = getJsHost();
        jsHost.getTitansContext().getSubscribeManager().unsubscribe(action, jsHost);
        jsCallback(new RespResult.Builder().build());
    }


}
