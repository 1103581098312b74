package com.sankuai.waimai.router;

import com.sankuai.waimai.router.core.RootUriHandler;
import com.sankuai.waimai.router.core.UriRequest;
import com.sankuai.waimai.router.generated.ServiceLoaderInit;
import com.sankuai.waimai.router.service.ServiceLoader;

import java.util.List;

/**
 * Entry point of the router: init once with the root handler, then startUri for every request.
 */
public final class Router {

    private static RootUriHandler rootHandler;
    private static boolean servicesLoaded;

    private Router() {
    }

    public static void init(RootUriHandler handler) {
        rootHandler = handler;
    }

    public static RootUriHandler getRootHandler() {
        if (rootHandler == null) {
            throw new IllegalStateException("Router.init was not called");
        }
        return rootHandler;
    }

    /**
     * Registers the generated tables (ServiceLoaderInit) and loads the route tables now instead
     * of on the first request.
     */
    public static void lazyInit() {
        loadServices();
        getRootHandler().lazyInit();
    }

    /**
     * Fills the ServiceLoader from the generated service tables, once.
     */
    public static synchronized void loadServices() {
        if (!servicesLoaded) {
            ServiceLoaderInit.init();
            servicesLoaded = true;
        }
    }

    /**
     * Instances of every implementation registered for the interface (empty when none is).
     */
    public static <T> List<T> getAllServices(Class<T> interfaceClass) {
        return ServiceLoader.load(interfaceClass).getAll();
    }

    public static void startUri(UriRequest request) {
        getRootHandler().startUri(request);
    }
}
