/*
 * Holds the XM message constants and a lazily built shared Gson that decodes XMData envelopes. The
 * registered deserializer reads the header, the type and the data object, then picks the payload
 * class from the type: ResponseData for responses, RequestData for requests, and the websocket
 * Message class for every other type. Nested parts are parsed through the same getGson instance,
 * so they get its lenient settings.
 */
package com.sankuai.ng.business.xm.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sankuai.ng.business.xm.bean.RequestData;
import com.sankuai.ng.business.xm.bean.ResponseData;
import com.sankuai.ng.business.xm.bean.XMData;
import com.sankuai.ng.business.xm.bean.XMHeader;
import com.sankuai.ng.common.websocket.Message;

import java.lang.reflect.Type;

/**
 * XM 消息 JSON 解析工具
 */

public final class XMJsonUtils {

    /**
     * XM 日志 TAG
     */
    public static final String LOG_TAG = "XMLog";

    /**
     * 20 * 1000 milliseconds, that is twenty seconds.
     */
    public static final int TIMEOUT_MS = 20 * 1000;

    /**
     * XM 消息类型
     */
    public static final int TYPE_REQUEST = 1;
    public static final int TYPE_RESPONSE = 2;
    public static final int TYPE_PUSH = 3;
    public static final int TYPE_ACK = 4;
    public static final short MAX_FLAG = 1023;
    private static Gson gson;

    public static Gson getGson() {
        if (gson == null) {
            // Lenient parsing, no HTML escaping, NaN and Infinity allowed on output, complex map
            // keys written as key/value arrays; XMData goes through xmDataDeserializer.
            gson = new GsonBuilder().serializeSpecialFloatingPointValues().disableHtmlEscaping().setLenient()
                    .enableComplexMapKeySerialization().registerTypeAdapter(XMData.class, xmDataDeserializer).create();
        }
        return gson;
    }

    private static JsonDeserializer<XMData> xmDataDeserializer = new JsonDeserializer<XMData>() {
        @Override
        public XMData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Only a Java null input yields a null XMData.
            if (json == null) return null;
            XMData data = new XMData();
            JsonObject jsonObject = json.getAsJsonObject();
            JsonElement header = jsonObject.get("header");
            data.header = getGson().fromJson(header, XMHeader.class);
            // type and data must be present: a missing member makes get return null, and the
            // following getAsInt or getAsJsonObject call then throws.
            data.type = jsonObject.get("type").getAsInt();
            JsonObject dataOb = jsonObject.get("data").getAsJsonObject();
            if (data.type == XMJsonUtils.TYPE_RESPONSE) {
                data.data = getGson().fromJson(dataOb, ResponseData.class);
            } else if (data.type == XMJsonUtils.TYPE_REQUEST) {
                data.data = getGson().fromJson(dataOb, RequestData.class);
            } else {
                // Any type other than TYPE_RESPONSE and TYPE_REQUEST, including TYPE_PUSH and
                // TYPE_ACK, is decoded as Message.
                data.data = getGson().fromJson(dataOb, Message.class);
            }
            return data;
        }
    };

}
