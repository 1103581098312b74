/*
 * Base `JsResultHandler` that runs the subclass's `handleRequest` with every `Throwable`
 * swallowed. It also supplies static helpers to cast result data and to build the JSON sent back
 * to the page. `buildResponseJson` chooses callbackId or handlerId from the request id, wraps
 * string data in `ResponseData2`, and serializes any other data with Gson.
 */
package com.meituan.android.mtnb;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.interfaces.JsResultHandler;

import java.util.regex.Pattern;

public abstract class JsCallbackHandler implements JsResultHandler {
    protected MtnbBridge manager;
    private static final String NUMERIC_REGEX = "^\\d+$";
    /**
     * Static, yet assigned only in the constructor; until an instance exists it is null, and
     * numeric ids then fall through to handlerId.
     */
    private static Pattern numericPattern;

    public JsCallbackHandler(MtnbBridge bridge) {
        manager = bridge;
        // 每次构造时重新编译
        numericPattern = Pattern.compile(NUMERIC_REGEX);
    }

    @Override
    public void handle(JsRequest request) {
        // Any error thrown by a subclass is dropped here and never reaches the caller.
        try {
            handleRequest(request);
        } catch (Throwable ex) {
        }
    }

    protected abstract void handleRequest(JsRequest request);

    public static <T> T castTo(Object data, Class<T> clazz) {
        // Returns null for null data or data of another type; the cast runs only after
        // `isInstance` succeeds.
        if (data != null && clazz.isInstance(data)) {
            return (T) data;
        } else {
            return null;
        }
    }

    public static String buildResponseJson(JsRequest request) {
        // Without an id there is nowhere to send the response, so the result is "".
        if (request == null || TextUtils.isEmpty(request.getId())) {
            return "";
        }

        String handleId = request.getId();

        JsonObject json = new JsonObject();
        // Ids starting with "cb" in any case, or made only of digits, are callbacks: "CB7" and
        // "42" give callbackId, while "share" gives handlerId.
        if (handleId.toLowerCase().startsWith("cb") || (numericPattern != null && numericPattern.matcher(handleId).matches())) {
            //is a callback response
            json.addProperty("callbackId", request.getId());
        } else {
            json.addProperty("handlerId", request.getId());
        }

        //build web responseData
        if (request.getData() instanceof String) {
            String data = (String) request.getData();

            //构造响应数据
            ResponseData2 responseData = new ResponseData2();
            // Type 11 puts the string into `text` with type 1; every other type puts it into
            // `content` with type 0.
            if (request.getType() == 11) {
                responseData.setType(1);
                responseData.setText(data);
            } else {
                responseData.setType(0);
                responseData.setContent(data);
            }

            JsonElement dataElement = new Gson().toJsonTree(responseData);
            json.add("data", dataElement);
        } else {
            // If Gson fails, the response is sent without a "data" property.
            try {
                JsonElement dataElement = new Gson().toJsonTree(request.getData());
                json.add("data", dataElement);
            } catch (Exception ex) {
            }
        }

        return json.toString();
    }

    /**
     * Serialized with the short keys a, b and c.
     */
    public static class ResponseData2 {
        @SerializedName("a")
        int type;
        @SerializedName("b")
        String text;
        @SerializedName("c")
        String content;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
