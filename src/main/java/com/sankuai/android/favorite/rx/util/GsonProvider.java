/*
 * Keeps one lazily created instance holding a GsonBuilder; callers run buildGson() before reading
 * the Gson.
 */
package com.sankuai.android.favorite.rx.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonProvider {

    private static GsonProvider instance;
    private final GsonBuilder gsonBuilder = new GsonBuilder();
    private Gson gson;

    public static synchronized GsonProvider getInstance() {
        if (instance == null) {
            instance = new GsonProvider();
        }
        return instance;
    }

    /**
     * Each call replaces the held Gson with a new one from the same builder.
     */
    public void buildGson() {
        gson = gsonBuilder.create();
    }

    // Null until buildGson() has been called.
    public Gson getGson() {
        return gson;
    }

}
