package com.sankuai.erp.waiter.ng.net;

import com.sankuai.erp.waiter.init.network.PureApiProvider;
import com.sankuai.erp.waiter.init.network.UniformConfigProvider;
import com.sankuai.erp.waiter.init.network.WaiterApiProvider;
import com.sankuai.erp.waiter.init.network.WebApiProvider;
import com.sankuai.ng.common.network.ApiKeys;
import com.sankuai.ng.common.network.DefaultServiceFactory;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.UniqueKey;

/**
 * The app's entry to its retrofit services. init() registers one factory per channel with
 * NetworkManager; services are then looked up by the UniqueKey of their interface (the local
 * server's "lsApi" when the interface names none) or by an explicit key.
 */
public final class ServiceFactory {

    /**
     * The payment platform's key. Its endpoints sit on the cloud host without the cashier path
     * prefix, so it shares the pure provider's setup.
     */
    public static final String PLATFORM_API = "platformApi";

    private ServiceFactory() {
    }

    /**
     * Called once by NVNETWorkInit after the network layer is configured. NetworkManager keeps the
     * first factory registered for a key, so a second call changes nothing.
     */
    public static void init() {
        // local server (host setting, port 3028), also reached through XM or Pike
        NetworkManager.registerServiceFactory(ApiKeys.LS_API, new DefaultServiceFactory(new WaiterApiProvider()));
        // cloud, from the environment's "rmsAPI" entry, under the cashier prefix
        NetworkManager.registerServiceFactory(ApiKeys.RMS_API, new DefaultServiceFactory(new UniformConfigProvider()));
        NetworkManager.registerServiceFactory(WebApiProvider.RMS_WEB_API_NAME, new DefaultServiceFactory(new WebApiProvider()));
        NetworkManager.registerServiceFactory(PureApiProvider.PURE_API_NAME, new DefaultServiceFactory(new PureApiProvider()));
        NetworkManager.registerServiceFactory(PLATFORM_API, new DefaultServiceFactory(new PureApiProvider()));
    }

    /**
     * The service of the key named by the interface's UniqueKey, else of the local server.
     * NetworkManager caches it per key, so repeated calls return the same instance.
     */
    public static <T> T create(Class<T> service) {
        UniqueKey key = service.getAnnotation(UniqueKey.class);
        String value = key == null || key.value().isEmpty() ? ApiKeys.LS_API : key.value();
        return NetworkManager.getServiceWithKey(value, service);
    }

    /**
     * Same as {@link #create(Class)}.
     */
    public static <T> T getService(Class<T> service) {
        return create(service);
    }

    /**
     * Same as {@link #create(Class)}.
     */
    public static <T> T obtain(Class<T> service) {
        return create(service);
    }

    /**
     * The service built by the factory registered for the given key; throws
     * IllegalStateException when none is.
     */
    public static <T> T getService(String key, Class<T> service) {
        return NetworkManager.getServiceWithKey(key, service);
    }
}
