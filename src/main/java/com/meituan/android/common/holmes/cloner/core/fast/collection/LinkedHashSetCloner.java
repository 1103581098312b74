/*
 * Supplies LinkedHashSet steps for the collection cloning template: the input is shallow-copied
 * with clone() to get the elements to walk, and the result starts as an empty LinkedHashSet.
 */
package com.meituan.android.common.holmes.cloner.core.fast.collection;

import android.support.annotation.NonNull;

import java.util.Collection;
import java.util.LinkedHashSet;

public class LinkedHashSetCloner extends CollectionCloner {
    @Override
    protected Collection createEmpty(@NonNull Collection from) {
        return newEmptySet((LinkedHashSet) from);
    }

    @Override
    protected Collection copyOf(@NonNull Collection from) {
        return cloneSet((LinkedHashSet) from);
    }

    protected LinkedHashSet cloneSet(@NonNull LinkedHashSet source) {
        return (LinkedHashSet) source.clone();
    }

    protected LinkedHashSet newEmptySet(@NonNull LinkedHashSet source) {
        // Clones are added in the copy's iteration order, so the result keeps the source's
        // insertion order.
        return new LinkedHashSet<>();
    }
}
