/*
 * Lazily keeps one process-wide Gson whose builder already maps FavoriteData to
 * FavoriteDeserializer. getGson builds the Gson once and caches it, so adapters added through
 * registerTypeAdapter only take effect if they are registered before the first getGson call;
 * ApiConfig makes that call when it initializes.
 */
package com.sankuai.android.favorite.rx.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sankuai.android.favorite.rx.FavoriteDeserializer;
import com.sankuai.android.favorite.rx.model.FavoriteData;

import java.lang.reflect.Type;

public class GsonHolder {
    private final GsonBuilder gsonBuilder;
    private Gson gson;
    private static GsonHolder sInstance;

    private GsonHolder() {
        gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(FavoriteData.class, new FavoriteDeserializer());
    }

    public static synchronized GsonHolder getInstance() {
        if (sInstance == null) {
            sInstance = new GsonHolder();
        }
        return sInstance;
    }

    /**
     * This only changes the builder, so a Gson already cached by getGson ignores it.
     */
    public void registerTypeAdapter(Type type, Object object) {
        gsonBuilder.registerTypeAdapter(type, object);
    }

    public Gson getGson() {
        if (this.gson == null) {
            this.gson = gsonBuilder.create();
        }
        return gson;
    }
}
