/*
 * Encodes an Android SparseArray as a JSON object with mSize, mKeys and mValues, where keys and
 * values are parallel arrays in index order, and rebuilds a SparseArray from that shape. Values
 * are written with converters chosen per element's runtime class and read with the converter for
 * the single type argument, so reading needs a parameterized type. The properties may appear in
 * any order, and unknown names are skipped.
 */
package com.meituan.android.turbo.converter;

import android.util.SparseArray;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.meituan.android.turbo.GenericTypes;
import com.meituan.android.turbo.TurboJson;
import com.meituan.android.turbo.exceptions.JsonParseException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SparseArrayConverter extends Converter2 {

    public static final Converter2 INSTANCE = new SparseArrayConverter();

    @Override
    public <T> void toJson(T object, JsonWriter out) throws IOException, JsonParseException {
        SparseArray array = (SparseArray) object;

        if (array == null) {
            out.nullValue();
            return;
        }

        // keyAt and valueAt walk the entries in ascending key order, so the two arrays line up by
        // position.
        int size = array.size();

        out.beginObject();
        out.name("mSize");
        out.value(size);
        out.name("mKeys");
        out.beginArray();
        int i;
        for (i = 0; i < size; i++) {
            out.value(array.keyAt(i));
        }
        out.endArray();
        out.name("mValues");
        out.beginArray();
        for (i = 0; i < size; i++) {
            Object element = array.valueAt(i);
            if (element == null) {
                out.nullValue();
            } else {
                TurboJson.findConverter(element.getClass()).toJson(element, out);
            }
        }
        out.endArray();
        out.endObject();
    }

    @Override
    public <T> T fromJson(Type typeOfT, JsonReader in) throws IOException, JsonParseException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        List keys = new ArrayList();
        List values = new ArrayList();
        int size = 0;

        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            if ("mSize".equals(name)) {
                size = in.nextInt();
            } else if ("mKeys".equals(name)) {
                in.beginArray();
                while (in.hasNext()) {
                    keys.add(in.nextInt());
                }
                in.endArray();
            } else if ("mValues".equals(name)) {
                // Resolved only when mValues is reached, so a payload without mValues never needs
                // the type argument.
                Type typeArgument = GenericTypes.getActualTypeArguments(typeOfT)[0];
                Converter2 converter2 = TurboJson.getConverter(typeArgument);
                in.beginArray();
                while (in.hasNext()) {
                    Object value = converter2.fromJson(typeArgument, in);
                    values.add(value);
                }
                in.endArray();
            } else {
                in.skipValue();
            }
        }
        in.endObject();

        // Only positions covered by mSize, the key list and the value list together are used, e.g.
        // mSize 3 with 2 keys and 4 values rebuilds 2 entries; a missing or negative mSize gives
        // an empty array.
        int count = Math.max(0, Math.min(size, Math.min(keys.size(), values.size())));
        SparseArray sparseArray = new SparseArray(count);
        for (int i = 0; i < count; i++) {
            // put keeps the array sorted by key, and a repeated key keeps the later value.
            sparseArray.put((Integer) keys.get(i), values.get(i));
        }

        return (T) sparseArray;
    }
}
