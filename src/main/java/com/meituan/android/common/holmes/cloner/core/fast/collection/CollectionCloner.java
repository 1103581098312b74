/*
 * Deep-clones a collection as a template: copyOf provides the elements to walk, createEmpty builds
 * an empty container of the same kind from that copy, and each element is deep-cloned through the
 * Cloner, with refMap passed along unchanged.
 */
package com.meituan.android.common.holmes.cloner.core.fast.collection;

import android.support.annotation.NonNull;

import com.meituan.android.common.holmes.cloner.core.Cloner;
import com.meituan.android.common.holmes.cloner.core.ClonerStrategy;

import java.util.Collection;
import java.util.Map;

public abstract class CollectionCloner<T extends Collection> implements ClonerStrategy {

    @Override
    public Object cloneObject(@NonNull Object from, @NonNull Cloner cloner, @NonNull Map<Object, Object> refMap) throws IllegalAccessException, InstantiationException {
        T copyFrom = copyOf((T) from);
        T toClone = createEmpty(copyFrom);
        for (Object child : copyFrom) {
            Object clonedChild = cloner.deepClone(child, refMap);
            // An element whose clone is null is dropped, so [a, null, b] comes back with two
            // elements.
            if (clonedChild != null) {
                toClone.add(clonedChild);
            }
        }
        return toClone;
    }

    protected abstract T createEmpty(@NonNull T from);

    protected abstract T copyOf(@NonNull T from);
}
