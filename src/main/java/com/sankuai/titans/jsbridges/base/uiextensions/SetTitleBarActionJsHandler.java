/*
 * Assigns an action string to a named title bar item through the UI manager and replies
 * asynchronously. Both "name" and "action" must be non-empty, otherwise the call fails with error
 * 521 before the UI manager is used. On failure the UI manager's error code is replaced by context
 * error 5, and only its message is kept. Success yields an empty reply.
 */
package com.sankuai.titans.jsbridges.base.uiextensions;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sankuai.titans.protocol.jsbridge.JsHandlerResultInfo;
import com.sankuai.titans.protocol.jsbridge.RespResult;
import com.sankuai.titans.protocol.webcompat.elements.ActionCallback;

public class SetTitleBarActionJsHandler extends com.sankuai.titans.protocol.jsbridge.AsyncJsHandler {

    @Override
    protected void exec(Object v) {
        setTitleBarAction((TitleBarActionParam)v);
    }

    public static class TitleBarActionParam {
        @Expose
        @SerializedName("name")
        public String name;

        @Expose
        @SerializedName("action")
        public String action;
    }

    protected void setTitleBarAction(TitleBarActionParam param) {
        // The null check on the parameter comes first, so reading its fields afterwards cannot
        // throw.
        if (param == null || TextUtils.isEmpty(param.name) || TextUtils.isEmpty(param.action)) {
            jsCallback(
                    new RespResult.Builder<Void>()
                            .setResultInfo(JsHandlerResultInfo.Error_521_Param_Miss_or_Invalid)
                            .build()
            );
            return;
        }
        getJsHost().getUiManager().setTitleBarAction(param.name, param.action, new ActionCallback() {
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
