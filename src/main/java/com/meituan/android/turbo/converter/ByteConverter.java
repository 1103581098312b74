/*
 * Reads and writes a single JSON number for byte and Byte targets, with a JSON null read back as
 * null.
 */
package com.meituan.android.turbo.converter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

public final class ByteConverter extends Converter2 {

    public static final Converter2 INSTANCE = new ByteConverter();

    @Override
    public <T> void toJson(T object, JsonWriter out) throws IOException {
        out.value((Byte) object);
    }

    @Override
    public <T> T fromJson(Type typeOfT, JsonReader in) throws IOException {

        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        // The int is narrowed without a range check, so 300 becomes 44 and 128 becomes -128.
        return (T) (Byte) (byte) in.nextInt();
    }
}
