/*
 * Keeps one ContainerInfo per name in a single process-wide registry, with every access
 * synchronized on the registry.
 */
package com.meituan.crashreporter.container;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public final class ContainerRegistry {
    private static final ContainerRegistry INSTANCE = new ContainerRegistry();

    private HashMap<String, ContainerInfo> containers = new HashMap<>(8);

    public synchronized ContainerInfo getOrCreate(String name) {
        // Lookup and insert run under one lock, so concurrent calls with the same name get the
        // same instance.
        ContainerInfo info = containers.get(name);
        if (info == null) {
            info = new ContainerInfo(name);
            containers.put(name, info);
        }
        return info;
    }

    synchronized Collection<ContainerInfo> getAll() {
        // Returns a copy, so callers can iterate without holding the lock while other threads add
        // containers.
        return new ArrayList<>(containers.values());
    }

    public static ContainerRegistry getInstance() {
        return INSTANCE;
    }
}
