/*
 * Routes each outgoing request either to a long-connection call factory or to an HTTP factory
 * built by SharkManager, and tags the request with a channel header either way. Instances are
 * cached per backend name in a static map. Long-connection factories are registered per backend
 * separately, so they may arrive before or after the switcher is created; registration pushes the
 * factory into an existing switcher. A request takes the long connection only when the global
 * switch, an available factory, the per-URL whitelist and the monitor's block state all allow it;
 * an exception during that check sends it over HTTP.
 */
package com.sankuai.sjst.rms.ls.common.cloud.longconnection;

import com.sankuai.ng.common.network.provider.BaseConfigProvider;
import com.sankuai.ng.retrofit2.Request;
import com.sankuai.ng.retrofit2.raw.Call2;
import com.sankuai.sjst.gateway.callfactory.LongConnectionCallFactory;
import com.sankuai.sjst.rms.ls.common.cloud.SharkManager;

import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CloudManagerSwitcher implements Call2.Factory2 {

    /**
     * Milliseconds; a routing check that takes at least this long is logged as a warning.
     */
    private static final long CHECK_LONG_CONNECT_THRESHOLD = 500;

    private static final Logger log = LoggerFactory.getLogger(CloudManagerSwitcher.class);

    /**
     * One switcher per backend name, filled only by create.
     */
    private static final ConcurrentHashMap<String, CloudManagerSwitcher> cloudManagerSwitcherMap = new ConcurrentHashMap<>();

    /**
     * Factories registered per backend name; create reads this map, so a factory registered before
     * its switcher exists is still picked up.
     */
    private static final ConcurrentHashMap<String, LongConnectionCallFactory> longConnectionCallFactoryMap = new ConcurrentHashMap<>();

    private final Call2.Factory2 httpFactory;

    /**
     * Volatile because registerLongConnectFactory can replace it from another thread while get
     * reads it; stays null until a factory is registered.
     */
    private volatile LongConnectionCallFactory longConnectionCallFactory;

    public void setLongConnectionCallFactory(LongConnectionCallFactory longConnectionCallFactory) {
        this.longConnectionCallFactory = longConnectionCallFactory;
    }

    private final CloudMonitor cloudMonitor;

    /**
     * Private, so instances come only from create, which gives one switcher per backend name; the
     * factory passed in may be null.
     */
    private CloudManagerSwitcher(boolean push, BaseConfigProvider configProvider, LongConnectionCallFactory longConnectionCallFactory, CloudMonitor cloudMonitor) {
        httpFactory = SharkManager.createFactory(push, configProvider);
        this.longConnectionCallFactory = longConnectionCallFactory;
        this.cloudMonitor = cloudMonitor;
    }

    @Override
    public Call2 get(Request request) {
        // The cheap global switch is checked first; when either check fails, the request is marked
        // as HTTP and sent through the HTTP factory.
        if (LongConnectionHornConfig.enableLongConnect() && isUserLongConnect(request.url())) {
            // The call is given cloudMonitor, the ILongConnectionMonitor whose success and failure
            // counters preferLongConnection later consults.
            return longConnectionCallFactory.get(LongConnectionUtils.markPike(request)).withMonitor(cloudMonitor);
        }
        return httpFactory.get(LongConnectionUtils.markHTTP(request));
    }

    /**
     * Returns true only when a factory exists and reports available, the URL is whitelisted and
     * the monitor has not blocked it; any exception is swallowed and yields false, so the request
     * degrades to HTTP instead of failing.
     */
    private boolean isUserLongConnect(String url) {
        long start = System.currentTimeMillis();
        boolean ret = false;
        try {
            // This early return leaves the method before the timing check below, so a missing or
            // unavailable factory is never logged as slow.
            if (longConnectionCallFactory == null || !longConnectionCallFactory.available()) {
                return false;
            }
            if (LongConnectionHornConfig.enableLongConnect(url)) {
                ret = cloudMonitor.preferLongConnection(url);
            }
        } catch (Exception e) {
            log.info("failed to route request to LongConnection channel.");
        }
        long cost = System.currentTimeMillis() - start;
        if (cost >= CHECK_LONG_CONNECT_THRESHOLD) {
            log.warn("check LongConnection channel cost {}ms", cost);
        }
        return ret;
    }

    /**
     * Double-checked lookup: a lock-free get serves the common case, and a second get under the
     * lock makes concurrent callers for one backend share one instance. Once an instance exists,
     * the push, configProvider and cloudMonitor of later calls are ignored.
     */
    public static CloudManagerSwitcher create(String backendName, boolean push, BaseConfigProvider configProvider, CloudMonitor cloudMonitor) {
        CloudManagerSwitcher instance = cloudManagerSwitcherMap.get(backendName);
        if (instance != null) {
            return instance;
        }

        log.info("init cloud manager. [key={}]", backendName);
        // Same lock as registerLongConnectFactory, so a concurrent registration is either seen
        // here or pushed into the newly stored instance.
        synchronized (cloudManagerSwitcherMap) {
            instance = cloudManagerSwitcherMap.get(backendName);
            if (instance != null) {
                return instance;
            }
            LongConnectionCallFactory factory = longConnectionCallFactoryMap.get(backendName);
            instance = new CloudManagerSwitcher(push, configProvider, factory, cloudMonitor);
            cloudManagerSwitcherMap.put(backendName, instance);
        }
        return instance;
    }

    /**
     * Stores the factory for future create calls and swaps it into an existing switcher; a later
     * registration replaces an earlier one. A null factory makes ConcurrentHashMap.put throw
     * NullPointerException.
     */
    public static void registerLongConnectFactory(String backendName, LongConnectionCallFactory factory) {
        log.info("register long connect factory");
        synchronized (cloudManagerSwitcherMap) {
            longConnectionCallFactoryMap.put(backendName, factory);
            CloudManagerSwitcher chrismasCallFactory = cloudManagerSwitcherMap.get(backendName);
            if (chrismasCallFactory == null) {
                return;
            }
            chrismasCallFactory.setLongConnectionCallFactory(factory);
        }
    }
}
