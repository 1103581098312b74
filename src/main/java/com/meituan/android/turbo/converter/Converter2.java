/*
 * Defines the two-way contract every converter follows: write one value to a JsonWriter, or read
 * one value of the requested type from a JsonReader, with the result cast to the caller's T.
 */
package com.meituan.android.turbo.converter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.meituan.android.turbo.exceptions.JsonParseException;

import java.io.IOException;
import java.lang.reflect.Type;

@SuppressWarnings("unchecked")
public abstract class Converter2 {
    public abstract <T> void toJson(T object, JsonWriter out) throws IOException, JsonParseException;

    /**
     * typeOfT carries the type arguments for generic containers; an implementation consumes
     * exactly one JSON value, so loops in container converters can go on to read the next sibling.
     */
    public abstract <T> T fromJson(Type typeOfT, JsonReader in) throws IOException, JsonParseException;

}
