/*
 * Restyles the navigation bar with a text colour, background colour and animation flag taken from
 * the parameter, then replies asynchronously with the UI manager's result. Missing colours fall
 * back to defaults through the parameter's getters. On failure, the UI manager's error code and
 * message are passed back unchanged.
 */
package com.sankuai.titans.jsbridges.base.uiextensions;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sankuai.titans.protocol.jsbridge.RespResult;
import com.sankuai.titans.protocol.webcompat.elements.ActionCallback;

public class SetNavigationBarJsHandler extends com.sankuai.titans.protocol.jsbridge.AsyncJsHandler {

    @Override
    protected void exec(Object v) {
        setNavigationBar((NavigationBarParam)v);
    }

    public static class NavigationBarParam {
        @Expose
        @SerializedName("backgroundColor")
        private String backgroundColor;

        @Expose
        @SerializedName("color")
        private String color;

        /**
         * Stays false when the field is absent, because Gson leaves the primitive at its default.
         */
        @Expose
        @SerializedName("animated")
        public boolean animated;

        /**
         * An empty or absent backgroundColor becomes "#FFFFFF", so this getter never hands the UI
         * manager an empty value.
         */
        public String getBackgroundColor() {
            if (TextUtils.isEmpty(backgroundColor)) {
                return "#FFFFFF";
            }
            return backgroundColor;
        }

        /**
         * An empty or absent color becomes "#222222".
         */
        public String getColor() {
            if (TextUtils.isEmpty(color)) {
                return "#222222";
            }
            return color;
        }
    }

    protected void setNavigationBar(NavigationBarParam param) {
        // Argument order matters: the text colour is passed before the background colour.
        getJsHost().getUiManager().setNavigationBar(param.getColor(), param.getBackgroundColor(), param.animated, new ActionCallback() {
            @Override
            public void onSuccess() {
                jsCallback(new RespResult.Builder<Void>().build());
            }

            @Override
            public void onFail(int errorCode, String message) {
                jsCallback(new RespResult.Builder<Void>()
                        .setError(errorCode, message)
                        .build());
            }
        });
    }
}
