/*
 * Gson serializer that writes a FingerItem as just its payload: the data on success, otherwise the
 * failure reason, with no wrapper object or flag.
 */
package com.meituan.android.common.fingerprint.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.meituan.android.common.fingerprint.info.FingerprintInfo;

import java.lang.reflect.Type;

public class FingerItemSerializer<T> implements JsonSerializer<FingerprintInfo.FingerItem<T>>{
    @Override
    public JsonElement serialize(FingerprintInfo.FingerItem<T> src, Type typeOfSrc, JsonSerializationContext context) {
        return serializeItem(src, typeOfSrc, context);
    }

    /**
     * The JSON shape of the field therefore depends on success, so readers must accept either the
     * data's shape or the reason's.
     */
    public JsonElement serializeItem(FingerprintInfo.FingerItem<T> src, Type typeOfSrc, JsonSerializationContext context) {
        if(src.success){
            return context.serialize(src.data);
        }else {
            return context.serialize(src.reason);
        }
    }
}
