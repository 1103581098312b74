/*
 * Holds one process-wide GsonBuilder, lets callers register type adapters on it, and builds a Gson
 * from it on demand. Only getInstance is synchronized.
 */
package com.meituan.android.mrn.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;

import java.lang.reflect.Type;

public class GsonProvider {

    private static GsonProvider instance;

    private final GsonBuilder builder;

    private Gson gson;

    private GsonProvider() {
        builder = new GsonBuilder();
    }

    public static synchronized GsonProvider getInstance() {
        if (instance == null) {
            instance = new GsonProvider();
        }
        return instance;
    }

    public void registerTypeAdapter(Type type, Object typeAdapter) {
        builder.registerTypeAdapter(type, typeAdapter);
    }

    /**
     * Adapters registered after this call reach the Gson only when buildGson is called again.
     */
    public void buildGson() {
        // Long values are written as JSON strings, so 12L serializes as "12".
        gson = builder.setLongSerializationPolicy(LongSerializationPolicy.STRING).create();
    }

    public Gson getGson() {
        if (gson == null) {
            buildGson();
        }
        return gson;
    }
}
