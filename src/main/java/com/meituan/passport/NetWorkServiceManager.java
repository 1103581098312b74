/*
 * Process-wide registry that maps each NetWorkServiceType to a ServiceProvider, from which
 * services are fetched on demand.
 */
package com.meituan.passport;

import com.meituan.passport.service.NetWorkService;
import com.meituan.passport.service.NetWorkServiceType;
import com.meituan.passport.service.ServiceProvider;

import java.util.HashMap;
import java.util.Map;

public class NetWorkServiceManager {

    private static NetWorkServiceManager instance;
    private Map<NetWorkServiceType, ServiceProvider> serviceMap;


    /**
     * Creates the instance lazily on the first call and returns that same instance afterwards.
     */
    public static NetWorkServiceManager getInstance() {
        if (instance == null) {
            instance = new NetWorkServiceManager();
        }
        return instance;
    }


    private NetWorkServiceManager() {
        serviceMap = new HashMap<>();
    }

    /**
     * Registering a key again replaces its provider. The method returns this so calls can be
     * chained.
     */
    public NetWorkServiceManager register(NetWorkServiceType key, ServiceProvider service) {
        serviceMap.put(key, service);
        return this;
    }


    /**
     * Asks the provider on every call, so the provider decides whether a fresh service comes back.
     * Returns null for a key that was never registered.
     */
    public NetWorkService getService(NetWorkServiceType key) {
        ServiceProvider serviceProvider = serviceMap.get(key);
        if (serviceProvider != null) {
            return serviceProvider.getService();
        } else {
            return null;
        }
    }

}
