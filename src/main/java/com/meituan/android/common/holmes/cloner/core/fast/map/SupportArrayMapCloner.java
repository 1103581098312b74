/*
 * Supplies the support-library ArrayMap steps for the map cloning template: the copy constructor
 * gives the entries to walk, and the empty result is presized to that copy's size.
 */
package com.meituan.android.common.holmes.cloner.core.fast.map;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import java.util.Map;

public class SupportArrayMapCloner extends MapCloner {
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
        return new ArrayMap(source.size());
    }
}
