package com.meituan.android.singleton;

/**
 * Creates its instance on the first get() and returns the same one afterwards (thread-safe).
 */
public abstract class LazySingletonProvider<T> {
    private volatile T instance;

    protected abstract T createInstance();

    public T get() {
        T result = instance;
        if (result == null) {
            synchronized (this) {
                result = instance;
                if (result == null) {
                    result = createInstance();
                    instance = result;
                }
            }
        }
        return result;
    }
}
