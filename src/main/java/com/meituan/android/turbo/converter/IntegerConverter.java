/*
 * Writes an Integer as a JSON number and reads a JSON number into an Integer, returning null for a
 * JSON null.
 */
package com.meituan.android.turbo.converter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

public class IntegerConverter extends Converter2 {

    public static final Converter2 INSTANCE = new IntegerConverter();

    @Override
    public <T> void toJson(T object, JsonWriter out) throws IOException {
        out.value((Integer) object);
    }

    @Override
    public <T> T fromJson(Type typeOfT, JsonReader in) throws IOException {

        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        // nextInt throws NumberFormatException for any value that is not an exact int, e.g. 1.5 or
        // 3000000000.
        return ((T) (Integer) in.nextInt());
    }
}
