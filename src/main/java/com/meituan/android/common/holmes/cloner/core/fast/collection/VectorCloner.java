/*
 * Supplies Vector steps for the collection cloning template: the input is shallow-copied with
 * clone() to get the elements to walk, and the result is a Vector presized to that copy's size.
 */
package com.meituan.android.common.holmes.cloner.core.fast.collection;

import android.support.annotation.NonNull;

import java.util.Collection;
import java.util.Vector;

public class VectorCloner extends CollectionCloner {
    @Override
    protected Collection createEmpty(@NonNull Collection from) {
        return newEmptyList((Vector) from);
    }

    @Override
    protected Collection copyOf(@NonNull Collection from) {
        return cloneList((Vector) from);
    }

    protected Vector cloneList(@NonNull Vector source) {
        return (Vector) source.clone();
    }

    protected Vector newEmptyList(@NonNull Vector source) {
        return new Vector(source.size());
    }
}
