package com.meituan.epassport.base.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * One Gson instance with default settings, shared by every network conversion.
 */
public enum GsonProvider {

    INSTANCE;
    private Gson mGson;

    GsonProvider() {
        mGson = new GsonBuilder().create();
    }

    public Gson getGson() {
        return mGson;
    }
}
