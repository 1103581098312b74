/*
 * Wraps a message with fixed code and key strings into a three-field JSON object.
 */
package com.meituan.mars.android.libmain.log.model;

import com.meituan.mars.android.libmain.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class LogPayload {
    private String code;

    private String key;

    private String message;

    public LogPayload(String message) {
        code = "YOUR_LOG_CODE";
        key = "YOUR_LOG_KEY";
        this.message = message;
    }


    /**
     * putOpt skips a null message, leaving only code and key; returns null if the JSON build
     * throws.
     */
    public String toJson() {
        JSONObject t = new JSONObject();
        try {
            t.putOpt("code", code);
            t.putOpt("key", key);
            t.putOpt("message", message);
        } catch (JSONException e) {
            LogUtils.log(this.getClass(), e);
            return null;
        }
        return t.toString();
    }
}
