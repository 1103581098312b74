/*
 * Reports whether the host page is appearing and in the foreground, as the keys "appear" and
 * "foreground" read from the host state. Any exception while reading the state, including a null
 * state, is answered with system API error 8.
 */
package com.sankuai.titans.jsbridges.base.uiextensions;

import com.sankuai.titans.protocol.bean.HostState;
import com.sankuai.titans.protocol.jsbridge.JsHandlerResultInfo;
import com.sankuai.titans.protocol.jsbridge.RespResult;

public class GetPageStateJsHandler extends com.sankuai.titans.protocol.jsbridge.AsyncJsHandler {

    @Override
    protected void exec(Object v) {
        try {
            HostState state = getJsHost().getHostState();
            jsCallback(new RespResult.Builder<Void>()
                .put("appear", state.appear)
                .put("foreground", state.foreground)
                .build());
        } catch (Throwable fb) {
            jsCallback(new RespResult.Builder<Void>().setResultInfo(JsHandlerResultInfo.Error_8_SystemApiError).build());
        }
    }
}
