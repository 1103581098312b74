/*
 * Process-wide singleton that merges GPS update requests from many loaders into one active time
 * interval and distance. register and unregister keep one RequestConfig per loader, call
 * findBestRequest to choose the entry with the smallest time, and restart the LocatorManager
 * updates only when the chosen pair changes. getMinTime and getMinDistance report the active pair,
 * or the defaults that loadConfig reads from reporter preferences when no request is active.
 */
package com.meituan.android.common.locate.strategy;

import android.support.v4.content.Loader;

import com.meituan.android.common.locate.locator.LocatorManager;
import com.meituan.android.common.locate.reporter.ReporterPrefsProvider;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GpsRequestStrategy {

    /**
     * Sentinel values meaning no request is active, so the getters fall back to the defaults.
     */
    public static final long INVALID_TIME = -1L;
    public static final float INVALID_DISTANCE = -1.0F;

    private long activeTime = INVALID_TIME;
    private float activeDistance = INVALID_DISTANCE;
    /**
     * Holds one entry per loader; registering the same loader again overwrites its values instead
     * of adding a second entry.
     */
    private Map<Loader, RequestConfig> requests = new ConcurrentHashMap<>();
    private boolean updating;
    /**
     * Fallback values used when no request is active; loadConfig replaces them with values from
     * preferences.
     */
    private long defaultMinTime = 1000L;
    private float defaultMinDistance = 0.0F;
    private static volatile GpsRequestStrategy instance;

    private GpsRequestStrategy() {}
    /**
     * Double-checked locking; the volatile field makes sure other threads see a fully built
     * instance.
     */
    public static GpsRequestStrategy getInstance() {
        if (instance == null) {
            synchronized (GpsRequestStrategy.class) {
                if (instance == null) {
                    instance = new GpsRequestStrategy();
                }
            }
        }
        return instance;
    }

    public synchronized void register(Loader loader, long minTime, float minDistance) {
        if (loader == null) {
            return;
        }
        // A request is dropped only when both values are negative; with one negative value it is
        // still stored, and a negative time ranks below every positive time in findBestRequest.
        if (minDistance < 0.0F && minTime < 0L) {
            return;
        }
        RequestConfig conf = requests.get(loader);
        if (conf == null) {
            conf = new RequestConfig();
            requests.put(loader, conf);
            conf.minDistance = minDistance;
            conf.minTime = minTime;
        } else {
            if (conf.minDistance != minDistance) {
                conf.minDistance = minDistance;
            }
            if (conf.minTime != minTime) {
                conf.minTime = minTime;
            }
        }

        // If the caller asks for exactly the active pair, the search and the locator restart are
        // skipped.
        if (minDistance == this.activeDistance && minTime == this.activeTime) {
            return;
        }

        RequestConfig config = findBestRequest();
        // An empty map gives null, so the active pair goes back to the invalid sentinels.
        if (config == null) {
            this.activeTime = INVALID_TIME;
            this.activeDistance = INVALID_DISTANCE;
            return;
        }

        // If the best pair is unchanged, the locator is not restarted.
        if (activeTime == config.minTime && activeDistance == config.minDistance) {
            return;
        }

        activeTime = config.minTime;
        activeDistance = config.minDistance;

        updateLocator();
    }

    public long getMinTime() {
        // Zero or a negative time falls back to the default, and the result never drops below
        // 1000; for example, an active 500 gives 1000, and an invalid time with a default of 3000
        // gives 3000.
        long minTime = activeTime > 0L ? activeTime : defaultMinTime;
        return Math.max(minTime, 1000L);
    }

    public float getMinDistance() {
        // Unlike the time, a distance of exactly zero counts as active.
        return activeDistance >= 0.0F ? activeDistance : defaultMinDistance;
    }

    public void loadConfig() {
        this.defaultMinTime = ReporterPrefsProvider.getInstance().getLong("gpsMinTime", 1000L);
        this.defaultMinDistance = ReporterPrefsProvider.getInstance().getFloat("gpsMinDistance", 0.0F);
    }

    public synchronized void clearRequests() {
        // Clearing is skipped while updateLocator is running; the active pair is left as it is.
        if (requests.size() > 0 && !updating) {
            requests.clear();
        }
    }

    public synchronized void unregister(Loader loader) {
        RequestConfig loaderConf = requests.remove(loader);
        // Unregistering a loader that has no entry changes nothing.
        if (loaderConf == null) {
            return;
        }
        RequestConfig conf = findBestRequest();
        if (conf == null) {
            this.activeTime = INVALID_TIME;
            this.activeDistance = INVALID_DISTANCE;
            return;
        }

        if (activeTime == conf.minTime && activeDistance == conf.minDistance) {
            return;
        }

        activeTime = conf.minTime;
        activeDistance = conf.minDistance;
        updateLocator();
    }

    private void updateLocator() {
        LocatorManager locator = LocatorManager.getInstance();
        if (locator == null) {
            return;
        }
        if (!locator.isAvailable()) {
            return;
        }
        // Keeps clearRequests() from wiping the requests while the locator restarts.
        updating = true;
        locator.removeUpdates();
        locator.requestUpdates();
        updating = false;
    }


    // Picks the request with the smallest time interval, preferring the smaller distance on ties.
    private RequestConfig findBestRequest() {
        RequestConfig bestConfig = null;
        long minTime = Long.MAX_VALUE;

        for (Map.Entry<Loader, RequestConfig> entry : requests.entrySet()) {
            RequestConfig requestConfig = entry.getValue();
            // For example, with configs (2000, 10), (1000, 50) and (1000, 5), the first is taken,
            // the second replaces it because its time is smaller, and the third replaces that
            // because its time is equal and its distance smaller, which gives (1000, 5).
            if (minTime > requestConfig.minTime) {
                bestConfig = requestConfig;
                minTime = requestConfig.minTime;
                continue;
            }
            if (minTime == requestConfig.minTime && bestConfig != null
                    && bestConfig.minDistance > requestConfig.minDistance) {
                bestConfig = requestConfig;
            }
        }

        return bestConfig;
    }


    /**
     * Mutable per-loader pair that register updates in place.
     */
    private class RequestConfig {
        long minTime;
        float minDistance;
    }

}
