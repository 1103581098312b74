/*
 * Declares how bridges are registered by process and bridge name, optionally with typed invoker
 * and binder factories, and how event listeners are added.
 */
package com.android.meituan.multiprocess;

import android.os.IBinder;

public interface BridgeRegistry {
    void addListener(EventListener2 listener);
    void register(String processName, String brigeName);
    <T extends IBinder, M extends RemoteServiceProxy> void registerTyped(String processName, String brigeName, ServiceRegistry.InvokerFactory<M> factory, ServiceRegistry.BinderFactory<T> factory2);
}
