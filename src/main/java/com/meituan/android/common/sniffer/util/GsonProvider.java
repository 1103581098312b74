package com.meituan.android.common.sniffer.util;

import com.google.gson.Gson;

/**
 * The one Gson Sniffer parses and writes reports with.
 */
public final class GsonProvider {
    private static final Gson GSON = new Gson();

    private GsonProvider() {
    }

    public static Gson getGson() {
        return GSON;
    }
}
