/*
 * Gson deserializer for Date that hands every call to GsonUtils2.deserializeDate, which reads the
 * JSON value as epoch milliseconds. The shared INSTANCE is the one registered in GsonUtils2's
 * Gson.
 */
package com.meituan.epassport.base.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Date;

class DateDeserializer implements JsonDeserializer<Date> {

    public static final DateDeserializer INSTANCE = new DateDeserializer();

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        return GsonUtils2.deserializeDate(json, typeOfT, context);
    }
}
