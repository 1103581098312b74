package com.sankuai.titans.jsbridges.base.uiextensions;

import com.sankuai.titans.protocol.jsbridge.JsHandlerResultInfo;
import com.sankuai.titans.protocol.jsbridge.RespResult;
import com.sankuai.titans.protocol.webcompat.elements.ActionCallback;
import com.sankuai.titans.protocol.webcompat.elements.TitleButton;

/**
 * Sets one of the four title bar buttons from the page's params. Each subclass names its button;
 * a page without a title bar (no button) answers error 5, and the button's own failure is
 * forwarded with its code and message.
 */
public abstract class TitleBarBaseJsHandler extends com.sankuai.titans.protocol.jsbridge.AsyncJsHandler {

    public abstract TitleButton getTitleButton();

    @Override
    protected void exec(Object v) {
        TitleButton button = getTitleButton();
        if (button == null) {
            jsCallback(new RespResult.Builder<Void>().setResultInfo(JsHandlerResultInfo.Error_5_ContextError).build());
            return;
        }
        button.setParams(paramsJson, new ActionCallback() {
            @Override
            public void onSuccess() {
                jsCallback(new RespResult.Builder<Void>().build());
            }

            @Override
            public void onFail(int errorCode, String message) {
                jsCallback(new RespResult.Builder<Void>().setError(errorCode, message).build());
            }
        });
    }
}
