/*
 * Wraps an object in a JDK dynamic proxy that implements every interface declared along the
 * target's class chain. Each business call first goes to a listener, which receives the method,
 * the call's arguments and weak references to arguments captured when the proxy was made, and then
 * runs on the real target. equals, hashCode and toString skip the listener and are answered from
 * the target directly.
 */
package com.meituan.android.yoda.util;

import android.support.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

class ProxyFactory {

    private ProxyFactory() {

    }

    static ProxyFactory newInstance() {
        return new ProxyFactory();
    }

    <T> T createProxy(@NonNull T target, @NonNull InvocationListener listener, Object[] args) {
        InvocationHandler handler = new WeakArgInvocationHandler(target, listener, args);
        // Collect the interfaces implemented by the target class and its superclasses
        Set<Class<?>> interfaces = new HashSet<Class<?>>();
        // Class.getInterfaces returns only interfaces declared directly on each class, so walking
        // superclasses catches those declared higher up; the HashSet removes repeats.
        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            interfaces.addAll(Arrays.asList(cls.getInterfaces()));
        }
        @SuppressWarnings("unchecked")
        T proxy = (T) Proxy.newProxyInstance(target.getClass().getClassLoader(),
                interfaces.toArray(new Class<?>[interfaces.size()]),
                handler);
        return proxy;
    }

    private static class WeakArgInvocationHandler implements InvocationHandler {

        private Object target;
        private InvocationListener listener;
        /**
         * Null when the proxy was created with null args. Weak references let the captured objects
         * be collected, so listeners must expect get() to return null.
         */
        private WeakReference[] weakArgs;

        public WeakArgInvocationHandler(Object target, InvocationListener listener, Object[] args) {
            this.target = target;
            this.listener = listener;
            if (args != null) {
                weakArgs = new WeakReference[args.length];
            }
            if (args != null) {
                for (int i = 0; i < args.length; i++) {
                    weakArgs[i] = new WeakReference(args[i]);
                }
            }
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if ("equals".equals(method.getName())) {
                // Identity check against the target, so the proxy equals its target but not
                // another proxy of the same target.
                return target == args[0];
            }

            if ("hashCode".equals(method.getName())) {
                return target.hashCode();
            }

            if ("toString".equals(method.getName())) {
                return target.toString();
            }

            // The listener runs before every non-Object call and can see the arguments even if the
            // target later throws.
            listener.beforeInvoke(method, args, weakArgs);

            try {
                return method.invoke(target, args);
            } catch (InvocationTargetException e) {
                // Unwraps reflection's wrapper so callers of the proxy see the exception the
                // target actually threw.
                throw e.getCause() != null ? e.getCause() : e;
            }
        }
    }

    public interface InvocationListener {
        void beforeInvoke(Method method, Object[] args, Object[] weakArgs);
    }
}
