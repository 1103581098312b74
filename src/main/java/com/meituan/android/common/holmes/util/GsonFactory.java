/*
 * Builds a new Gson on each call that writes NaN and Infinity, leaves HTML characters unescaped,
 * and writes complex map keys as arrays.
 */
package com.meituan.android.common.holmes.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonFactory {

    public static Gson create() {
        return new GsonBuilder().serializeSpecialFloatingPointValues()
                .disableHtmlEscaping()
                .enableComplexMapKeySerialization()
                .create();
    }
}
