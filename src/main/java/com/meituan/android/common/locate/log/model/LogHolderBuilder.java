/*
 * Puts an already serialized log message into the JSON envelope (code, key, message, type) that
 * LogUploader compresses and sends; the message is stored as a string value, not as a nested
 * object.
 */
package com.meituan.android.common.locate.log.model;

import com.meituan.android.common.locate.util.LogUtils;

import org.json.JSONObject;

public class LogHolderBuilder {

    private static final String CODE = "<LOG_SERVICE_CODE>";
    private static final String LOG_DROID_KEY = "LogDroidSDK";
    private static final String ZALLEREX_KEY = "mobikedata";
    private String message;

    public LogHolderBuilder(String message) {
        this.message = message;
    }

    /**
     * A null message is left out by putOpt, and any exception while building returns null instead
     * of a partial envelope.
     */
    public String buildHolderJson(int type) {
        JSONObject obj = new JSONObject();
        try {
            // BLE gets ZALLEREX_KEY, LOCATE and ALT share LOG_DROID_KEY. An unknown type returns
            // null, which the caller treats as nothing to upload.
            switch (type) {
                case LogSourceTags.TYPE_BLE:
                    obj.putOpt("code", CODE);
                    obj.putOpt("key", ZALLEREX_KEY);
                    obj.putOpt("message", message);
                    obj.putOpt("type", "Android");
                    LogUtils.d("bles holder : " + obj.toString());
                    break;
                case LogSourceTags.TYPE_ALT:
                case LogSourceTags.TYPE_LOCATE:
                    obj.putOpt("code", CODE);
                    obj.putOpt("key", LOG_DROID_KEY);
                    obj.putOpt("message", message);
                    obj.putOpt("type", "Android");
                    LogUtils.d("locate holder : " + obj.toString());
                    break;
                default:
                    return null;
            }
        } catch (Throwable e) {
            LogUtils.log(getClass(), e);
            return null;
        }
        return obj.toString();
    }
}
