package com.meituan.android.turbo.converter;

import android.util.SparseLongArray;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes a SparseLongArray like SparseArrayConverter does: an object holding mSize plus parallel mKeys
 * and mValues arrays in index order.
 */
public class SparseLongArrayAdapter extends Converter2 {

    public static final Converter2 INSTANCE = new SparseLongArrayAdapter();

    @Override
    public <T> void toJson(T object, JsonWriter out) throws IOException {
        SparseLongArray array = (SparseLongArray) object;
        if (array == null) {
            out.nullValue();
            return;
        }
        int size = array.size();
        out.beginObject();
        out.name("mSize");
        out.value(size);
        out.name("mKeys");
        out.beginArray();
        for (int i = 0; i < size; i++) {
            out.value(array.keyAt(i));
        }
        out.endArray();
        out.name("mValues");
        out.beginArray();
        for (int i = 0; i < size; i++) {
            out.value(array.valueAt(i));
        }
        out.endArray();
        out.endObject();
    }

    @Override
    public <T> T fromJson(Type typeOfT, JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        List<Integer> keys = new ArrayList<Integer>();
        List<Long> values = new ArrayList<Long>();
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
                in.beginArray();
                while (in.hasNext()) {
                    values.add(in.nextLong());
                }
                in.endArray();
            } else {
                in.skipValue();
            }
        }
        in.endObject();
        // Only as many pairs as mSize and both arrays allow.
        int count = Math.max(0, Math.min(size, Math.min(keys.size(), values.size())));
        SparseLongArray array = new SparseLongArray(count);
        for (int i = 0; i < count; i++) {
            array.put(keys.get(i), values.get(i));
        }
        return (T) array;
    }
}
