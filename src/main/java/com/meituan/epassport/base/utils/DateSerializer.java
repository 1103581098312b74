/*
 * Gson serializer for Date that defers to GsonUtils2.serializeDate, so dates are written as a JSON
 * string of epoch milliseconds. Its INSTANCE is registered in GsonUtils2's Gson.
 */
package com.meituan.epassport.base.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

class DateSerializer implements JsonSerializer<Date> {

    public static final DateSerializer INSTANCE = new DateSerializer();

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        return GsonUtils2.serializeDate(src, typeOfSrc, context);
    }
}
