/*
 * Deep-clones a map as a template: copyOf provides the entries to walk, and createEmpty builds an
 * empty map of the same kind from that copy. Each key and then its value is deep-cloned through
 * the Cloner, with the same refMap, and the pair is put into the result. An entry whose cloned key
 * is null is skipped, and for a ConcurrentHashMap an entry is also skipped when its cloned value
 * is null.
 */
package com.meituan.android.common.holmes.cloner.core.fast.map;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.meituan.android.common.holmes.cloner.core.Cloner;
import com.meituan.android.common.holmes.cloner.core.ClonerStrategy;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class MapCloner<T extends Map> implements ClonerStrategy {
    @Override
    public Object cloneObject(@NonNull Object from, @NonNull Cloner cloner, @NonNull Map<Object, Object> refMap) throws IllegalAccessException, InstantiationException {
        T copyFrom = copyOf((T) from);
        // createEmpty gets the copy, not the original, so size-based presizing matches the entries
        // being walked.
        T toClone = createEmpty(copyFrom);

        Set<Map.Entry> entries = copyFrom.entrySet();
        for (Map.Entry entry : entries) {
            Object clonedKey = cloner.deepClone(entry.getKey(), refMap);
            Object clonedValue = cloner.deepClone(entry.getValue(), refMap);
            // The type test is made on the copy, which for ConcurrentHashMapCloner is the source
            // instance itself.
            if (copyFrom instanceof ConcurrentHashMap) {
                //ConcurrentHashMap 的 key 或 value 不能为空
                if (clonedKey != null && clonedValue != null) {
                    toClone.put(clonedKey, clonedValue);
                }
            } else {
                // Any other map accepts a null cloned value, but an entry with a null cloned key
                // is left out.
                if (clonedKey != null) {
                    if (clonedKey instanceof String && !TextUtils.isEmpty((CharSequence) clonedKey)) {
                        toClone.put(clonedKey, clonedValue);
                        continue;
                    }
                    toClone.put(clonedKey, clonedValue);
                }
            }
        }
        return toClone;
    }

    protected abstract T createEmpty(@NonNull T from);

    protected abstract T copyOf(@NonNull T from);
}
