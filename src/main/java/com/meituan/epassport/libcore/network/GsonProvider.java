/*
 * Supplies one default-configured Gson instance, built once when the enum constant loads and
 * shared with ConvertFactory.
 */
package com.meituan.epassport.libcore.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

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
