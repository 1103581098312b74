/*
 * Converts objects to and from JSON with one shared Gson instance that has a single custom
 * adapter. Because of that adapter, byte arrays appear in JSON as one Base64 string instead of an
 * array of numbers, in both directions.
 */
package com.dianping.sdk.pike.util;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class GsonUtils2 {
    /**
     * Built once when the class loads. Registering the adapter for the byte[] type hierarchy makes
     * it apply wherever a byte[] field or value occurs.
     */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeHierarchyAdapter(byte[].class, new ByteArrayAdapter())
            .create();

    public static <T> T fromJson(String json, Class<T> clazz) throws JsonSyntaxException {
        return GSON.fromJson(json, clazz);
    }

    public static String toJson(Object src) {
        return GSON.toJson(src);
    }

    /** Serializes byte arrays as Base64 strings (NO_PADDING | NO_WRAP). */
    private static class ByteArrayAdapter implements JsonDeserializer<byte[]>, JsonSerializer<byte[]> {
        private ByteArrayAdapter() {
        }

        @Override // com.google.gson.JsonDeserializer
        public byte[] deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
            return decode(jsonElement, type, jsonDeserializationContext);
        }

        @Override // com.google.gson.JsonSerializer
        public JsonElement serialize(byte[] obj, Type type, JsonSerializationContext jsonSerializationContext) {
            return encode(obj, type, jsonSerializationContext);
        }

        public byte[] decode(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
            // Reads the element as a string and decodes it with the same flags that encode uses,
            // so the output of encode turns back into the original bytes.
            return Base64.decode(jsonElement.getAsString(), 3);
        }

        public JsonElement encode(byte[] bArr, Type type, JsonSerializationContext jsonSerializationContext) {
            // For example, bytes {1,2,3} become "AQID", and bytes {1,2} become "AQI" with no
            // trailing '='.
            return new JsonPrimitive(Base64.encodeToString(bArr, 3));
        }
    }
}
