/*
 * Supplies ConcurrentHashMap steps for the map cloning template. Unlike the other map steps,
 * copyOf returns the source itself, so entries are read straight from the live map into a new
 * empty one.
 */
package com.meituan.android.common.holmes.cloner.core.fast.map;

import android.support.annotation.NonNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConcurrentHashMapCloner extends MapCloner {
    @Override
    protected Map createEmpty(@NonNull Map from) {
        return newEmptyMap((ConcurrentHashMap) from);
    }

    @Override
    protected Map copyOf(@NonNull Map from) {
        return passThroughMap((ConcurrentHashMap) from);
    }

    protected ConcurrentHashMap newEmptyMap(@NonNull ConcurrentHashMap source) {
        return new ConcurrentHashMap();
    }

    protected ConcurrentHashMap passThroughMap(@NonNull ConcurrentHashMap source) {
        // No copy is made; the same instance is returned.
        return source;
    }
}
