/*
 * Shows or hides the navigation bar according to the integer "flag" and replies asynchronously.
 * Only 0 and 1 are accepted. Any other value, and a null parameter, get error 521 with a fixed
 * message. The flag is inverted into a visibility value for the UI manager, whose failures are
 * reported as context error 5 with the manager's message.
 */
package com.sankuai.titans.jsbridges.base.uiextensions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sankuai.titans.protocol.jsbridge.JsHandlerResultInfo;
import com.sankuai.titans.protocol.jsbridge.RespResult;
import com.sankuai.titans.protocol.webcompat.elements.ActionCallback;

public class SetNavigationBarHiddenJsHandler extends com.sankuai.titans.protocol.jsbridge.AsyncJsHandler {

    @Override
    protected void exec(Object v) {
        setNavigationBarHidden((NavigationBarHiddenParam)v);
    }

    public static class NavigationBarHiddenParam {

        /**
         * 0:显示；1:隐藏
         */
        @Expose
        @SerializedName("flag")
        public int flag = -1;
    }

    protected void setNavigationBarHidden(NavigationBarHiddenParam param) {
        if (param == null || (!(param.flag == 1 || param.flag == 0))) {
            jsCallback(
                    new RespResult.Builder<Void>()
                            .setError(JsHandlerResultInfo.Error_521_Param_Miss_or_Invalid.code(), "UNIMPLEMENTED PARAMETERS")
                            .build()
            );
            return;
        }
        
        // Flag 1 gives visible=false, and flag 0 gives visible=true.
        getJsHost().getUiManager().setNavigationBarVisible(param.flag == 1 ? false : true, new ActionCallback() {
            @Override
            public void onSuccess() {
                jsCallback(new RespResult.Builder<Void>().build());
            }

            @Override
            public void onFail(int errorCode, String message) {
                jsCallback(new RespResult.Builder<Void>()
                        .setError(JsHandlerResultInfo.Error_5_ContextError.code(), message)
                        .build());
            }
        });
    }
}
