package com.sankuai.waimai.router.service;

import android.util.Log;

import com.sankuai.waimai.router.Router;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The router's service registry: interface -> (key -> implementation class). The generated
 * service tables (generated.service.*) fill it through put; load(..).getAll() builds instances.
 */
public final class ServiceLoader<I> {

    private static final Map<Class<?>, ServiceLoader<?>> LOADERS = new ConcurrentHashMap<>();

    private final Class<I> interfaceClass;
    private final Map<String, Class<?>> implementations = Collections.synchronizedMap(new LinkedHashMap<String, Class<?>>());
    private final Map<String, Object> singletons = new ConcurrentHashMap<>();
    private final Map<String, Boolean> singletonKeys = new ConcurrentHashMap<>();

    private ServiceLoader(Class<I> interfaceClass) {
        this.interfaceClass = interfaceClass;
    }

    @SuppressWarnings("unchecked")
    private static synchronized <T> ServiceLoader<T> loaderOf(Class<T> interfaceClass) {
        ServiceLoader<T> loader = (ServiceLoader<T>) LOADERS.get(interfaceClass);
        if (loader == null) {
            loader = new ServiceLoader<>(interfaceClass);
            LOADERS.put(interfaceClass, loader);
        }
        return loader;
    }

    public static void put(Class<?> interfaceClass, String key, Class<?> implementClass, boolean singleton) {
        if (interfaceClass == null || key == null || implementClass == null) {
            return;
        }
        ServiceLoader<?> loader = loaderOf(interfaceClass);
        loader.implementations.put(key, implementClass);
        loader.singletonKeys.put(key, singleton);
    }

    public static <T> ServiceLoader<T> load(Class<T> interfaceClass) {
        Router.loadServices();
        return loaderOf(interfaceClass);
    }

    public List<I> getAll() {
        List<I> list = new ArrayList<>();
        List<Map.Entry<String, Class<?>>> entries;
        synchronized (implementations) {
            entries = new ArrayList<>(implementations.entrySet());
        }
        for (Map.Entry<String, Class<?>> entry : entries) {
            I instance = create(entry.getKey(), entry.getValue());
            if (instance != null) {
                list.add(instance);
            }
        }
        return list;
    }

    private I create(String key, Class<?> clazz) {
        try {
            if (Boolean.TRUE.equals(singletonKeys.get(key))) {
                Object existing;
                synchronized (singletons) {
                    existing = singletons.get(key);
                    if (existing == null) {
                        existing = clazz.newInstance();
                        singletons.put(key, existing);
                    }
                }
                return interfaceClass.cast(existing);
            }
            return interfaceClass.cast(clazz.newInstance());
        } catch (Exception e) {
            Log.e("Router", "cannot create " + clazz.getName() + " for " + interfaceClass.getName(), e);
            return null;
        }
    }
}
