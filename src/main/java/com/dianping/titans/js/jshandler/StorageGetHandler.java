/*
 * Reads a stored string by the "key" argument and returns it as "value". When nothing is stored,
 * "value" is JSON null, and an empty or missing key is rejected before any lookup.
 */
package com.dianping.titans.js.jshandler;

import android.text.TextUtils;

import com.dianping.titans.utils.TitansUtils;

import org.json.JSONObject;

public class StorageGetHandler extends BaseJsHandler {

    @Override
    public void handle() {
        String key = getJsBean().argsJson.optString("key");
        if (TextUtils.isEmpty(key)) {
            jsCallbackErrorMsg("empty key");
            return;
        }
        JSONObject data = new JSONObject();
        try {
            String value = TitansUtils.getStorageItem(getJsHost().getContext(), key);
            if (value == null) {
                data.put("value", JSONObject.NULL);
            } else {
                data.put("value", value);
            }
        } catch (Exception ignored) {

        }
        // If the lookup throws, the reply is still sent, as an empty object without "value".
        jsCallback(data);
    }

    @Override
    public int getPriority() {
        return 1;
    }
}
