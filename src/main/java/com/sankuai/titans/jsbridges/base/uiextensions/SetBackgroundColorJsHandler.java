/*
 * Sets the page background colour from the "color" field of the parsed parameter and replies
 * asynchronously. A null parameter or empty colour is rejected with error 521, and a missing UI
 * manager with context error 5. Otherwise the UI manager applies the colour, and its callback
 * forwards either success or its own error code and message. The colour string is passed on
 * unchanged, so the UI manager decides which formats it accepts.
 */
package com.sankuai.titans.jsbridges.base.uiextensions;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sankuai.titans.protocol.jsbridge.JsHandlerResultInfo;
import com.sankuai.titans.protocol.jsbridge.RespResult;
import com.sankuai.titans.protocol.webcompat.elements.ActionCallback;
import com.sankuai.titans.protocol.webcompat.jshost.JsHost;

public class SetBackgroundColorJsHandler extends com.sankuai.titans.protocol.jsbridge.AsyncJsHandler {

    @Override
    protected void exec(Object v) {
        setBackgroundColor((BackgroundColorParam)v);
    }

    public static class BackgroundColorParam {

        @Expose
        @SerializedName("color")
        public String color;

    }

    protected void setBackgroundColor(BackgroundColorParam param) {
        if (param == null || TextUtils.isEmpty(param.color)) {
            jsCallback(
                    new RespResult.Builder<Void>()
                            .setResultInfo(JsHandlerResultInfo.Error_521_Param_Miss_or_Invalid)
                            .build()
            );
            return;
        } else {
            JsHost jsHost = getJsHost();
            // Checked before use so that a host without a UI manager gets a context-error reply
            // instead of an exception.
            if (jsHost.getUiManager() == null) {
                jsCallback(
                        new RespResult.Builder<Void>()
                                .setError(JsHandlerResultInfo.Error_5_ContextError.code(), "ui manager is null")
                                .build()
                );
                return;
            }
            jsHost.getUiManager().setBackgroundColor(param.color, new ActionCallback() {
                @Override
                public void onSuccess() {
                    jsCallback(new RespResult.Builder<Void>().build());
                }

                @Override
                public void onFail(int errorCode, String message) {
                    // The UI manager's own error code is passed back as is, not replaced by a
                    // fixed code.
                    jsCallback(new RespResult.Builder<Void>().setError(errorCode, message).build());
                }
            });
        }
    }
}
