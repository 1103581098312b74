/*
 * Lazily builds five Gson instances and offers static conversions between objects, strings,
 * streams, typed lists and maps, and Gson trees. Most methods use getGson, which writes nulls,
 * applies DATE_FORMAT and reads Map<String, Object> through MapDeserializerDoubleAsIntFix, so
 * whole numbers come back as Integer or Long instead of Double. The 4Long2String variants add
 * Long2StringSerializer for writing. The framework variants also leave out private fields of
 * Thrift TBase classes when writing. The log variant uses plain Gson defaults, and the stream
 * writers close the stream they are given.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.utils;

import com.google.common.reflect.TypeToken;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import org.apache.thrift.TBase;

public class GsonUtil {
    /**
     * Date pattern used by every instance except the log one, both when writing and when reading
     * java.util.Date values.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final long MAX = 90071992547409L;
    private static final long MIN = -90071992547409L;
    private static final JsonParser _PARSER = new JsonParser();
    /**
     * Null until getGson first runs; the other Gson fields below are filled the same way by their
     * own getters.
     */
    private static Gson gson = null;
    /**
     * Shared by the toJsonObj and toJsonArray methods for turning JSON text into Gson trees.
     */
    private static JsonParser jsonParser = new JsonParser();
    private static Gson frameWorkGson = null;
    private static Gson logGson = null;
    private static Gson long2StringGson = null;
    private static Gson frameWorkLong2StringGson = null;

    /**
     * Checks the field, then checks again while holding the GsonUtil class lock, so that callers
     * who passed the first check together build only one instance; later calls return the cached
     * one.
     */
    public static Gson getGson() {
        if (gson != null) {
            return gson;
        } else {
            synchronized (GsonUtil.class) {
                if (gson != null) {
                    return gson;
                }
                // serializeNulls writes null fields as explicit nulls. The adapter applies only to
                // the exact type Map<String, Object>, which is what json2Map(json, Object.class)
                // asks for.
                gson = new GsonBuilder().serializeNulls().setDateFormat(DATE_FORMAT)
                        .registerTypeAdapter(new TypeToken<Map<String, Object>>() {
                        }.getType(), new MapDeserializerDoubleAsIntFix()).create();
            }
            return gson;
        }
    }

    /**
     * Same setup as getGson plus Long2StringSerializer. That adapter only acts on writing, so
     * reading through this instance behaves like getGson.
     */
    public static Gson getGson4Long2String() {
        if (long2StringGson != null) {
            return long2StringGson;
        } else {
            synchronized (GsonUtil.class) {
                if (long2StringGson != null) {
                    return long2StringGson;
                }
                long2StringGson = new GsonBuilder().serializeNulls().setDateFormat(DATE_FORMAT)
                        .registerTypeAdapter(new TypeToken<Long>() {
                        }.getType(), new Long2StringSerializer())
                        .registerTypeAdapter(new TypeToken<Map<String, Object>>() {
                        }.getType(), new MapDeserializerDoubleAsIntFix()).create();
            }
            return long2StringGson;
        }
    }

    /**
     * Gson defaults: null fields are left out, there is no date pattern and no number fix for
     * maps. Only t2LogJson uses this instance.
     */
    public static Gson getLogGson() {
        if (logGson != null) {
            return logGson;
        } else {
            synchronized (GsonUtil.class) {
                if (logGson != null) {
                    return logGson;
                }
                logGson = new GsonBuilder().create();
            }
            return logGson;
        }
    }

    /**
     * Same as getGson plus an exclusion strategy that applies only when writing, so reading is
     * unaffected.
     */
    public static Gson getFrameWorkGson() {
        if (frameWorkGson != null) {
            return frameWorkGson;
        } else {
            synchronized (GsonUtil.class) {
                if (frameWorkGson != null) {
                    return frameWorkGson;
                }
                frameWorkGson = new GsonBuilder().serializeNulls().setDateFormat(DATE_FORMAT).registerTypeAdapter(new TypeToken<Map<String, Object>>() {
                }.getType(), new MapDeserializerDoubleAsIntFix()).addSerializationExclusionStrategy(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes fieldAttributes) {
                        // A field is dropped when it is private and the class that declares it
                        // implements TBase. Public fields of such a class are still written, and
                        // so are fields inherited from a superclass that is not a TBase.
                        return TBase.class.isAssignableFrom(fieldAttributes.getDeclaringClass()) && fieldAttributes.hasModifier(Modifier.PRIVATE);
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> aClass) {
                        // No whole class is skipped; the filtering happens field by field.
                        return false;
                    }
                }).create();
            }
            return frameWorkGson;
        }
    }

    /**
     * Combines the Long-as-string writing of getGson4Long2String with the TBase field exclusion of
     * getFrameWorkGson, using the same lazy, lock-guarded creation.
     */
    public static Gson getFrameWorkGson4Long2String() {
        if (frameWorkLong2StringGson != null) {
            return frameWorkLong2StringGson;
        } else {
            synchronized (GsonUtil.class) {
                {
                    if (frameWorkLong2StringGson != null) {
                        return frameWorkLong2StringGson;
                    }
                    frameWorkLong2StringGson = new GsonBuilder().serializeNulls().setDateFormat(DATE_FORMAT).registerTypeAdapter(new TypeToken<Long>() {
                    }.getType(), new Long2StringSerializer()).registerTypeAdapter(new TypeToken<Map<String, Object>>() {
                    }.getType(), new MapDeserializerDoubleAsIntFix()).addSerializationExclusionStrategy(new ExclusionStrategy() {
                        @Override
                        public boolean shouldSkipField(FieldAttributes fieldAttributes) {
                            return TBase.class.isAssignableFrom(fieldAttributes.getDeclaringClass()) && fieldAttributes.hasModifier(Modifier.PRIVATE);
                        }

                        @Override
                        public boolean shouldSkipClass(Class<?> aClass) {
                            return false;
                        }
                    }).create();
                }
                return frameWorkLong2StringGson;
            }
        }
    }

    /**
     * Serializes by the runtime class of obj, so subclass fields are included and obj must not be
     * null. Closing the JsonWriter also closes stream, so callers cannot write to it afterwards.
     */
    public static void writeFrameworkStream(OutputStream stream, Object obj) throws IOException {
        try {
            JsonWriter writer = new JsonWriter(new OutputStreamWriter(stream, "UTF-8"));
            getFrameWorkGson().toJson(obj, obj.getClass(), writer);
            writer.flush();
            writer.close();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    /**
     * Like writeFrameworkStream, but longs beyond the serializer's bounds are written as strings.
     */
    public static void writeFrameworkStream4Long4String(OutputStream stream, Object obj) throws IOException {
        try {
            JsonWriter writer = new JsonWriter(new OutputStreamWriter(stream, "UTF-8"));
            getFrameWorkGson4Long2String().toJson(obj, obj.getClass(), writer);
            writer.flush();
            writer.close();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    /**
     * Like writeFrameworkStream, but it uses getGson, so private TBase fields are written too.
     */
    public static void writeStream(OutputStream stream, Object obj) throws IOException {
        try {
            JsonWriter writer = new JsonWriter(new OutputStreamWriter(stream, "UTF-8"));
            getGson().toJson(obj, obj.getClass(), writer);
            writer.flush();
            writer.close();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    /**
     * Decodes one UTF-8 JSON value into clazz, and closing the reader closes stream too. An
     * IOException while building or closing the reader is printed and swallowed, so the result is
     * then null or the value already parsed. Gson's unchecked parse errors reach the caller.
     */
    public static <T> T readStream(InputStream stream, Class<T> clazz) {
        Object obj = null;

        try {
            JsonReader reader = new JsonReader(new InputStreamReader(stream, "UTF-8"));
            obj = getGson().fromJson(reader, clazz);
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return (T) obj;
    }

    /**
     * Reads exactly like readStream, because the Long serializer of this instance only affects
     * writing.
     */
    public static <T> T readStream4Long2String(InputStream stream, Class<T> clazz) {
        Object obj = null;

        try {
            JsonReader reader = new JsonReader(new InputStreamReader(stream, "UTF-8"));
            obj = getGson4Long2String().fromJson(reader, clazz);
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return (T) obj;
    }

    public static <T> List<T> readStream2List(InputStream stream, final Class<T> clazz) {
        // A hand-built List<clazz> type, so Gson creates clazz elements rather than generic maps.
        // The owner is null because List is a top-level type.
        ParameterizedType type = new ParameterizedType() {
            public Type[] getActualTypeArguments() {
                return new Type[]{clazz};
            }

            public Type getRawType() {
                return List.class;
            }

            public Type getOwnerType() {
                return null;
            }
        };
        List list = null;

        try {
            JsonReader reader = new JsonReader(new InputStreamReader(stream, "UTF-8"));
            list = (List) getGson().fromJson(reader, type);
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return list;
    }

    /**
     * Goes through getGson, so null fields appear as explicit nulls in the output.
     */
    public static <T> String t2Json(T obj) {
        return getGson().toJson(obj);
    }

    public static <T> T json2T(String json, Class<T> clazz) {
        return getGson().fromJson(json, clazz);
    }

    /**
     * Uses the same hand-built List<clazz> type as readStream2List, so each element is decoded as
     * clazz.
     */
    public static <T> List<T> json2Collection(String json, final Class<T> clazz) {
        ParameterizedType type = new ParameterizedType() {
            public Type[] getActualTypeArguments() {
                return new Type[]{clazz};
            }

            public Type getRawType() {
                return List.class;
            }

            public Type getOwnerType() {
                return null;
            }
        };
        return (List) getGson().fromJson(json, type);
    }

    /**
     * Decodes the same way as json2Collection, because Long2StringSerializer is not used when
     * reading.
     */
    public static <T> List<T> json2Collection4Long2String(String json, final Class<T> clazz) {
        ParameterizedType type = new ParameterizedType() {
            public Type[] getActualTypeArguments() {
                return new Type[]{clazz};
            }

            public Type getRawType() {
                return List.class;
            }

            public Type getOwnerType() {
                return null;
            }
        };
        return (List) getGson4Long2String().fromJson(json, type);
    }

    /**
     * Builds Map<String, clazz>. With Object.class this matches the registered adapter, so
     * {"a":1,"b":1.5} gives a = Integer 1 and b = Double 1.5. Other value classes go through
     * Gson's own map handling.
     */
    public static <T> Map<String, T> json2Map(String json, final Class<T> clazz) {
        ParameterizedType type = new ParameterizedType() {
            public Type[] getActualTypeArguments() {
                return new Type[]{String.class, clazz};
            }

            public Type getRawType() {
                return Map.class;
            }

            public Type getOwnerType() {
                return null;
            }
        };
        return (Map) getGson().fromJson(json, type);
    }

    /**
     * Decodes the same way as json2Map, because the Long serializer only affects writing.
     */
    public static <T> Map<String, T> json2Map4Long2String(String json, final Class<T> clazz) {
        ParameterizedType type = new ParameterizedType() {
            public Type[] getActualTypeArguments() {
                return new Type[]{String.class, clazz};
            }

            public Type getRawType() {
                return Map.class;
            }

            public Type getOwnerType() {
                return null;
            }
        };
        return (Map) getGson4Long2String().fromJson(json, type);
    }

    public static Map<String, Object> json2Map(String json) {
        return json2Map(json, Object.class);
    }

    /**
     * The whole JSON text is built in memory before it is gzipped. close() is needed to finish the
     * gzip trailer, and it also closes stream.
     */
    public static void writeGzipStream(OutputStream stream, Object obj) throws IOException {
        try {
            PrintWriter writer = new PrintWriter(new OutputStreamWriter(new GZIPOutputStream(stream), "UTF-8"));
            writer.write(getGson().toJson(obj, obj.getClass()));
            writer.flush();
            writer.close();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    /**
     * Same as writeGzipStream, but longs beyond the serializer's bounds are written as strings.
     */
    public static void writeGzipStream4Long2String(OutputStream stream, Object obj) throws IOException {
        try {
            PrintWriter writer = new PrintWriter(new OutputStreamWriter(new GZIPOutputStream(stream), "UTF-8"));
            writer.write(getGson4Long2String().toJson(obj, obj.getClass()));
            writer.flush();
            writer.close();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

    /**
     * Round-trips through t2Json and reparses the text, so null fields become JsonNull members.
     * getAsJsonObject throws IllegalStateException if t serializes to something other than an
     * object, such as a list or a string.
     */
    public static <T> JsonObject toJsonObj(T t) {
        String json = t2Json(t);
        return jsonParser.parse(json).getAsJsonObject();
    }

    /**
     * Same round trip for lists; the result is always a JSON array.
     */
    public static <T> JsonArray toJsonArray(List<T> list) {
        String json = t2Json(list);
        return jsonParser.parse(json).getAsJsonArray();
    }

    /**
     * Parses the text directly; text whose top level is not an object makes getAsJsonObject throw.
     */
    public static JsonObject toJsonObj(String json) {
        return jsonParser.parse(json).getAsJsonObject();
    }

    /**
     * Parses the text directly; text whose top level is not an array makes getAsJsonArray throw.
     */
    public static JsonArray toJsonArray(String json) {
        return jsonParser.parse(json).getAsJsonArray();
    }

    /**
     * Uses the log instance, so null fields are omitted from the output.
     */
    public static <T> String t2LogJson(T t) {
        return getLogGson().toJson(t);
    }

    /**
     * Reads JSON numbers back as int or long where they have no fraction, instead of always as double.
     */
    private static class MapDeserializerDoubleAsIntFix implements JsonDeserializer<Map<String, Object>> {

        /**
         * Expects a JSON object at the top level. read would return a List or a plain value for
         * anything else, and the cast to Map would then fail.
         */
        public Map<String, Object> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            return (Map) this.read(json);
        }

        /**
         * Walks the tree recursively. Arrays become ArrayLists, objects become maps, booleans and
         * strings stay as they are, and numbers are narrowed as shown below.
         */
        public Object read(JsonElement in) {
            JsonElement element;
            if (in.isJsonArray()) {
                List<Object> list = new ArrayList();
                Iterator iterator = in.getAsJsonArray().iterator();

                while (iterator.hasNext()) {
                    element = (JsonElement) iterator.next();
                    list.add(this.read(element));
                }

                return list;
            } else if (in.isJsonObject()) {
                // LinkedTreeMap keeps insertion order, so the keys come out in the order they had
                // in the JSON.
                Map<String, Object> map = new LinkedTreeMap();

                java.util.Map.Entry entry;
                // The update part of the for loop stores each entry after the body fetches it, and
                // each value is read recursively.
                for (Iterator entryIterator = in.getAsJsonObject().entrySet().iterator(); entryIterator.hasNext(); map.put((String) entry.getKey(), this.read((JsonElement) entry.getValue()))) {
                    entry = (java.util.Map.Entry) entryIterator.next();
                }

                return map;
            } else if (in.isJsonPrimitive()) {
                JsonPrimitive prim = in.getAsJsonPrimitive();
                if (prim.isBoolean()) {
                    return prim.getAsBoolean();
                } else if (prim.isString()) {
                    return prim.getAsString();
                } else if (prim.isNumber()) {
                    Number num = prim.getAsNumber();
                    // 3 or 3.0 gives intValue 3 and doubleValue 3.0, which are equal, so the
                    // result is Integer 3.
                    if (num.doubleValue() == (double) num.intValue()) {
                        return num.intValue();
                    } else {
                        // 5000000000 overflows int, so the first check fails, while longValue
                        // matches and the result is a Long. 1.5 matches neither and stays a Double
                        // 1.5.
                        return num.doubleValue() == (double) num.longValue() ? num.longValue() : num.doubleValue();
                    }
                } else {
                    return null;
                }
            } else {
                // JSON null values, such as "a":null, reach this branch and become null map
                // entries, so the key is kept.
                return null;
            }
        }
    }

    /**
     * Writes longs outside the range of MIN..MAX as strings.
     */
    private static class Long2StringSerializer implements JsonSerializer<Long> {

        public JsonElement serialize(Long src, Type typeOfSrc, JsonSerializationContext context) {
            // Both bounds are inclusive. 90071992547409 is written as a number, while
            // 90071992547410 or -90071992547410 is written as the string "90071992547410" or
            // "-90071992547410".
            return src <= 90071992547409L && src >= -90071992547409L ? new JsonPrimitive(src) : new JsonPrimitive(src.toString());
        }
    }
}
