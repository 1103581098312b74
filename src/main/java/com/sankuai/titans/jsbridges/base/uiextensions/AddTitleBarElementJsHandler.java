/*
 * Adds an element to the page's title bar from a bridge call and reports the outcome
 * asynchronously. addElement reads the raw paramsJson rather than the typed argument. It requires
 * a "model" JSON string whose object has a non-empty "name" and "type", then deserializes that
 * string into a TitleBarElement with the shared Gson. The top-level "name" field is passed as the
 * location, and the UI manager's callback decides between a success reply and a fail reply.
 */
package com.sankuai.titans.jsbridges.base.uiextensions;

import android.text.TextUtils;

import com.sankuai.titans.protocol.jsbridge.RespResult;
import com.sankuai.titans.protocol.utils.JsonUtils2;
import com.sankuai.titans.protocol.webcompat.elements.ActionCallback;
import com.sankuai.titans.protocol.webcompat.elements.TitleBarElement;

import org.json.JSONObject;

public class AddTitleBarElementJsHandler extends com.sankuai.titans.protocol.jsbridge.AsyncJsHandler {

    @Override
    protected void exec(Object v) {
        addElement((Void)v);
    }

    protected void addElement(Void av) {
        try {
            JSONObject content = paramsJson;
            String modelStr = content.optString("model");
            if (TextUtils.isEmpty(modelStr)) {
                replyError("no model");
                return;
            }
            // The model is parsed into a JSONObject first so that name and type can be checked.
            // Malformed JSON throws here and ends up as a fail reply carrying the exception
            // message.
            JSONObject modelJson = new JSONObject(modelStr);
            if (TextUtils.isEmpty(modelJson.optString("name", ""))) {
                replyError("no name");
                return;
            }
            if (TextUtils.isEmpty(modelJson.optString("type"))) {
                replyError("no type");
                return;
            }
            // The location comes from the outer parameters' "name", which is separate from the
            // model's own "name". It defaults to an empty string when absent.
            String location = content.optString("name", "");
            TitleBarElement model = JsonUtils2.getGson().fromJson(modelStr, TitleBarElement.class);
            getJsHost().getUiManager().addTitleBarElement(location, model, new ActionCallback() {
                @Override
                public void onSuccess() {
                    jsCallback(new RespResult.Builder<Void>().build());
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

    /**
     * Failures are sent with status "fail" and a message, not with a numeric result code.
     */
    private void replyError(String message) {
        jsCallback(new RespResult.Builder<Void>().setStatus("fail").setMessage(message).build());
    }
}
