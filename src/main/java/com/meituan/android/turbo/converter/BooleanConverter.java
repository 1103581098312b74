/*
 * Reads and writes a single JSON boolean for both boolean and Boolean targets, returning null for
 * a JSON null.
 */
package com.meituan.android.turbo.converter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

public final class BooleanConverter extends Converter2 {

    public static final Converter2 INSTANCE = new BooleanConverter();

    @Override
    public <T> void toJson(T object, JsonWriter out) throws IOException {
        out.value((Boolean) object);
    }

    @Override
    public <T> T fromJson(Type typeOfT, JsonReader in) throws IOException {

        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        // nextBoolean accepts only a boolean token, so a quoted "true" is rejected instead of
        // converted.
        return (T) (Boolean) in.nextBoolean();
    }
}
