/*
 * Groups lifecycle interceptors behind weak references and presents them as a single interceptor.
 * Queries return true as soon as any live member answers true, and notifications reach every live
 * member in the order they were added. Each pass over the list also removes entries whose referent
 * has been collected, so the list shrinks without a separate cleanup call. All access holds the
 * list's lock, so members are called while that lock is held.
 */
package com.meituan.msi.view;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class WeakInterceptorList implements LifecycleInterceptor {
    /**
     * Registering does not keep an interceptor alive; once the caller drops its last strong
     * reference, the entry turns null and is pruned on a later pass. Adding the same instance
     * twice creates two entries.
     */
    private final List<WeakReference<LifecycleInterceptor>> interceptors = new ArrayList<>();

    public void addInterceptor(LifecycleInterceptor interceptor) {
        synchronized (interceptors) {
            interceptors.add(new WeakReference<>(interceptor));
        }
    }

    /**
     * Compares by identity, so every entry for this instance is removed, duplicates included,
     * along with any collected entries.
     */
    public void removeInterceptor(LifecycleInterceptor interceptor) {
        synchronized (interceptors) {
            Iterator<WeakReference<LifecycleInterceptor>> it = interceptors.iterator();
            while (it.hasNext()) {
                WeakReference<LifecycleInterceptor> next = it.next();
                if (next.get() == null || next.get() == interceptor) {
                    // remove null value or target
                    it.remove();
                }
            }
        }
    }

    public void clear() {
        synchronized (interceptors) {
            interceptors.clear();
        }
    }

    @Override
    public boolean shouldIntercept(String url) {
        synchronized (interceptors) {
            Iterator<WeakReference<LifecycleInterceptor>> iterator = interceptors.iterator();
            while (iterator.hasNext()) {
                WeakReference<LifecycleInterceptor> next = iterator.next();
                LifecycleInterceptor interceptor = next.get();
                if (interceptor == null) {
                    // remove null value
                    iterator.remove();
                    continue;
                }
                // Stops at the first true answer: for members A (false), B (true) and C, the
                // result is true and C is never asked, nor is any stale entry after B pruned on
                // this pass.
                if (interceptor.shouldIntercept(url)) {
                    return true;
                }
            }
        }

        // Also the result for an empty list or one whose members were all collected.
        return false;
    }

    @Override
    public boolean isIntercepting() {
        synchronized (interceptors) {
            Iterator<WeakReference<LifecycleInterceptor>> iterator = interceptors.iterator();
            while (iterator.hasNext()) {
                WeakReference<LifecycleInterceptor> next = iterator.next();
                LifecycleInterceptor interceptor = next.get();
                if (interceptor == null) {
                    // remove null value
                    iterator.remove();
                    continue;
                }
                // Uses the same rule as shouldIntercept: the first live member reporting true ends
                // the search.
                if (interceptor.isIntercepting()) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void onLifecycleState(int lifecycle) {
        synchronized (interceptors) {
            Iterator<WeakReference<LifecycleInterceptor>> iterator = interceptors.iterator();
            while (iterator.hasNext()) {
                WeakReference<LifecycleInterceptor> next = iterator.next();
                LifecycleInterceptor interceptor = next.get();
                if (interceptor == null) {
                    // remove null value
                    iterator.remove();
                    continue;
                }
                // No short-circuit here; every live member is notified, in the order it was added.
                interceptor.onLifecycleState(lifecycle);
            }
        }
    }

    @Override
    public void onReset() {
        synchronized (interceptors) {
            Iterator<WeakReference<LifecycleInterceptor>> iterator = interceptors.iterator();
            while (iterator.hasNext()) {
                WeakReference<LifecycleInterceptor> next = iterator.next();
                LifecycleInterceptor interceptor = next.get();
                if (interceptor == null) {
                    // remove null value
                    iterator.remove();
                    continue;
                }
                // Every live member is reset, with no early exit.
                interceptor.onReset();
            }
        }
    }

    @Override
    public boolean canClose() {
        synchronized (interceptors) {
            Iterator<WeakReference<LifecycleInterceptor>> iterator = interceptors.iterator();
            while (iterator.hasNext()) {
                WeakReference<LifecycleInterceptor> next = iterator.next();
                LifecycleInterceptor interceptor = next.get();
                if (interceptor == null) {
                    // remove null value
                    iterator.remove();
                    continue;
                }
                // The group may close as soon as any one live member allows it; with no live
                // members the answer is false.
                if (interceptor.canClose()) {
                    return true;
                }
            }
        }

        return false;
    }
}
