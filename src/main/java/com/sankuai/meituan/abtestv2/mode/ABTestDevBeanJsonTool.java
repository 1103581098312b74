/*
 * Converts ABTestDevBean to and from JSON by hand, using Gson's streaming reader and writer, and
 * is tagged with @JsonTool naming that class. toJson writes the five fields in a fixed order, and
 * fromJson reads them back in any order, so output from one is accepted by the other. Both methods
 * work directly on the caller's stream and leave it just after the object they handled. The class
 * has no fields, so one instance can be reused.
 */
package com.sankuai.meituan.abtestv2.mode;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.meituan.android.turbo.annotations.JsonTool;
import com.meituan.android.turbo.converter.Converter2;
import com.meituan.android.turbo.exceptions.JsonParseException;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@JsonTool("com.sankuai.meituan.abtestv2.mode.ABTestDevBean")
public final class ABTestDevBeanJsonTool extends Converter2 {

    /**
     * Shared converter instance; it carries no per-call state because the class holds no fields.
     */
    public static final Converter2 instance = new ABTestDevBeanJsonTool();

    @Override
    public <T> void toJson(T t, JsonWriter jsonWriter) throws IOException, JsonParseException {
        // Expects a non-null ABTestDevBean; a null String field goes through JsonWriter.value,
        // which writes it as null.
        ABTestDevBean x = (ABTestDevBean) t;
        jsonWriter.beginObject();
        jsonWriter.name("key");
        jsonWriter.value(x.key);
        jsonWriter.name("title");
        jsonWriter.value(x.title);
        jsonWriter.name("values");
        // A null array is written as JSON null rather than as an empty array, so fromJson can
        // restore null and empty as distinct values.
        if (x.values == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.beginArray();
            // Elements are read by index through reflection, and a null element is written as
            // null, e.g. {"a", null} becomes ["a",null].
            for (int i = 0, length = Array.getLength(x.values); i < length; i++) {
                jsonWriter.value((String) Array.get(x.values, i));
            }
            jsonWriter.endArray();
        }
        jsonWriter.name("defaultValue");
        jsonWriter.value(x.defaultValue);
        jsonWriter.name("serverValue");
        jsonWriter.value(x.serverValue);
        jsonWriter.endObject();
    }

    @Override
    public <T> T fromJson(final Type type, JsonReader jsonReader) throws IOException,
            JsonParseException {
        // A bare JSON null at the top level is consumed and yields a null bean instead of an empty
        // one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ABTestDevBean x = new ABTestDevBean();
        jsonReader.beginObject();
        // Keys may come in any order; a repeated key overwrites the earlier value, and a key that
        // never appears leaves its field null.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if ("key".equals(name)) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    x.key = null;
                } else {
                    x.key = jsonReader.nextString();
                }
            } else if ("title".equals(name)) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    x.title = null;
                } else {
                    x.title = jsonReader.nextString();
                }
            } else if ("values".equals(name)) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    x.values = null;
                } else {
                    // Elements go into a list first because the count is unknown until the array
                    // ends, and nulls inside the array are kept; ["a",null,"b"] gives three
                    // entries and then a String[3] in the same order.
                    List<String> list1 = new ArrayList<String>();
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        String s1;
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.nextNull();
                            s1 = null;
                        } else {
                            s1 = jsonReader.nextString();
                        }
                        list1.add(s1);
                    }
                    jsonReader.endArray();
                    Class<?> cls1 = String.class;
                    int size = list1.size();
                    // Array.newInstance with String.class yields a real String[], so the cast
                    // holds; an empty JSON array gives a zero-length array, not null.
                    x.values = (String[]) Array.newInstance(cls1, size);
                    for (int i = 0; i < size; i++) {
                        Array.set(x.values, i, list1.get(i));
                    }
                }
            } else if ("defaultValue".equals(name)) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    x.defaultValue = null;
                } else {
                    x.defaultValue = jsonReader.nextString();
                }
            } else if ("serverValue".equals(name)) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    x.serverValue = null;
                } else {
                    x.serverValue = jsonReader.nextString();
                }
            } else {
                // Unknown keys are skipped whole, including any nested objects or arrays, so extra
                // fields do not break parsing.
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // The cast to T is unchecked, so callers are expected to request ABTestDevBean.
        return (T) x;
    }

}
