/*
 * Creates its value on the first get call with double-checked locking on a volatile field, so
 * concurrent callers share one instance.
 */
package com.sankuai.erp.standard.singleton;

/**
 * Description: 单例助手
 */
public abstract class LazySingleton<T> {
    private volatile T instance;

    public T get() {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    instance = newInstance();
                }
            }
        }
        return instance;
    }

    protected abstract T newInstance();
}
