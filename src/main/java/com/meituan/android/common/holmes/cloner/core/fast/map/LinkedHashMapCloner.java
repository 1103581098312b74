/*
 * Supplies LinkedHashMap steps for the map cloning template: the input is shallow-copied with
 * clone() to get the entries to walk, and the result is a new LinkedHashMap.
 */
package com.meituan.android.common.holmes.cloner.core.fast.map;

import android.support.annotation.NonNull;

import java.util.LinkedHashMap;
import java.util.Map;

public class LinkedHashMapCloner extends MapCloner {
    @Override
    protected Map createEmpty(@NonNull Map from) {
        return newEmptyMap((LinkedHashMap) from);
    }

    @Override
    protected Map copyOf(@NonNull Map from) {
        return cloneMap((LinkedHashMap) from);
    }

    protected LinkedHashMap cloneMap(@NonNull LinkedHashMap source) {
        return (LinkedHashMap) source.clone();
    }

    protected LinkedHashMap newEmptyMap(@NonNull LinkedHashMap source) {
        // Entries are put in the copy's iteration order, so the result repeats that order.
        return new LinkedHashMap();
    }
}
