/*
 * Supplies HashSet steps for the collection cloning template: the input is shallow-copied with
 * clone() to get the elements to walk, and the result starts as an empty HashSet with default
 * capacity.
 */
package com.meituan.android.common.holmes.cloner.core.fast.collection;

import android.support.annotation.NonNull;

import java.util.Collection;
import java.util.HashSet;

public class HashSetCloner extends CollectionCloner {
    @Override
    protected Collection createEmpty(@NonNull Collection from) {
        return newEmptySet((HashSet) from);
    }

    @Override
    protected Collection copyOf(@NonNull Collection from) {
        return cloneSet((HashSet) from);
    }

    protected HashSet cloneSet(@NonNull HashSet source) {
        return (HashSet) source.clone();
    }

    protected HashSet newEmptySet(@NonNull HashSet source) {
        return new HashSet();
    }
}
