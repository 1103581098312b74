/*
 * Plugs ArrayList into the collection cloning template: the input is shallow-copied with clone()
 * to get the elements to walk, and the deep-cloned elements are collected into a fresh ArrayList.
 */
package com.meituan.android.common.holmes.cloner.core.fast.collection;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;

public class ArrayListCloner extends CollectionCloner {

    @Override
    protected Collection createEmpty(@NonNull Collection from) {
        return newEmptyList((ArrayList) from);
    }

    @Override
    protected Collection copyOf(@NonNull Collection from) {
        return cloneList((ArrayList) from);
    }

    protected ArrayList cloneList(@NonNull ArrayList source) {
        return (ArrayList) source.clone();
    }

    protected ArrayList newEmptyList(@NonNull ArrayList source) {
        // The argument is the shallow copy, so the capacity equals the element count; null clones
        // are skipped, so the result can end up smaller.
        return new ArrayList(source.size());
    }
}
