/*
 * Turns an incoming socket payload into a Message. A JSON string is parsed by Gson, and a
 * JSONObject is copied field by field. Any other input, or a string that fails to parse, yields
 * null. convert only delegates to toMessage so the class can serve as a Converter2.
 */
package com.sankuai.ng.common.websocket;

import com.google.gson.Gson;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.JsonUtils2;
import com.sankuai.ng.commonutils.StringUtils;

import org.json.JSONObject;

final class MessageConverter implements Converter2 {
    private Gson gson = new Gson();

    public MessageConverter() {
    }

    @Override
    public Object convert(Object inputText) {
        return toMessage(inputText);
    }

    public Message toMessage(Object inputText) {

        // Any Throwable from parsing is logged with its stack trace, and execution then falls
        // through to the final return null, so callers must handle a null result.
        if (inputText instanceof String) {
            try {
                String json = (String) inputText;
                return gson.fromJson(json, Message.class);
            } catch (Throwable e) {
                LogHelper.error("convert error :" + StringUtils.getStackTraceString(e));
            }
        } else if (inputText instanceof JSONObject) {
            JSONObject object = (JSONObject) inputText;
            // The opt getters do not throw on absent keys: missing numbers become 0, missing
            // strings become "", and a missing includeSelf becomes false.
            Message message = new Message();
            message.fromDeviceId = object.optInt("fromDeviceId");
            message.fromDeviceType = object.optInt("fromDeviceType");
            message.targetDeviceType = object.optInt("targetDeviceType");
            message.targetDeviceId = object.optInt("targetDeviceId");
            message.includeSelf = object.optBoolean("includeSelf");
            message.msgType = object.optString("msgType");
            message.data = object.optString("data");
            message.poiId = object.optInt("poiId");
            message.msgId = object.optString("msgId");
            message.originMsgId = object.optString("originMsgId");
            JSONObject headerJson = object.optJSONObject("header");
            // header stays unset unless the "header" value is itself a JSON object; a string or
            // array under that key is ignored.
            if (headerJson != null) {
                message.header = JsonUtils2.toMap(headerJson);
            }
            return message;
        }

        return null;
    }
}
