/*
 * Writes a Long as a JSON number and reads a JSON number into a Long, with a JSON null read back
 * as null.
 */
package com.meituan.android.turbo.converter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

public final class LongConverter extends Converter2 {

    public static final Converter2 INSTANCE = new LongConverter();

    @Override
    public <T> void toJson(T object, JsonWriter out) throws IOException {
        out.value((Long) object);
    }

    @Override
    public <T> T fromJson(Type typeOfT, JsonReader in) throws IOException {

        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        // nextLong rejects a fractional value such as 1.5 with NumberFormatException instead of
        // truncating it.
        return (T) (Long) in.nextLong();
    }
}
