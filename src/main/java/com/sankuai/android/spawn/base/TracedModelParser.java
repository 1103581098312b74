/*
 * Adds trace-id capture to BaseRequest2 parsing. After the inherited parseJson succeeds, the
 * serverInfo.traceId string from the same JSON is stored, and getTraceId returns it.
 */
package com.sankuai.android.spawn.base;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sankuai.model.BaseRequest2;

import java.io.IOException;

public abstract class TracedModelParser<T> extends BaseRequest2<T> implements TraceIdProvider {

    private String traceId;

    @Override
    public T parseJson(JsonElement json) throws IOException {
        // Parsed first; if super.parseJson throws, traceId keeps its previous value.
        T result = super.parseJson(json);
        saveTraceId(json);
        return result;
    }

    public void saveTraceId(JsonElement json) {
        // Overwrites any earlier id, with null when this response has none.
        this.traceId = extractTraceId(json);
    }

    /**
     * For {"serverInfo":{"traceId":"abc"}} this returns "abc". A missing key, a non-object
     * serverInfo or a non-primitive traceId gives null; a null or non-object root also gives null,
     * through the caught exception.
     */
    public static String extractTraceId(JsonElement json) {
        try {
            JsonObject obj = json.getAsJsonObject();
            if (obj != null && obj.has("serverInfo")) {
                JsonElement serverInfo = obj.get("serverInfo");
                if (serverInfo.isJsonObject()) {
                    JsonObject tmpObj = serverInfo.getAsJsonObject();
                    if (tmpObj != null && tmpObj.has("traceId")) {
                        JsonElement descriptionJson = tmpObj.get("traceId");
                        if (descriptionJson != null && descriptionJson.isJsonPrimitive()) {
                            return descriptionJson.getAsString();
                        }
                    }
                }
            }
        } catch (Throwable t) {
            // ignore
        }
        return null;
    }

    @Override
    public String getTraceId() {
        return traceId;
    }
}
