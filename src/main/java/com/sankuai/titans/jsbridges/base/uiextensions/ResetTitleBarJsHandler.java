/*
 * Answers every call with error code 404 and a fixed message, and makes no change to the title
 * bar.
 */
package com.sankuai.titans.jsbridges.base.uiextensions;

import com.sankuai.titans.protocol.jsbridge.RespResult;

public class ResetTitleBarJsHandler extends com.sankuai.titans.protocol.jsbridge.AsyncJsHandler {

    @Override
    protected void exec(Object v) {
        resetTitleBar((Void)v);
    }

    protected void resetTitleBar(Void av) {
        this.jsCallback(new RespResult.Builder<Void>().setError(404, "不再支持").build());
    }
}
