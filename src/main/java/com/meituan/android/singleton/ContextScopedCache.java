/*
 * Caches one value per Context: getOrCreate looks the Context up under a lock on this object and
 * calls the subclass's create only on a miss, so concurrent callers for the same Context share one
 * value.
 */
package com.meituan.android.singleton;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * 更节省的方式创建对象，单个进程中同一个 Context 返回同一个对象.
 */
public abstract class ContextScopedCache<T> {

    //使用 WeakHashMap 不是 WeakHashSet.
    private WeakHashMap<Context, T> cache = new WeakHashMap<Context, T>();

    public T getOrCreate(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        synchronized (this) {
            T result = cache.get(context);
            if (result == null) {
                // A null result is not stored, so create runs again on the next call for the same
                // Context; the WeakReference lets a value refer to the Context without a strong
                // reference that would keep the weakly held map key alive.
                result = create(new WeakReference<Context>(context));
                if (result != null) {
                    cache.put(context, result);
                }
            }
            return result;
        }
    }

    protected abstract T create(WeakReference<Context> context);

}
