/*
 * Wraps a target object in a dynamic proxy of a given interface so that listeners can intercept
 * its calls, and so that any exception raised while handling a call is logged instead of reaching
 * the caller. One shared instance holds a global listener list. Each proxy built by
 * newSafeInterface gets its own handler, which stores the target objects and an optional per-proxy
 * listener. On every call, invokeDeal asks the global listeners first, then the per-proxy
 * listener, and only then invokes the method reflectively on defaultImpl or, if that is null, on
 * impl.
 */
package com.sankuai.xm.proxy;

import com.sankuai.xm.base.util.ValueHolder;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class SafeInterfaceProxy {

    /**
     * Volatile so that the double-checked locking in getInstance cannot hand another thread a
     * partly built instance.
     */
    private static volatile SafeInterfaceProxy instance = null;

    /**
     * A listener takes over a call by setting isFinished to true; its return value then becomes
     * the proxy's result, and no later listener or target is consulted.
     */
    public interface ProxyListener {
        Object onInvoke(ValueHolder<Boolean> isFinished, Class ici, Object impl, Object defaultImpl, Method method, Object[] objs) throws java.lang.Exception;
    }

    private final Object lock = new Object();

    /**
     * Guarded by lock; add rejects null and any listener already present by equals, so each entry
     * appears once.
     */
    private List<ProxyListener> listeners = new ArrayList<>();

    public static SafeInterfaceProxy getInstance() {
        if (instance == null) {
            synchronized (SafeInterfaceProxy.class) {
                if (instance == null) {
                    instance = new SafeInterfaceProxy();
                }
            }
        }
        return instance;
    }

    private SafeInterfaceProxy() {
    }

    public void addListener(ProxyListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (lock) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void removeListener(ProxyListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (lock) {
            listeners.remove(listener);
        }
    }

    private Object notifyListeners(ValueHolder<Boolean> isFinished, Class ici, Object impl, Object defaultImpl, Method method, Object[] objs) {
        Object ret = null;
        try {
            // Copying under the lock and iterating outside it lets onInvoke add or remove
            // listeners without disturbing this loop, and keeps the lock free while callbacks run.
            List<ProxyListener> tempListeners = new ArrayList<>();
            synchronized (lock) {
                tempListeners.addAll(listeners);
            }
            for (ProxyListener l : tempListeners) {
                if (l == null) {
                    continue;
                }
                // Results from listeners that leave isFinished false are dropped, so if none
                // finishes, null comes back.
                ret = l.onInvoke(isFinished, ici, impl, defaultImpl, method, objs);
                if (isFinished.getValue()) {
                    return ret;
                }
            }
        } catch (Throwable e) {
            com.sankuai.xm.log.Logger.exception(e, "SafeInterfaceProxy::notifyListener");
        }
        return null;
    }

    public <T> T newSafeInterface(Class ici, Object impl, Object defaultImpl) {
        return newSafeInterface(ici, impl, defaultImpl, null);
    }

    public <T> T newSafeInterface(Class ici, Object impl, Object defaultImpl, ProxyListener proxyListener) {
        try {
            if (impl == null && defaultImpl == null) {
                com.sankuai.xm.log.Logger.error("SafeInterfaceProxy::newSafeInterface impl is null");
                return null;
            }
            SafeInterfaceProxy.SafeInvocationHandler handler = new SafeInterfaceProxy.SafeInvocationHandler(ici, impl, defaultImpl, proxyListener);
            // Proxy.newProxyInstance throws IllegalArgumentException when ici is not an interface,
            // and the catch below turns that into a logged error and a null result.
            T proxy = (T) Proxy.newProxyInstance(ici.getClassLoader(), new Class[]{ici}, handler);
            if (proxy == null) {
                com.sankuai.xm.log.Logger.error("SafeInterfaceProxy::newSafeInterface fail");
            }
            return proxy;
        } catch (Throwable e) {
            com.sankuai.xm.log.Logger.exception(e, "SafeInterfaceProxy::newSafeInterface");
            return null;
        }
    }

    private Object invokeDeal(Class ici, Object impl, Object defaultImpl, ProxyListener proxyListener, Method method, Object[] objs) {
        try {
            // The same holder goes to the global listeners and to the per-proxy listener, so a
            // flag set by either one is seen by the checks that follow.
            ValueHolder<Boolean> isFinished = new ValueHolder<>(false);
            Object ret = notifyListeners(isFinished, ici, impl, defaultImpl, method, objs);
            if (isFinished.getValue()) {
                return ret;
            }
            if (proxyListener != null) {
                ret = proxyListener.onInvoke(isFinished, ici, impl, defaultImpl, method, objs);
                if (isFinished.getValue()) {
                    return ret;
                }
            }
            // No listener handled the call: defaultImpl is tried before impl
            if (defaultImpl != null) {
                // An exception thrown by the target arrives wrapped in InvocationTargetException,
                // is logged by the catch below, and the call yields null.
                return method.invoke(defaultImpl, objs);
            } else if (impl != null) {
                return method.invoke(impl, objs);
            } else {
                com.sankuai.xm.log.Logger.error("SafeInterfaceProxy::invokeDeal defaultImpl is null");
            }
        } catch (Throwable e) {
            com.sankuai.xm.log.Logger.exception(e, "SafeInterfaceProxy::invokeDeal");
        }
        return null;
    }

    /**
     * Calls to equals, hashCode and toString on the proxy also pass through invoke and follow the
     * same path.
     */
    private class SafeInvocationHandler implements InvocationHandler {

        private Class ici;
        private Object impl;
        private Object defaultImpl;
        private ProxyListener proxyListener;

        private SafeInvocationHandler(Class ici, Object impl, Object defaultImpl, ProxyListener proxyListener) {
            this.ici = ici;
            this.impl = impl;
            this.defaultImpl = defaultImpl;
            this.proxyListener = proxyListener;
        }

        @Override
        public Object invoke(Object o, Method method, Object[] objs) {
            return invokeDeal(ici, impl, defaultImpl, proxyListener, method, objs);
        }
    }
}
