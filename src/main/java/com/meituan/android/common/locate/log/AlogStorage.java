/*
 * Defines the type constants that pick a log directory and upload slot, the tag strings that label
 * entries, and source-retained annotations for marking parameters that take these values. The
 * write, error, location and reset methods and the config listener have empty bodies, so calling
 * them stores and changes nothing. Callers that need entries on disk go through AlogManager
 * instead.
 */
package com.meituan.android.common.locate.log;

import android.location.Location;

import com.meituan.android.common.locate.reporter.ReporterPrefsProvider;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AlogStorage implements ReporterPrefsProvider.ConfigChangeListener.Listener {
    /**
     * Retained only in source, so these annotations document parameters and leave nothing at run
     * time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AlogTAG {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface AlogModule {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface AlogType {
    }

    /**
     * Type selectors switched on by AlogFileStorage and AlogManager; each maps to its own
     * directory, cached last file and in-progress flag.
     */
    public static final int TYPE_LOCATE = 0;
    public static final int TYPE_BLE = 1;
    public static final int TYPE_APPLIST = 2;

    /**
     * Entry tags, grouped as config, location result, error, scan, trigger and locator names.
     */
    public static final String TAG_CONFIG_LOCATE = "ConfigLocate";
    public static final String TAG_CONFIG_COLLECTER = "ConfigCollecter";
    public static final String TAG_CONFIG_TRACK = "ConfigTrack";
    public static final String TAG_CONFIG_BUSINESS = "ConfigBusiness";

    public static final String TAG_LOCATION_GPS = "LocationGPS";
    public static final String TAG_LOCATION_DB = "LocationDB";
    public static final String TAG_LOCATION_POST = "LocationPost";
    public static final String TAG_LOCATION_CACHE = "LocationCache";
    public static final String TAG_LOCATION_ERROR = "LocationError";

    public static final String TAG_ERROR_WIFI = "ErrorWi-Fi";
    public static final String TAG_ERROR_CELL = "ErrorCell";

    public static final String TAG_WIFI = "Wi-Fi";
    public static final String TAG_CELL = "Cell";
    public static final String TAG_BLE = "Ble";

    public static final String TAG_TRIGGER_CELL = "TriggerCell";
    public static final String TAG_TRIGGER_WIFI = "TriggerWifi";
    public static final String TAG_TRIGGER_BLE = "TriggerBle";
    public static final String TAG_TRIGGER_GPS = "TriggerGPS";
    public static final String TAG_TRIGGER_NETWORK = "TriggerNetwork";

    public static final String TAG_LOCATION_PK = "LocationPK";
    public static final String TAG_GEARS_LOCATOR = "GearsLocator";
    public static final String TAG_SYSTEM_LOCATOR = "SystemLocator";

    public static final String TAG_APPLIST = "Applist";

    public static void writeLog(@AlogTAG String tag, @AlogModule String module, String content) {
    }

    public static void writeError(@AlogTAG String tag, @AlogModule String module, Throwable e) {
    }

    public static void writeLocation(Location location, @AlogTAG String loc_type) {
    }

    public static void reset() {
    }

    @Override
    public void onConfigChanged(String config) {
    }
}
