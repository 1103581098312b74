/*
 * Replaces the whole title bar with a TitleBarModel parsed from the "model" JSON string in
 * paramsJson, and replies asynchronously. A missing or empty model gets a fail reply, as does any
 * exception during parsing or the UI manager call. Otherwise the UI manager's callback sends an
 * empty success reply, or a fail reply with its message.
 */
package com.sankuai.titans.jsbridges.base.uiextensions;

import android.text.TextUtils;

import com.sankuai.titans.protocol.jsbridge.RespResult;
import com.sankuai.titans.protocol.utils.JsonUtils2;
import com.sankuai.titans.protocol.webcompat.elements.ActionCallback;
import com.sankuai.titans.protocol.webcompat.elements.TitleBarModel;

public class SetTitleBarJsHandler extends com.sankuai.titans.protocol.jsbridge.AsyncJsHandler {

    @Override
    protected void exec(Object v) {
        setTitleBar((Void)v);
    }

    protected void setTitleBar(Void av) {
        try {
            String modelStr = paramsJson.optString("model");
            if (TextUtils.isEmpty(modelStr)) {
                replyError("no model");
                return;
            }

            // Gson ignores JSON fields that TitleBarModel does not declare. A malformed string
            // throws, and the catch below turns it into a fail reply.
            TitleBarModel model = JsonUtils2.getGson().fromJson(modelStr, TitleBarModel.class);
            getJsHost().getUiManager().setTitleBar(model, new ActionCallback() {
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

    private void replyError(String message) {
        jsCallback(new RespResult.Builder<Void>().setStatus("fail").setMessage(message).build());
    }
}
