/*
 * Supplies the framework ArrayMap steps for the map cloning template, using the copy constructor
 * to get the entries to walk. android.util.ArrayMap exists only from API level 19, which matches
 * the TargetApi annotation.
 */
package com.meituan.android.common.holmes.cloner.core.fast.map;

import android.annotation.TargetApi;
import android.support.annotation.NonNull;
import android.util.ArrayMap;

import java.util.Map;

@TargetApi(19)
public class ArrayMapCloner extends MapCloner {
    @Override
    protected Map createEmpty(@NonNull Map from) {
        return newEmptyMap((ArrayMap) from);
    }

    @Override
    protected Map copyOf(@NonNull Map from) {
        return copyMap((ArrayMap) from);
    }

    protected ArrayMap copyMap(@NonNull ArrayMap source) {
        return new ArrayMap(source);
    }

    protected ArrayMap newEmptyMap(@NonNull ArrayMap source) {
        // The argument is the copy made by copyMap, so the capacity equals the number of source
        // entries.
        return new ArrayMap(source.size());
    }
}
