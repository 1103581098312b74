/*
 * Supplies IdentityHashMap steps for the map cloning template: the input is shallow-copied with
 * clone() to get the entries to walk, and the result again compares keys by reference, so distinct
 * key clones that are equal by equals stay separate.
 */
package com.meituan.android.common.holmes.cloner.core.fast.map;

import android.support.annotation.NonNull;

import java.util.IdentityHashMap;
import java.util.Map;

public class IdentityHashMapCloner extends MapCloner {
    @Override
    protected Map createEmpty(@NonNull Map from) {
        return newEmptyMap((IdentityHashMap) from);
    }

    @Override
    protected Map copyOf(@NonNull Map from) {
        return cloneMap((IdentityHashMap) from);
    }

    protected IdentityHashMap cloneMap(@NonNull IdentityHashMap source) {
        return (IdentityHashMap) source.clone();
    }

    protected IdentityHashMap newEmptyMap(@NonNull IdentityHashMap source) {
        return new IdentityHashMap();
    }
}
