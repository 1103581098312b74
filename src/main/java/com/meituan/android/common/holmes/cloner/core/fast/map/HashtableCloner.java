/*
 * Supplies Hashtable steps for the map cloning template: the input is shallow-copied with clone()
 * to get the entries to walk, and the result starts as an empty Hashtable with default capacity.
 */
package com.meituan.android.common.holmes.cloner.core.fast.map;

import android.support.annotation.NonNull;

import java.util.Hashtable;
import java.util.Map;

public class HashtableCloner extends MapCloner {

    @Override
    protected Map createEmpty(@NonNull Map from) {
        return newEmptyMap((Hashtable) from);
    }

    @Override
    protected Map copyOf(@NonNull Map from) {
        return cloneMap((Hashtable) from);
    }

    protected Hashtable cloneMap(@NonNull Hashtable source) {
        return (Hashtable) source.clone();
    }

    protected Hashtable newEmptyMap(@NonNull Hashtable source) {
        return new Hashtable();
    }
}
