/*
 * Supplies TreeSet steps for the collection cloning template: the input is shallow-copied with
 * clone() to get the elements to walk, and the result is sorted like the source.
 */
package com.meituan.android.common.holmes.cloner.core.fast.collection;

import android.support.annotation.NonNull;

import java.util.Collection;
import java.util.TreeSet;

public class TreeSetCloner extends CollectionCloner {
    @Override
    protected Collection createEmpty(@NonNull Collection from) {
        return newEmptySet((TreeSet) from);
    }

    @Override
    protected Collection copyOf(@NonNull Collection from) {
        return cloneSet((TreeSet) from);
    }

    protected TreeSet cloneSet(@NonNull TreeSet source) {
        return (TreeSet) source.clone();
    }

    /**
     * Uses the source's comparator, or natural ordering when the source has none.
     */
    protected TreeSet newEmptySet(@NonNull TreeSet source) {
        // Cloned elements are sorted by this comparator on insert, so clones that compare equal
        // collapse into one element.
        return new TreeSet(source.comparator());
    }
}
