/*
 * Supplies the support-library ArraySet steps for the collection cloning template: the copy
 * constructor gives the elements to walk, and the empty result is presized to that copy's size.
 */
package com.meituan.android.common.holmes.cloner.core.fast.collection;

import android.support.annotation.NonNull;
import android.support.v4.util.ArraySet;

import java.util.Collection;

public class SupportArraySetCloner extends CollectionCloner {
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
        return new ArraySet(source.size());
    }
}
