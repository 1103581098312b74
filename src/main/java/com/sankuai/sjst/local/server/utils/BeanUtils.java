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
 * first, then the injector's no-argument provision methods (for an interface, the one method
 * giving an implementation); a concrete class known to neither is built once through its
 * no-argument constructor and kept (without member injection).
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
        Method provision = findProvision(clazz);
        if (provision != null) {
            try {
                return (T) provision.invoke(InjectorProvider.get());
            } catch (Exception e) {
                throw new IllegalStateException("create bean " + clazz.getName() + " fail", e);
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

    /**
     * The injector's no-argument method giving exactly clazz, else the only one giving a subtype.
     */
    private static Method findProvision(Class<?> clazz) {
        Method subtype = null;
        int subtypes = 0;
        for (Method method : Injector.class.getMethods()) {
            if (method.getParameterTypes().length != 0) {
                continue;
            }
            if (method.getReturnType() == clazz) {
                return method;
            }
            if (clazz.isAssignableFrom(method.getReturnType())) {
                subtype = method;
                subtypes++;
            }
        }
        return subtypes == 1 ? subtype : null;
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
