/*
 * Process-wide name-to-adapter map held by an eagerly created singleton; adapters are stored under
 * a caller-chosen name or a generated key, and are looked up or removed by that name.
 */
package com.sankuai.titans.base;

import com.sankuai.titans.protocol.services.ContainerAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * 容器服务管理
 */
class ServiceRegistry {

    private static final ServiceRegistry instance = new ServiceRegistry();


    static ServiceRegistry getInstance() {
        return instance;
    }

    private final Map<String, ContainerAdapter> services = new HashMap<>();

    private ServiceRegistry() {
    }

    /**
     * Null adapters are ignored, so a null never replaces an existing entry; a repeated name
     * overwrites the earlier adapter.
     */
    void putService(String name, ContainerAdapter containerAdapter) {
        if (containerAdapter == null) {
            return;
        }
        services.put(name, containerAdapter);
    }

    ContainerAdapter getService(String name) {
        if (services.size() == 0) {
            return null;
        }
        return services.get(name);
    }

    void removeService(String name) {
        services.remove(name);
    }

    /**
     * The key is toString, then "_", then the current millis; the same adapter added twice in one
     * millisecond gets the same key and ends up as one entry. A null adapter throws at toString.
     */
    String addService(ContainerAdapter containerAdapter) {
        String key = containerAdapter.toString() + "_" + System.currentTimeMillis();
        putService(key, containerAdapter);
        return key;
    }
}
