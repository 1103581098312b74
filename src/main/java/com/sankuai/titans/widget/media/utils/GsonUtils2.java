/*
 * Lazily builds one shared Gson that reads and writes only fields marked @Expose. The volatile
 * field and the second null check under the class lock mean only one instance is ever stored.
 */
package com.sankuai.titans.widget.media.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonUtils2 {
    private static volatile Gson gson;

    public static Gson getGson() {
        if (gson == null) {
            synchronized (GsonUtils2.class) {
                if (gson == null) {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.excludeFieldsWithoutExposeAnnotation();
                    gson = gsonBuilder.create();
                }
            }
        }
        return gson;
    }

}
