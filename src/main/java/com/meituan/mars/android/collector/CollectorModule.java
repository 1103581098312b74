package com.meituan.mars.android.collector;

import android.content.Context;
import android.location.Location;

import com.meituan.mars.android.collector.utils.LogUtils;
import com.meituan.mars.android.libmain.provider.NetworkRequester;
import com.meituan.mars.android.libmain.updater.ConfigCenter;

public class CollectorModule {
    private static final String LOG_PREFIX = "CollectorModule ";
    /**
     * Starts collection only when the "enable_report" preference is true, which is the default.
     * Returns true when the collector is running, whether it was just started or already running.
     */
    public static boolean startCollector(Context context, NetworkRequester networkRequester) {

        boolean enableReport = ConfigCenter.getPreferences(context).getBoolean("enable_report", true);

        LogUtils.d(LOG_PREFIX + " config enable collector?" + enableReport);

        if (!enableReport) {
            return false;
        }

        if (LocationCollector2.start(context, networkRequester)) {
            LogUtils.d(LOG_PREFIX + "LocationCollector start ok");
            return true;
        }

        return false;
    }

    public static void stopCollector() {
        LocationCollector2.stop();
    }

    /**
     * Injects a location with provider "test" and queues a report. The location is dropped when
     * the collector has not been started.
     */
    public static void injectTestLocation() {
        Location location = new Location("test");
        location.setAltitude(50);
        location.setLongitude(50);

        LocationCollector2.injectLocation(location);
        LocationCollector2.tryReportResult();
    }
}
