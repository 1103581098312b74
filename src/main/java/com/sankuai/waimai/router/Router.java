package com.sankuai.waimai.router;

import android.util.Log;

import com.sankuai.waimai.router.core.RootUriHandler;
import com.sankuai.waimai.router.core.UriRequest;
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
     * The generated tables' entry point. The runtime is built before the app's generated code, so it
     * finds the tables by name.
     */
    private static final String SERVICE_LOADER_INIT = "com.sankuai.waimai.router.generated.ServiceLoaderInit";

    /**
     * Fills the ServiceLoader from the generated service tables, once. Without the tables in the
     * build no route or service is registered (logged), and requests end unhandled.
     */
    public static synchronized void loadServices() {
        if (!servicesLoaded) {
            servicesLoaded = true;
            try {
                Class.forName(SERVICE_LOADER_INIT).getMethod("init").invoke(null);
            } catch (Exception e) {
                Log.e("Router", "no generated router tables: " + SERVICE_LOADER_INIT, e);
            }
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
