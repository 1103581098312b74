package com.sankuai.titans.protocol.utils;

import com.google.gson.Gson;

/**
 * The one Gson instance the web container uses for its configs, reports and bridge models.
 */
public class JsonUtils2 {
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}
