/*
 * Maps a pair of package and interface names to a proxy object and an IBinder, both built by
 * factories the caller supplies. register fills two maps under one shared key, and getInvoker and
 * getBinder read them back. Every access to the maps holds the class lock.
 */
package com.android.meituan.multiprocess;

import android.os.IBinder;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ServiceRegistry {

    public interface InvokerFactory<T extends RemoteServiceProxy> {
        T create(final String authorities);
    }

    public interface BinderFactory<T extends IBinder> {
        T create(final String authorities);
    }

    private static final Map<String, RemoteServiceProxy> invokers = new HashMap<>();
    private static final Map<String, IBinder> binders = new HashMap<>();

    static <T> void register(final String pkg,
                             final String intf,
                             final InvokerFactory<?> invokerFactory,
                             final BinderFactory<?> binderFactory) {

        // Keys join the two names with an underscore, so "com.a" and "IFoo" give "com.a_IFoo". An
        // empty name makes the key null and the call does nothing.
        final String key = buildKey(pkg, intf);
        if (key == null) {
            return;
        }

        synchronized (ServiceRegistry.class) {
            // Both factories receive the package name as their authorities argument and run inside
            // the lock. Registering the same pair again replaces both entries.
            invokers.put(key, invokerFactory.create(pkg));
            binders.put(key, binderFactory.create(pkg));
        }
    }

    private static String buildKey(String packageName, String interfaceName) {
        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(interfaceName)) {
            return null;
        }

        return String.format("%s_%s", packageName, interfaceName);
    }

    static Object getInvoker(final String packageName, final String interfaceName) {
        final String key = buildKey(packageName, interfaceName);
        // Null comes back for an empty name or for a pair that was never registered.
        if (key == null) {
            return null;
        }

        synchronized (ServiceRegistry.class) {
            return invokers.get(key);
        }
    }

    static IBinder getBinder(final String packageName, final String interfaceName) {
        final String key = buildKey(packageName, interfaceName);
        if (key == null) {
            return null;
        }

        synchronized (ServiceRegistry.class) {
            return binders.get(key);
        }
    }
}
