/*
 * Supplies TreeMap steps for the map cloning template: the input is shallow-copied with clone() to
 * get the entries to walk, and the result sorts keys like the source.
 */
package com.meituan.android.common.holmes.cloner.core.fast.map;

import android.support.annotation.NonNull;

import java.util.Map;
import java.util.TreeMap;

public class TreeMapCloner extends MapCloner {

    @Override
    protected Map createEmpty(@NonNull Map from) {
        return newEmptyMap((TreeMap) from);
    }

    @Override
    protected Map copyOf(@NonNull Map from) {
        return cloneMap((TreeMap) from);
    }

    protected TreeMap cloneMap(@NonNull TreeMap source) {
        return (TreeMap) source.clone();
    }

    /**
     * Uses the source map's comparator, or natural key ordering when it has none.
     */
    protected TreeMap newEmptyMap(@NonNull TreeMap source) {
        // Cloned keys are sorted by this comparator on put, so two key clones that compare equal
        // end up as one entry holding the later value.
        return new TreeMap(source.comparator());
    }
}
