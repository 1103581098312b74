/*
 * Converts between plain objects and the JSON tree by reflection on each class's own declared
 * fields. toJson walks the non-static fields, maps primitives, String, byte[] and String[] by
 * matching the field type's toString against TYPE_NAMES, and recurses into other references and
 * object arrays. fromJson creates the target with its no-argument constructor, then fills each
 * declared field whose name matches a JSON key through the matching as* view. Each field's failure
 * is logged and swallowed, so a partly filled result is possible; only a failure to create the
 * object gives null.
 */
package com.sankuai.win.util.json;

import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.win.util.ArrayTool;
import com.sankuai.win.util.Base64Codec;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class JsonMapper {

    private static final String LOG_TAG = "Json";

    /**
     * The switch treats the position that ArrayTool.indexOf finds for a field type's toString as
     * the type code, so "int" at position 2 selects TYPE_INT. The codes line up with getType of
     * JsonBoolean (1) through JsonDouble (5), JsonArray2 (8) and JsonNull2 (10); labels such as
     * "Object" or "null" match no Class.toString.
     */
    private static final String[] TYPE_NAMES = new String[]{
            "",
            boolean.class.toString(),
            int.class.toString(),
            long.class.toString(),
            float.class.toString(),
            double.class.toString(),
            String.class.toString(),
            "Object",
            "ObjectArray",
            "",
            "null",
            byte[].class.toString(),
            String[].class.toString()
    };

    private static final int TYPE_BOOLEAN = 1;
    private static final int TYPE_INT = 2;
    private static final int TYPE_LONG = 3;
    private static final int TYPE_FLOAT = 4;
    private static final int TYPE_DOUBLE = 5;
    private static final int TYPE_STRING = 6;
    private static final int TYPE_BYTES = 11;
    private static final int TYPE_STRINGS = 12;

    private JsonMapper() {

    }

    /**********************************************************
     * Object --> JsonObject
     **********************************************************/

    /**
     * 将对象转换成JsonObject
     *
     * @param o 对象
     * @return JSON对像
     */
    public static JsonObject2 toJson(Object o) {
        if (o != null) {
            JsonObject2 jObj = new JsonObject2();
            Class<?> clz = o.getClass();
            // getDeclaredFields leaves out inherited fields, so superclass state is not written.
            Field[] fields = clz.getDeclaredFields();
            for (Field f : fields) {
                writeField(f, o, jObj);
            }

            return jObj;
        }
        return null;
    }

    private static void writeField(Field f, Object o, JsonObject2 jObj) {
        if (Modifier.isStatic(f.getModifiers())) {
            return;
        }
        final String key = f.getName();
        final Class<?> type = f.getType();
        final String typeName = type.toString();
        // Lets private fields be read; without it f.get would throw IllegalAccessException, which
        // the catch below would only log.
        f.setAccessible(true);
        try {
            // Types with no entry in the table take the default branch. This includes boxed
            // numbers such as Integer.
            switch (ArrayTool.indexOf(TYPE_NAMES, typeName)) {
                case TYPE_BOOLEAN:
                    jObj.put(key, f.getBoolean(o));
                    break;
                case TYPE_INT:
                    jObj.put(key, f.getInt(o));
                    break;
                case TYPE_LONG:
                    jObj.put(key, f.getLong(o));
                    break;
                case TYPE_FLOAT:
                    jObj.put(key, f.getFloat(o));
                    break;
                case TYPE_DOUBLE:
                    jObj.put(key, f.getDouble(o));
                    break;
                case TYPE_STRING:
                    jObj.put(key, (String) f.get(o));
                    break;
                case TYPE_BYTES: {
                    jObj.put(key, (byte[]) f.get(o));
                    break;
                }
                case TYPE_STRINGS: {
                    String[] sArray = (String[]) f.get(o);
                    if (sArray != null) {
                        JsonArray2 jArray = new JsonArray2();
                        // Each string is wrapped by putting it into a scratch object under the
                        // same key and reading the JSON value back, so the String conversion of
                        // put is reused; only the wrapped values go into jArray.
                        JsonObject2 holder = new JsonObject2();
                        for (String s : sArray) {
                            holder.put(key, s);
                            jArray.add(holder.get(key));
                        }
                        jObj.put(key, jArray);
                    } else {
                        // A null array is written as an explicit JsonNull2, so the key still
                        // appears.
                        jObj.put(key, new JsonNull2());
                    }
                    break;
                }
                default: // 此类型使用使用通用方式转换
                    writeComplexField(f, o, jObj, type);
                    break;
            }
        } catch (Exception e) {
            LogHelper.logError(LOG_TAG, e);
        }
    }

    private static void writeComplexField(Field f, Object o, JsonObject2 jObj, Class<?> type)
            throws IllegalAccessException {
        final String key = f.getName();
        if (type.isArray()) {
            Object[] oArray = (Object[]) f.get(o);
            if (oArray != null) {
                JsonArray2 jArray = new JsonArray2();
                for (int i = 0; i < oArray.length; i++) {
                    jArray.add(toJson(oArray[i]));
                }
                jObj.put(key, jArray);
            } else {
                jObj.put(key, new JsonNull2());
            }
        } else { // 引用类型字段
            jObj.put(key, toJson(f.get(o)));
        }
        LogHelper.debug(LOG_TAG, "not support type " + key + " " + type.toString());
    }

    /**********************************************************
     * JsonObject --> Object
     **********************************************************/
    /**
     * 将JsonObject对象转换为特定类型
     */
    public static <T> T fromJson(JsonValue jValue, Class<T> clz) {
        if (jValue == null) {
            return null;
        }
        try {
            T o = clz.newInstance();
            // A JSON value that is not a JsonObject2 still yields this default-constructed
            // instance. A class with no usable no-argument constructor throws above, and the
            // result is null.
            if (jValue instanceof JsonObject2) {
                JsonObject2 jObj = (JsonObject2) jValue;
                for (String key : jObj.keys()) {
                    Field f;
                    try {
                        // Matches the key exactly and only on clz itself, so keys for inherited
                        // fields are ignored.
                        f = clz.getDeclaredField(key);
                    } catch (NoSuchFieldException e) {
                        // 没有对应字段的键跳过
                        f = null;
                    }
                    if (f != null) {
                        readField(f, jObj.get(key), o);
                    }
                }
            }
            return o;
        } catch (Exception e) {
            LogHelper.logError(LOG_TAG, e);
            return null;
        }
    }

    /**
     * Each case converts through the value's as* view, so a mismatched type is coerced rather than
     * rejected: a JsonNull2 gives 0, false or the text "null", and a JsonDouble 2.7 read into an
     * int field gives 2.
     */
    private static void readField(Field f, JsonValue jValue, Object o) {
        if (Modifier.isStatic(f.getModifiers())) {
            return;
        }
        final Class<?> type = f.getType();
        final String typeName = type.toString();
        f.setAccessible(true);
        try {
            switch (ArrayTool.indexOf(TYPE_NAMES, typeName)) {
                case TYPE_BOOLEAN:
                    f.set(o, jValue.asBoolean());
                    break;
                case TYPE_INT:
                    f.set(o, jValue.asInt());
                    break;
                case TYPE_LONG:
                    f.set(o, jValue.asLong());
                    break;
                case TYPE_FLOAT:
                    f.set(o, jValue.asFloat());
                    break;
                case TYPE_DOUBLE:
                    f.set(o, jValue.asDouble());
                    break;
                case TYPE_STRING:
                    f.set(o, jValue.asString());
                    break;
                case TYPE_BYTES:
                    f.set(o, Base64Codec.decode(jValue.asString()));
                    break;
                case TYPE_STRINGS:
                    f.set(o, readStringArray(jValue));
                    break;
                default: // 此类型使用使用通用方式转换
                    LogHelper.debug(LOG_TAG, "not support type " + f.getName() + " " + type.toString());
                    // Object arrays and boxed values are read first. Other nested types recurse
                    // through fromJson. If that returns null, a reference field is set to null.
                    Object value = null;
                    if (type.isArray() && jValue instanceof JsonArray2) {
                        value = readObjectArray((JsonArray2) jValue, type.getComponentType());
                    } else if (jValue instanceof JsonObject2) {
                        value = readBoxed((JsonObject2) jValue, type);
                    }
                    // The fromJson fallback creates an object even for a non-object value. For
                    // Integer, which has no no-argument constructor, it logs the failure and the
                    // field gets null.
                    f.set(o, value != null ? value : fromJson(jValue, type));
                    break;
            }
        } catch (Exception e) {
            LogHelper.logError(LOG_TAG, e);
        }
    }

    private static Object readObjectArray(JsonArray2 jArray, Class<?> componentType) {
        Object array = Array.newInstance(componentType, jArray.size());
        for (int i = 0; i < jArray.size(); i++) {
            Array.set(array, i, fromJson(jArray.get(i), componentType));
        }
        return array;
    }

    /**
     * Expects the boxed number under a "value" key. Other types return null, so readField falls
     * back to fromJson.
     */
    private static Object readBoxed(JsonObject2 jObj, Class<?> type) {
        if (type == Integer.class) {
            return jObj.get("value").asInt();
        } else if (type == Long.class) {
            return jObj.get("value").asLong();
        } else if (type == Float.class) {
            return jObj.get("value").asFloat();
        } else if (type == Double.class) {
            return jObj.get("value").asDouble();
        } else if (type == Boolean.class) {
            return jObj.get("value").asBoolean();
        }
        return null;
    }

    /**
     * A JSON array is converted element by element through asString. Any other value becomes a
     * one-element array, so "a" and a JsonNull2 ("null") both give length 1.
     */
    private static String[] readStringArray(JsonValue jValue) {
        if (jValue instanceof JsonArray2) {
            JsonArray2 jArray = (JsonArray2) jValue;
            String[] strings = new String[jArray.size()];
            for (int i = 0; i < strings.length; i++) {
                strings[i] = jArray.get(i).asString();
            }
            return strings;
        } else {
            return new String[]{jValue.asString()};
        }
    }
}
