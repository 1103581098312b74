/*
 * Writes a Float as a JSON number and reads a JSON number into a Float, mapping a JSON null to
 * null.
 */
package com.meituan.android.turbo.converter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

public final class FloatConverter extends Converter2 {

    public static final Converter2 INSTANCE = new FloatConverter();

    @Override
    public <T> void toJson(T object, JsonWriter out) throws IOException {
        out.value((Float) object);
    }

    @Override
    public <T> T fromJson(Type typeOfT, JsonReader in) throws IOException {

        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        // The double is narrowed to float, so 0.1 reads as the nearest float, 0.100000001..., and
        // values beyond float range become infinity.
        return (T) (Float) (float) in.nextDouble();
    }
}
