/*
 * Writes a Double as a JSON number and reads a JSON number into a Double, with a JSON null read
 * back as null.
 */
package com.meituan.android.turbo.converter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

public final class DoubleConverter extends Converter2 {

    public static final Converter2 INSTANCE = new DoubleConverter();

    @Override
    public <T> void toJson(T object, JsonWriter out) throws IOException {
        out.value((Double) object);
    }

    @Override
    public <T> T fromJson(Type typeOfT, JsonReader in) throws IOException {

        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        // nextDouble also parses a quoted numeric string, such as "1.5", into a double.
        return (T) (Double) in.nextDouble();
    }
}
