package com.meituan.android.turbo.converter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

public class StringAdapter extends Converter2 {

    public static final Converter2 INSTANCE = new StringAdapter();

    @Override
    public <T> void toJson(T object, JsonWriter out) throws IOException {
        out.value((String) object);
    }

    @Override
    public <T> T fromJson(Type typeOfT, JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // A boolean is read as its text; numbers come back as written, since nextString accepts them.
        if (token == JsonToken.BOOLEAN) {
            return (T) Boolean.toString(in.nextBoolean());
        }
        return (T) in.nextString();
    }
}
