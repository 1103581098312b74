/*
 * Collects location fixes passed to onLocationGot, keeps the latest successful fix per provider
 * plus a best overall, and delivers one of them to an ILocationChangeListener from a Handler on
 * the given looper. Deliveries are driven by queued messages: a periodic interval message, a
 * distance message when a fix moves past the threshold, an error message for failed fixes, and a
 * timeout that reports null when nothing is deliverable. Every message is ignored until start()
 * clears the stopped flag, and again after stop(). The location to deliver comes from a fresh
 * cached fix first, then the provider's stored fix, then optional offline positioning.
 */
package com.meituan.mars.android.libmain;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.meituan.mars.android.libmain.defination.Config;
import com.meituan.mars.android.libmain.defination.ILocationChangeListener;
import com.meituan.mars.android.libmain.log.Alog;
import com.meituan.mars.android.libmain.offline.OfflineLocator;
import com.meituan.mars.android.libmain.provider.CellInfoProvider;
import com.meituan.mars.android.libmain.provider.LocationProviderHub;
import com.meituan.mars.android.libmain.provider.LocationStatistics;
import com.meituan.mars.android.libmain.provider.WifiInfoProvider;
import com.meituan.mars.android.libmain.updater.ConfigCenter;
import com.meituan.mars.android.libmain.utils.LocationUtils;
import com.meituan.mars.android.libmain.utils.LogUtils;

class LocationListener {
    private static final String LOG_TAG = "LocationListener ";
    /**
     * Message codes read by LocationHandler.handleMessage; they only need to be distinct.
     */
    private static final int MSG_INTERVAL_DELIVER = 0;
    private static final int MSG_DISTANCE_DELIVER = 1;
    private static final int MSG_ERROR_DELIVER = 2;
    private static final int MSG_TIME_OUT = 3;
    private static final String USER_ENV_FINGERPRINT_KEY = "userEnvFingerprint";
    private LocationHandler handler;
    /**
     * "all" selects bestLocation; any unrecognised provider name also falls back to bestLocation
     * in getLocationForProvider.
     */
    private String provider = "all";
    /**
     * Zero means single shot: the first non-null delivery, or the first timeout, calls stop().
     */
    private long deliverInterval;
    /**
     * Zero turns off distance-triggered delivery in onLocationGot.
     */
    private int distanceThreshold;
    /**
     * Both defaults are always overwritten in the constructor, because a null config is replaced
     * by a new Config before its values are read.
     */
    private long cacheValid = 5 * 1000;
    private long timeout = 15 * 1000;
    private ILocationChangeListener locationListener;
    /**
     * Only the most recent failed fix is kept; MSG_ERROR_DELIVER reads it when handled, not when
     * queued.
     */
    private MtLocation errorLocation;

    private MtLocation marsLocation;
    private MtLocation gearsLocation;
    private MtLocation networkLocation;
    private MtLocation bestLocation;
    /**
     * Offline location read in start() and written back in stop(); it seeds the fallback offline
     * calculation in resolveDeliverLocation.
     */
    private MtLocation offlineStartLocation;

    private Context context;
    /**
     * Zero means nothing has been delivered since construction or the last stop(), which makes
     * handleLocation request an immediate delivery on the next successful fix.
     */
    private long lastDeliverTime = 0;
    /**
     * Starts true, so the handler drops every message until start() is called.
     */
    private boolean stopped = true;


    private boolean useOffline;
    private WifiInfoProvider wifiInfoProvider;
    private CellInfoProvider cellInfoProvider;

    LocationListener(Context context, String provider, long interval, int distanceThreshold,
                     Config config, ILocationChangeListener listener, Looper looper) {
        if (!TextUtils.isEmpty(provider)) {
            this.provider = provider;
        }
        this.context = context;
        // A negative interval is clamped to 0 and so turns the listener into a single-shot
        // request.
        this.deliverInterval = interval < 0 ? 0 : interval;
        this.distanceThreshold = (distanceThreshold < 0 ? 0 : distanceThreshold);

        this.locationListener = listener;
        // Read once here; later changes to the preference do not affect this listener.
        useOffline = ConfigCenter.getPreferences(context).getBoolean("useOffline", false);
        wifiInfoProvider = WifiInfoProvider.getInstance(context);
        cellInfoProvider = CellInfoProvider.getInstance(context);
        // With no looper given, all listener callbacks run on the application's main thread.
        if (looper == null) {
            looper = context.getMainLooper();
        }
        handler = new LocationHandler(looper);
        if (config == null) {
            config = new Config();
        }
        cacheValid = config.getCacheValid();
        timeout = config.getTimeOut();
        LogUtils.d(LOG_TAG + "cacheValid: " + cacheValid + " timeout: " + timeout);


    }

    void start() {
        LogUtils.d(LOG_TAG + "start");
        if (handler == null) handler = new LocationHandler(context.getMainLooper());
        if (useOffline) offlineStartLocation = OfflineLocator.getLastLocation();
        stopped = false;
        // The hasMessages checks keep repeated start() calls from queuing a second delivery chain
        // or a second timeout.
        if (!handler.hasMessages(MSG_INTERVAL_DELIVER))
            handler.sendEmptyMessage(MSG_INTERVAL_DELIVER);
        if (!handler.hasMessages(MSG_TIME_OUT))
            handler.sendEmptyMessageDelayed(MSG_TIME_OUT, timeout);
    }

    void stop() {
        LogUtils.d(LOG_TAG + "stop");
        stopped = true;
        // Resetting lets the first successful fix after a restart trigger an immediate delivery.
        lastDeliverTime = 0;
        if (null != handler) {
            OfflineLocator.setLastLocation(offlineStartLocation);
            if (handler.hasMessages(MSG_INTERVAL_DELIVER))
                handler.removeMessages(MSG_INTERVAL_DELIVER);
            if (handler.hasMessages(MSG_DISTANCE_DELIVER))
                handler.removeMessages(MSG_DISTANCE_DELIVER);
            if (handler.hasMessages(MSG_ERROR_DELIVER))
                handler.removeMessages(MSG_ERROR_DELIVER);
            if (handler.hasMessages(MSG_TIME_OUT))
                handler.removeMessages(MSG_TIME_OUT);
        }
    }

    void onLocationGot(MtLocation location) {
        LogUtils.d(LOG_TAG + "onLocationGot");
        if (null == location) {
            LogUtils.d(LOG_TAG + "location is null");
            return;
        }
        // Distance delivery applies only when a threshold is set and a successful fix comes from
        // the chosen provider, or any provider under "all".
        if (distanceThreshold != 0 && (null != provider)
                && location.getStatusCode() == MtLocation.STATUS_SUCCESS
                && (provider.equals(location.getProvider()) || "all".equals(provider))) {
            // The new fix is compared with what is deliverable now, before it is stored. Example:
            // threshold 50 m and the current deliverable point 80 m away gives an immediate
            // distance delivery; at 30 m, or with nothing deliverable, it falls through to plain
            // handling.
            MtLocation deliverLocation = getDeliverLocation();
            if (deliverLocation != null) {
                double distance = LocationUtils.meterDistanceBetweenPoints(deliverLocation.getLatitude(), deliverLocation.getLongitude(),
                        location.getLatitude(), location.getLongitude());
                if (distanceThreshold < distance) {
                    // The fix is stored before the message is queued, so the handler can see it,
                    // although a cached fix younger than cacheValid still takes precedence.
                    handleLocation(location);
                    handler.sendEmptyMessage(MSG_DISTANCE_DELIVER);
                    return;
                }
            }
        }
        handleLocation(location);

    }

    private void handleLocation(MtLocation location) {
        if (location == null) return;
        if (location.getStatusCode() == MtLocation.STATUS_SUCCESS) {
            // bestLocation is updated from any provider, not only the chosen one.
            if (LocationUtils.isBetterMtLocation(location, bestLocation)) {
                bestLocation = location;
                LogUtils.d(LOG_TAG + "better location is updated");
            }
            // Fixes from provider names not listed here only influence bestLocation.
            switch (location.getProvider()) {
                case "mars":
                    LogUtils.d(LOG_TAG + "mars location got");
                    marsLocation = location;
                    break;
                case "gears":
                    LogUtils.d(LOG_TAG + "gears location got");
                    gearsLocation = location;
                    break;
                case "network":
                    LogUtils.d(LOG_TAG + "network location got");
                    networkLocation = location;
                    break;
            }
            // Gives the first success after start() an immediate delivery instead of waiting a
            // full interval.
            if (lastDeliverTime == 0) {
                handler.sendEmptyMessage(MSG_INTERVAL_DELIVER);
            }
        } else {
            errorLocation = location;
            LogUtils.d(LOG_TAG + "error got");
            handler.sendEmptyMessage(MSG_ERROR_DELIVER);
        }
    }

    private MtLocation getLocationForProvider() {
        MtLocation location;
        switch (provider) {
            case "all":
                location = bestLocation;
                break;
            case "mars":
                location = marsLocation;
                break;
            case "gears":
                location = gearsLocation;
                break;
            case "network":
                location = networkLocation;
                break;
            default:
                location = bestLocation;
                break;
        }
        return location;
    }

    private MtLocation getDeliverLocation() {
        MtLocation location = resolveDeliverLocation();
        // Every resolved result, including null, is passed to the hub, so each call here has that
        // side effect.
        LocationProviderHub.getInstance().addLocation(location);
        return location;
    }

    private MtLocation resolveDeliverLocation() {
        // Cache check example: with cacheValid 5000 ms, a successful cached fix taken 3000 ms ago
        // is returned at once; one taken 6000 ms ago is skipped.
        MtLocation cachedLocation = MtLocationManager.getCachedLocation(provider);
        if (cachedLocation != null && cachedLocation.getStatusCode() == MtLocation.STATUS_SUCCESS &&
                System.currentTimeMillis() - cachedLocation.getTime() < cacheValid) {
            LogUtils.d(LOG_TAG + "getDeliverLocation cache is valiable");
            return cachedLocation;
        }
        MtLocation location = getLocationForProvider();
        if (location == null || !LocationUtils.isValidLocation(location)) {
            LogUtils.d(LOG_TAG + "getDeliverLocaiton is null or invalid");
            // fall back to offline positioning from the current cell and wifi scans
            if (useOffline && ("all".equals(provider) || "gears".equals(provider))) {
                // A user result from the current cell and wifi scans is tried first; the
                // start-location-seeded result is tried only if that one is invalid.
                MtLocation offlineLocation = OfflineLocator.getInstance(context).getOfflineUserResult(cellInfoProvider.getCellInfo(), wifiInfoProvider.getScanResults());
                if (LocationUtils.isValidLocation(offlineLocation)) {
                    LocationUtils.addRegeo2Location(offlineLocation);
                    return offlineLocation;
                }
                // If both offline attempts fail, the original provider location is returned
                // unchanged, which may be null or a non-null but invalid fix.
                if (null != offlineStartLocation && LocationUtils.isValidLocation(offlineStartLocation)) {
                    LogUtils.d(LOG_TAG + "offlineStartLocation valid");
                    offlineLocation = OfflineLocator.getInstance(context).getOfflineResult(cellInfoProvider.getCellInfo(), wifiInfoProvider.getScanResults(),
                            offlineStartLocation.getLatitude(), offlineStartLocation.getLongitude());
                    if (LocationUtils.isValidLocation(offlineLocation)) {
                        LocationUtils.addRegeo2Location(offlineLocation);
                        location = offlineLocation;
                    }
                }
            }
        }
        return location;
    }

    public String getProvider() {
        return provider;
    }

    private class LocationHandler extends Handler {
        public LocationHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // This check also discards messages that were already dispatched when stop() ran.
            if (stopped) {
                LogUtils.d(LOG_TAG + "has stopped");
                return;
            }
            switch (msg.what) {
                case MSG_INTERVAL_DELIVER:
                    LogUtils.d(LOG_TAG + "MSG_INTERVAL_DELIVER");
                    MtLocation deliverLocation = getDeliverLocation();
                    if (null != deliverLocation) {
                        LogUtils.d(LOG_TAG + "deliver result");
                        lastDeliverTime = System.currentTimeMillis();
                        locationListener.onLocationChanged(deliverLocation);
                        LocationStatistics.onLocationDelivered(deliverLocation);
                        // In single-shot mode a null result neither stops nor reschedules; the
                        // pending timeout then reports null and stops.
                        if (deliverInterval == 0) {
                            LogUtils.d(LOG_TAG + "single locate stop");
                            stop();
                        }
                    }
                    // With a non-zero interval the next attempt is scheduled even when nothing was
                    // delivered this time.
                    if (deliverInterval != 0) {
                        if (!handler.hasMessages(MSG_INTERVAL_DELIVER)) {
                            handler.sendEmptyMessageDelayed(MSG_INTERVAL_DELIVER, deliverInterval);
                        }
                    }
                    break;
                case MSG_DISTANCE_DELIVER:
                    LogUtils.d(LOG_TAG + "MSG_DISTANCE_DELIVER");
                    try {
                        // The location is resolved separately for the listener and for statistics,
                        // each registering with the hub; exceptions from either are logged and
                        // swallowed.
                        locationListener.onLocationChanged(getDeliverLocation());
                        LocationStatistics.onLocationDelivered(getDeliverLocation());
                    } catch (Throwable e) {
                        LogUtils.log(e);
                    }
                    break;
                case MSG_ERROR_DELIVER:
                    LogUtils.d(LOG_TAG + "MSG_ERROR_DELIVER");
                    try {
                        locationListener.onError(errorLocation);
                    } catch (Throwable e) {
                        LogUtils.log(e);

                    }
                    break;
                case MSG_TIME_OUT:
                    LogUtils.d(LOG_TAG + "MSG_TIME_OUT");
                    // Null is reported only if nothing is deliverable when the timeout fires. In
                    // repeating mode the timeout is re-armed every timeout milliseconds, so this
                    // check repeats.
                    if (getDeliverLocation() == null) {
                        LogUtils.d(LOG_TAG + "time out deliver null");
                        locationListener.onLocationChanged(null);
                        try {
                            Alog.log(USER_ENV_FINGERPRINT_KEY, LocationUtils.getKeyInfoFingerprint(context) + LocationStatistics.getStatistics());
                        } catch (Throwable e) {
                            LogUtils.log(e);
                        }
                        LocationStatistics.onTimeout(context);
                    }
                    if (deliverInterval == 0) {
                        stop();
                    } else {
                        if (!handler.hasMessages(MSG_TIME_OUT)) {
                            handler.sendEmptyMessageDelayed(MSG_TIME_OUT, timeout);
                        }
                    }
                    break;
            }
        }
    }
}
