/*
 * Parses JSON into the given class with a new Gson. It returns null both for empty input and for
 * any parse failure, so callers cannot tell those cases apart.
 */
package com.sankuai.erp.hid.util;

import com.google.gson.Gson;

public final class JsonUtils2 {

    public static <T> T fromJson5(final String json, final Class<T> type) {
        if (StringUtils2.isEmpty(json)) {
            return null;
        }

        try {
            final Gson gson = new Gson();
            return gson.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }
}
