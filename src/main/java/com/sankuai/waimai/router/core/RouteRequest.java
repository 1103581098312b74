package com.sankuai.waimai.router.core;

import android.content.Context;

/**
 * A route request as interceptors and completion listeners see it; UriRequest is the
 * implementation.
 */
public interface RouteRequest {

    /**
     * The field stored under key when it has the given type, else defaultValue.
     */
    <T> T readField(Class<T> type, String key, T defaultValue);

    /**
     * Stores a field of the request.
     */
    RouteRequest writeField(String key, Object value);

    /**
     * Stores a field of the request, replacing the one under key.
     */
    RouteRequest replaceField(String key, Object value);

    /**
     * The context the request was started from.
     */
    Context context();
}
