package com.sankuai.sjst.local.server.utils;

import com.sankuai.sjst.ls.Injector;
import com.sankuai.sjst.ls.InjectorProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import dagger.Lazy;

/**
 * Looks up the local server's beans by class name. The Dagger injection map (InjectMap) is asked
 * first, then the injector's no-argument provision methods; a concrete class known to neither is
 * built once through its no-argument constructor and kept.
 */
public class BeanUtils {

    private static final Map<String, Object> CREATED = new ConcurrentHashMap<>();

    public static Object getBean(String className) {
        Lazy lazy = InjectorProvider.getMap().get(className);
        if (lazy != null) {
            return lazy.get();
        }
        try {
            return getBean(Class.forName(className));
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("no bean class " + className, e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getBean(Class<T> clazz) {
        Lazy lazy = InjectorProvider.getMap().get(clazz.getName());
        if (lazy != null) {
            return (T) lazy.get();
        }
        Injector injector = InjectorProvider.get();
        for (Method method : Injector.class.getMethods()) {
            if (method.getParameterTypes().length == 0 && method.getReturnType() == clazz) {
                try {
                    return (T) method.invoke(injector);
                } catch (Exception e) {
                    throw new IllegalStateException("create bean " + clazz.getName() + " fail", e);
                }
            }
        }
        Object bean = CREATED.get(clazz.getName());
        if (bean == null) {
            synchronized (CREATED) {
                bean = CREATED.get(clazz.getName());
                if (bean == null) {
                    bean = newInstance(clazz);
                    CREATED.put(clazz.getName(), bean);
                }
            }
        }
        return (T) bean;
    }

    /**
     * A Lazy that looks the bean up on its first get(), so it can be made before the injector is.
     */
    public static <T> Lazy<T> getLazyBean(final Class<T> clazz) {
        return new Lazy<T>() {
            private volatile T bean;

            @Override
            public T get() {
                T result = bean;
                if (result == null) {
                    synchronized (this) {
                        result = bean;
                        if (result == null) {
                            result = getBean(clazz);
                            bean = result;
                        }
                    }
                }
                return result;
            }
        };
    }

    private static Object newInstance(Class<?> clazz) {
        if (clazz.isInterface() || Modifier.isAbstract(clazz.getModifiers())) {
            throw new IllegalStateException("no bean bound for " + clazz.getName());
        }
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("create bean " + clazz.getName() + " fail", e);
        }
    }
}
