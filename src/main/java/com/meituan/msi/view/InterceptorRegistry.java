/*
 * Keeps a group of weakly held lifecycle interceptors for each name, so a caller can look up a
 * name and treat its whole group as one interceptor. Adding creates the group on demand, while
 * removing and clearing only act on a group that already exists.
 */
package com.meituan.msi.view;

import com.meituan.msi.log.MsiLogger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class InterceptorRegistry {
    // 通过name做映射关系，监控具体页面的逻辑
    private final Map<String, WeakInterceptorList> interceptors = new ConcurrentHashMap<>();

    /**
     * Returns the whole group, which passes each call on to its members; returns null for a name
     * that was never added.
     */
    public LifecycleInterceptor getInterceptor(String path) {
        return interceptors.get(path);
    }

    public void addInterceptor(String name, LifecycleInterceptor interceptor) {
        WeakInterceptorList interceptorList;
        // The lock makes the check-then-create step atomic, so two concurrent adds for a new name
        // end up sharing one group.
        synchronized (interceptors) {
            interceptorList = interceptors.get(name);
            if (interceptorList == null) {
                interceptorList = new WeakInterceptorList();
                interceptors.put(name, interceptorList);
            }
        }
        interceptorList.addInterceptor(interceptor);
    }

    public void removeInterceptor(String name, LifecycleInterceptor interceptor) {
        WeakInterceptorList interceptorList = interceptors.get(name);
        if (interceptorList == null) {
            MsiLogger.log(name + " removeNativeLifecycleInterceptor fail");
            return;
        }
        interceptorList.removeInterceptor(interceptor);
    }

    /**
     * Empties the group but keeps the name mapped, unlike clear(), which drops every name.
     */
    public void clearInterceptors(String name) {
        WeakInterceptorList value = interceptors.get(name);
        if (value == null) {
            return;
        }
        value.clear();
    }

    public void clear() {
        interceptors.clear();
    }
}
