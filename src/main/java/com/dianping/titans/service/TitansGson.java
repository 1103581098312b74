/*
 * Lazily builds one shared Gson that handles only fields marked @Expose; synchronization prevents
 * concurrent first calls from building two.
 */
package com.dianping.titans.service;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class TitansGson {
    private static Gson gson;

    public static synchronized Gson getGson() {
        if (gson == null) {
            gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        }
        return gson;
    }
}
