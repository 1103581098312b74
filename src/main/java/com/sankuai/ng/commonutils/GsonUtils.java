/*
 * Wraps one shared Gson instance. It writes null fields, parses leniently, serializes complex map
 * keys, and uses GsonMapDeserializer wherever Map<String, Object> is requested. Each fromJson
 * overload returns null when the input or the target type is missing and turns any thrown
 * exception into null. toJson returns an empty string on failure. getJsonAsMap builds on fromJson
 * to read a JSON object as a map, and getJsonValue builds on getJsonAsMap to pull one top-level
 * value.
 */
package com.sankuai.ng.commonutils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GsonUtils {
    /**
     * serializeNulls makes output include null fields as JSON null. setLenient relaxes the
     * parser's grammar checks. enableComplexMapKeySerialization writes maps with non-primitive
     * keys as arrays of key-value pairs. The registered adapter matches only the exact type
     * Map<String, Object>.
     */
    private static final Gson GSON = new GsonBuilder().serializeNulls().setLenient().enableComplexMapKeySerialization().registerTypeAdapter(new TypeToken<Map<String, Object>>() {
    }.getType(), new GsonMapDeserializer()).create();

    private GsonUtils() {
    }

    public static <T> T fromJson(String str, Class<T> cls) {
        T t = null;
        // Empty text or a null class returns null before Gson runs. Parse and type errors are
        // caught below, so a caller gets null for both missing and malformed input and cannot tell
        // them apart.
        if (StringUtils.isEmpty(str) || cls == null) {
            return null;
        }
        try {
            t = GSON.fromJson(str, cls);
        } catch (Exception e) {
        }
        return t;
    }

    public static <T> T fromJson(String str, Type type) {
        T t = null;
        if (StringUtils.isEmpty(str) || type == null) {
            return null;
        }
        try {
            // This overload takes a full Type, such as one from a TypeToken for List<Foo>, which
            // the Class overloads cannot express because of erasure.
            t = GSON.fromJson(str, type);
        } catch (Exception e) {
        }
        return t;
    }

    /**
     * A JsonObject argument binds to this overload at compile time, and Gson converts the tree
     * directly without parsing text again.
     */
    public static <T> T fromJson(JsonObject jsonObject, Class<T> cls) {
        T t = null;
        if (jsonObject == null || cls == null) {
            return null;
        }
        try {
            t = GSON.fromJson(jsonObject, cls);
        } catch (Exception e) {
        }
        return t;
    }

    public static <T> T fromJson(JsonElement jsonElement, Class<T> cls) {
        T t = null;
        if (jsonElement == null || cls == null) {
            return null;
        }
        try {
            t = GSON.fromJson(jsonElement, cls);
        } catch (Exception e) {
        }
        return t;
    }

    public static String toJson(Object obj) {
        try {
            // A null obj gives the text "null"; only an exception from Gson yields "".
            return GSON.toJson(obj);
        } catch (Exception e) {
            return "";
        }
    }

    public static JsonElement toJsonTree(Object obj) {
        try {
            // A null obj gives JsonNull rather than null; null comes back only when Gson throws.
            return GSON.toJsonTree(obj);
        } catch (Exception e) {
            return null;
        }
    }

    public static Map<String, Object> getJsonAsMap(String str) {
        if (StringUtils.isEmpty(str)) {
            return null;
        }
        try {
            // Input whose top level is not a JSON object, such as an array or a bare string, fails
            // inside fromJson and returns null.
            return (Map) fromJson(str, new TypeToken<HashMap<String, Object>>() {
            }.getType());
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T getJsonValue(String str, String str2) {
        if (StringUtils.isEmpty(str)) {
            return null;
        }
        try {
            Map<String, Object> jsonAsMap = getJsonAsMap(str);
            if (jsonAsMap == null) {
                return null;
            }
            // The cast to T is unchecked and erased, so it never fails here: a wrong T shows up as
            // ClassCastException where the caller uses the result. A missing key also gives null.
            return (T) jsonAsMap.get(str2);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Converts a JSON tree into plain Java values by recursion. Arrays become ArrayList and
     * objects become LinkedTreeMap, which keeps key order. Booleans and strings map directly. A
     * number becomes Integer, Long or Double, whichever type holds it. JSON null becomes null.
     */
    private static class GsonMapDeserializer implements JsonDeserializer<Object> {
        public Map<String, Object> deserializeMap(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
            // Only a top-level JSON object yields a real Map; an array or a primitive passes
            // through the raw cast as a List or scalar.
            return (Map) toJavaObject(jsonElement);
        }

        public Object toJavaObject(JsonElement jsonElement) {
            if (jsonElement.isJsonArray()) {
                List arrayList = new ArrayList();
                for (JsonElement jsonElement2 : jsonElement.getAsJsonArray()) {
                    arrayList.add(toJavaObject(jsonElement2));
                }
                return arrayList;
            } else if (jsonElement.isJsonObject()) {
                Map linkedTreeMap = new LinkedTreeMap();
                for (Map.Entry<String, JsonElement> entry : jsonElement.getAsJsonObject().entrySet()) {
                    linkedTreeMap.put(entry.getKey(), toJavaObject(entry.getValue()));
                }
                return linkedTreeMap;
            } else if (jsonElement.isJsonPrimitive()) {
                JsonPrimitive asJsonPrimitive = jsonElement.getAsJsonPrimitive();
                if (asJsonPrimitive.isBoolean()) {
                    return Boolean.valueOf(asJsonPrimitive.getAsBoolean());
                }
                if (asJsonPrimitive.isString()) {
                    return asJsonPrimitive.getAsString();
                }
                if (!asJsonPrimitive.isNumber()) {
                    return null;
                }
                Number asNumber = asJsonPrimitive.getAsNumber();
                // Integer is chosen when the double value equals its int value, so 42 and 42.0
                // both give Integer 42. 3000000000 overflows int, fails this test, and passes the
                // long test to give Long. 2.5 fails both tests and stays Double.
                if (asNumber.doubleValue() == asNumber.intValue()) {
                    return Integer.valueOf(asNumber.intValue());
                }
                return asNumber.doubleValue() == asNumber.longValue() ? Long.valueOf(asNumber.longValue()) : Double.valueOf(asNumber.doubleValue());
            } else {
                // JsonNull is neither array, object nor primitive, so it ends here and maps to
                // null.
                return null;
            }
        }

        /**
         * Gson calls this for every Map<String, Object> it reads. It replaces Gson's default
         * untyped handling there, which would turn every number into Double.
         */
        @Override
        public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
            return deserializeMap(jsonElement, type, jsonDeserializationContext);
        }
    }
}
