/*
 * Supplies LinkedList steps for the collection cloning template: the input is shallow-copied with
 * clone() to get the elements to walk, and the result starts as an empty LinkedList that keeps
 * element order.
 */
package com.meituan.android.common.holmes.cloner.core.fast.collection;

import android.support.annotation.NonNull;

import java.util.Collection;
import java.util.LinkedList;

public class LinkedListCloner extends CollectionCloner {
    @Override
    protected Collection createEmpty(@NonNull Collection from) {
        return newEmptyList((LinkedList) from);
    }

    @Override
    protected Collection copyOf(@NonNull Collection from) {
        return cloneList((LinkedList) from);
    }

    protected LinkedList cloneList(@NonNull LinkedList source) {
        return (LinkedList) source.clone();
    }

    protected LinkedList newEmptyList(@NonNull LinkedList source) {
        return new LinkedList();
    }
}
