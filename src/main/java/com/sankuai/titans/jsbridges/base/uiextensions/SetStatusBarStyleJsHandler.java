/*
 * Changes the status bar style of the host activity's window, using the integer "style" and the
 * string "backgroundColor" from paramsJson, and replies asynchronously. A missing style is passed
 * as -1 and a missing colour as an empty string, and the UI manager decides what those mean. An
 * exception thrown while reaching the window or the UI manager is answered with the unknown error
 * code and the exception message.
 */
package com.sankuai.titans.jsbridges.base.uiextensions;

import android.view.Window;

import com.sankuai.titans.protocol.jsbridge.JsHandlerResultInfo;
import com.sankuai.titans.protocol.jsbridge.RespResult;
import com.sankuai.titans.protocol.webcompat.elements.ActionCallback;

public class SetStatusBarStyleJsHandler extends com.sankuai.titans.protocol.jsbridge.AsyncJsHandler {

    @Override
    protected void exec(Object v) {
        try {
            Window window = getJsHost().getActivity().getWindow();
            getJsHost().getUiManager().setStatusBarStyle(window, paramsJson.optInt("style", -1), paramsJson.optString("backgroundColor"), new ActionCallback() {
                @Override
                public void onSuccess() {
                    jsCallback(new RespResult.Builder<Void>().build());
                }

                @Override
                public void onFail(int errorCode, String message) {
                    jsCallback(new RespResult.Builder<Void>().setError(errorCode, message).build());
                }
            });

        } catch (Exception e) {
            jsCallback(new RespResult.Builder<Void>().setError(JsHandlerResultInfo.Error_UNKNOWN.code(), e.getMessage()).build());
        }
    }

}
