/*
 * Converts every request and response body with Gson, building each converter from a type adapter
 * looked up for the declared type. Neither method returns null, so this factory accepts any type
 * it is asked about.
 */
package com.sankuai.ng.retrofit2.converter.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.sankuai.ng.retrofit2.Converter2;
import com.sankuai.ng.retrofit2.RequestBody2;
import com.sankuai.ng.retrofit2.ResponseBody2;
import com.sankuai.ng.retrofit2.Retrofit2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Converts request and response bodies with Gson.
 */
public final class JsonConverterFactory extends Converter2.Factory {
    /** Create an instance using a default {@link Gson} instance for conversion. */
    public static JsonConverterFactory create() {
        return create(new Gson());
    }

    /** Create an instance using {@code gson} for conversion. */
    public static JsonConverterFactory create(Gson gson) {
        return new JsonConverterFactory(gson);
    }

    /**
     * Shared by every converter created here, so its configuration applies to all bodies.
     */
    private final Gson gson;

    private JsonConverterFactory(Gson gson) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        this.gson = gson;
    }

    @Override
    public Converter2<ResponseBody2, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                         Retrofit2 retrofit) {
        // The adapter is looked up once, when the converter is built, and reused for every body
        // that converter handles.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new JsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter2<?, RequestBody2> requestBodyConverter(Type type,
                                                           Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit2 retrofit) {
        // Request bodies use the same Gson instance, so both directions serialize the same way.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new JsonRequestBodyConverter<>(gson, adapter);
    }
}
