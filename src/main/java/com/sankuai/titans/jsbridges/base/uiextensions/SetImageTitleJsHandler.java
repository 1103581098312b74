/*
 * Shows an image in the title bar from the "imageUrl" field and replies asynchronously. If there
 * is no host or no UI manager, it replies with error code 1 and "no host". Otherwise the UI
 * manager's callback returns an empty success reply, or its own error code and message.
 */
package com.sankuai.titans.jsbridges.base.uiextensions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sankuai.titans.protocol.jsbridge.RespResult;
import com.sankuai.titans.protocol.webcompat.elements.ActionCallback;

public class SetImageTitleJsHandler extends com.sankuai.titans.protocol.jsbridge.AsyncJsHandler {

    @Override
    protected void exec(Object v) {
        setImageTitle((ImageTitleParam)v);
    }

    public static class ImageTitleParam {

        @Expose
        @SerializedName("imageUrl")
        public String imageUrl;

    }

    protected void setImageTitle(final ImageTitleParam param) {
        // Both the host and its UI manager are checked, so either one being null ends the call
        // before the image is set.
        if (getJsHost() == null || getJsHost().getUiManager() == null) {
            jsCallback(new RespResult.Builder<Void>().setError(1, "no host").build());
            return;
        }
        getJsHost().getUiManager().setImageTitle(param.imageUrl, new ActionCallback() {
            @Override
            public void onSuccess() {
                jsCallback(new RespResult.Builder<Void>().build());
            }

            @Override
            public void onFail(int errorCode, String message) {
                jsCallback(new RespResult.Builder<Void>().setError(errorCode, message).build());
            }

        });
    }
}
