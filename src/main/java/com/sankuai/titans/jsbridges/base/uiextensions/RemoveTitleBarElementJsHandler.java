/*
 * Removes the title bar element named by the call's "name" field and answers asynchronously. A
 * missing or empty name gets a fail reply before the UI manager is touched. Otherwise the UI
 * manager's callback sends an empty success reply, or a fail reply carrying its message.
 */
package com.sankuai.titans.jsbridges.base.uiextensions;

import android.text.TextUtils;

import com.sankuai.titans.protocol.jsbridge.RespResult;
import com.sankuai.titans.protocol.webcompat.elements.ActionCallback;

public class RemoveTitleBarElementJsHandler extends com.sankuai.titans.protocol.jsbridge.AsyncJsHandler {

    @Override
    protected void exec(Object v) {
        removeElement((Void) v);
    }

    protected void removeElement(Void av) {
        try {
            String name = paramsJson.optString("name");
            if (TextUtils.isEmpty(name)) {
                replyError("no name");
                return;
            }
            getJsHost().getUiManager().removeTitleBarElement(name, new ActionCallback() {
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
            // An exception thrown while reading the parameters or calling the UI manager becomes a
            // fail reply with the exception's message.
            replyError(th.getMessage());
        }
    }

    private void replyError(String message) {
        jsCallback(new RespResult.Builder<Void>().setStatus("fail").setMessage(message).build());
    }
}
