/*
 * Writes a character as a one-character JSON string and reads back the first character of a JSON
 * string, mapping a JSON null to null.
 */
package com.meituan.android.turbo.converter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

public final class CharConverter extends Converter2 {

    public static final Converter2 INSTANCE = new CharConverter();

    @Override
    public <T> void toJson(T object, JsonWriter out) throws IOException {
        if (object == null) {
            out.nullValue();
            return;
        }
        out.value(String.valueOf(object));
    }

    @Override
    public <T> T fromJson(Type typeOfT, JsonReader in) throws IOException {

        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        // Extra characters are dropped, e.g. "ab" reads as 'a'; an empty string makes charAt throw
        // StringIndexOutOfBoundsException.
        return (T) (Character) in.nextString().charAt(0);
    }
}
