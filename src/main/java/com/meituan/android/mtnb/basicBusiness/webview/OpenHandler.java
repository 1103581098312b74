/*
 * Parses an open command's data into OpenParams, a key/value pair that SetNavigationHandler later
 * passes to JsBridge.open. Status starts at 11 and becomes 10 only after a successful parse. On
 * failure the string "openData null" is returned instead of params.
 */
package com.meituan.android.mtnb.basicBusiness.webview;

import com.google.gson.Gson;
import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.BaseCommand;

public class OpenHandler extends BaseCommand {
    @Override
    protected Object execute(JsRequest jsRequest) {
        jsRequest.setStatus(11);
        OpenParams openParams = null;
        try {
            openParams = new Gson().fromJson(this.request.getData(), OpenParams.class);
        } catch (Exception e) {
        }

        if (openParams == null) {
            return "openData null";
        }
        jsRequest.setStatus(10);
        return openParams;
    }

    public static class OpenParams {
        String key;
        String value;

        public void setValue(String value) {
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

}
