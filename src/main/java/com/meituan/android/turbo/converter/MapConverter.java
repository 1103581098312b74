/*
 * Writes any Map as a JSON object and reads a JSON object back into a new map of the requested raw
 * type. Keys are written as String.valueOf(key), and each value goes through the converter found
 * for its runtime class. On reading, the key and value converters come from the two type
 * arguments. Each property name is promoted to a value token so the key converter can parse it
 * like any JSON value, so a name "1" becomes Integer 1 in a Map<Integer, ...>.
 */
package com.meituan.android.turbo.converter;

import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.meituan.android.turbo.GenericTypes;
import com.meituan.android.turbo.TurboJson;
import com.meituan.android.turbo.exceptions.JsonParseException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MapConverter extends Converter2 {

    public static final Converter2 INSTANCE = new MapConverter();

    @Override
    public <T> void toJson(T object, JsonWriter out) throws IOException, JsonParseException {

        if (object == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) object).entrySet()) {
            // Keys with equal string forms, e.g. Integer 1 and String "1", produce the same
            // property name twice in the output.
            out.name(String.valueOf(entry.getKey()));
            if (entry.getValue() == null) {
                out.nullValue();
            } else {
                TurboJson.findConverter(entry.getValue().getClass()).toJson(entry.getValue(), out);
            }
        }
        out.endObject();
    }

    @Override
    public <T> T fromJson(Type typeOfT, JsonReader in) throws IOException, JsonParseException {

        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        Class rawType = GenericTypes.getRawType(typeOfT);
        // A plain Class yields null arguments, so this path needs a parameterized type carrying
        // both key and value arguments.
        Type[] actualTypeArguments = GenericTypes.getActualTypeArguments(typeOfT);

        Converter2 keyConverter = TurboJson.getConverter(actualTypeArguments[0]);
        Converter2 valueConverter = TurboJson.getConverter(actualTypeArguments[1]);

        Map map = newMap(rawType);

        in.beginObject();
        while (in.hasNext()) {
            // Read the property name as a value so the key converter can parse it
            JsonReaderInternalAccess.INSTANCE.promoteNameToValue(in);
            Object key = keyConverter.fromJson(actualTypeArguments[0], in);
            Object value = valueConverter.fromJson(actualTypeArguments[1], in);
            // A repeated JSON name replaces the earlier entry, so the last value wins.
            map.put(key, value);
        }
        in.endObject();

        return (T) map;
    }

    /**
     * Map and HashMap become HashMap and LinkedHashMap stays LinkedHashMap; other interfaces are
     * rejected, and concrete classes such as TreeMap are built with their no-argument constructor.
     */
    private Map newMap(Class rawType) throws JsonParseException {
        Map map;
        if (rawType == Map.class || rawType == HashMap.class) {
            map = new HashMap();
        } else if (rawType == LinkedHashMap.class) {
            map = new LinkedHashMap();
        } else {
            //尝试利用默认构造函数
            if (rawType.isInterface()) {
                throw new JsonParseException("Can't create instance for: " + rawType.getSimpleName());
            }
            try {
                map = (Map) rawType.newInstance();
            } catch (Exception e) {
                throw new JsonParseException(e);
            }
        }
        return map;
    }
}
