/*
 * Replaces an existing title bar element, named by the call's top-level "name", with a new element
 * built from the "model" JSON string. The checks run in order: name, then model, then the model's
 * "type". The first one missing ends the call with a fail reply that names it. The model is then
 * deserialized with the shared Gson and handed to the UI manager. Its callback sends an empty
 * success reply or a fail reply with its message, and any exception along the way also becomes a
 * fail reply.
 */
package com.sankuai.titans.jsbridges.base.uiextensions;

import android.text.TextUtils;

import com.sankuai.titans.protocol.jsbridge.RespResult;
import com.sankuai.titans.protocol.utils.JsonUtils2;
import com.sankuai.titans.protocol.webcompat.elements.ActionCallback;
import com.sankuai.titans.protocol.webcompat.elements.TitleBarElement;

import org.json.JSONObject;

public class ReplaceTitleBarElementJsHandler extends com.sankuai.titans.protocol.jsbridge.AsyncJsHandler {

    @Override
    protected void exec(Object v) {
        replaceElement((Void)v);
    }

    protected void replaceElement(Void av) {
        try {
            JSONObject content = paramsJson;
            String name = content.optString("name");
            if (TextUtils.isEmpty(name)) {
                replyError("no name");
                return;
            }
            String modelStr = content.optString("model");
            if (TextUtils.isEmpty(modelStr)) {
                replyError("no model");
                return;
            }
            // Unlike the add handler, this one does not require the model's own "name"; only its
            // type is checked.
            JSONObject modelJson = new JSONObject(modelStr);
            if (TextUtils.isEmpty(modelJson.optString("type"))) {
                replyError("no type");
                return;
            }
            TitleBarElement model = JsonUtils2.getGson().fromJson(modelStr, TitleBarElement.class);
            getJsHost().getUiManager().replaceTitleBarElement(name, model, new ActionCallback() {
                @Override
                public void onSuccess() {
                    replyOk();
                }

                @Override
                public void onFail(int errorCode, String message) {
                    replyError(message);
                }
            });
        } catch (Throwable th) {
            replyError(th.getMessage());
        }
    }

    private void replyOk() {
        jsCallback(new RespResult.Builder<Void>().build());
    }

    private void replyError(String message) {
        jsCallback(new RespResult.Builder<Void>().setStatus("fail").setMessage(message).build());
    }
}
