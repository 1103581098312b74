/*
 * Supplies HashMap steps for the map cloning template: the input is shallow-copied with clone() to
 * get the entries to walk, and the result starts as an empty HashMap.
 */
package com.meituan.android.common.holmes.cloner.core.fast.map;

import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class HashMapCloner extends MapCloner {

    @Override
    protected Map createEmpty(@NonNull Map from) {
        return newEmptyMap((HashMap) from);
    }

    @Override
    protected Map copyOf(@NonNull Map from) {
        return cloneMap((HashMap) from);
    }

    protected HashMap cloneMap(@NonNull HashMap source) {
        return (HashMap) source.clone();
    }

    protected HashMap newEmptyMap(@NonNull HashMap source) {
        return new HashMap();
    }
}
