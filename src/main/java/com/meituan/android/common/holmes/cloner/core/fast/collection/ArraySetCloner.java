/*
 * Supplies the framework ArraySet steps for the collection cloning template, using the copy
 * constructor to get the elements to walk. android.util.ArraySet exists only from API level 23,
 * which matches the TargetApi annotation.
 */
package com.meituan.android.common.holmes.cloner.core.fast.collection;

import android.annotation.TargetApi;
import android.support.annotation.NonNull;
import android.util.ArraySet;

import java.util.Collection;

@TargetApi(23)
public class ArraySetCloner extends CollectionCloner {
    @Override
    protected Collection createEmpty(@NonNull Collection from) {
        return newEmptySet((ArraySet) from);
    }

    @Override
    protected Collection copyOf(@NonNull Collection from) {
        return copySet((ArraySet) from);
    }

    protected ArraySet copySet(@NonNull ArraySet source) {
        return new ArraySet(source);
    }

    protected ArraySet newEmptySet(@NonNull ArraySet source) {
        // The argument is the copy made by copySet, so the capacity equals the number of source
        // elements.
        return new ArraySet(source.size());
    }
}
