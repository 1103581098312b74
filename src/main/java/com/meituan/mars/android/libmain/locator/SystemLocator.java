/*
 * Produces locations from Android's LocationManager through two listeners. A passive listener,
 * registered in the constructor until onDestroy, feeds each fix plus current sensor data into
 * NaviInfoManager. An active listener, registered by onStart and removed by onStop, converts each
 * fix with LocationUtils.gps2Mars. It packs the raw values into an MtLocation with a GpsInfo
 * extra, adds regeo data and hands the result to updateLocation. Both listeners are delivered on
 * the BackgroundThreadHolder looper.
 */
package com.meituan.mars.android.libmain.locator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;

import com.meituan.mars.android.libmain.MtLocation;
import com.meituan.mars.android.libmain.MtLocationManager;
import com.meituan.mars.android.libmain.log.Alog;
import com.meituan.mars.android.libmain.offline.Geohash;
import com.meituan.mars.android.libmain.provider.GpsInfo;
import com.meituan.mars.android.libmain.provider.LocationCache;
import com.meituan.mars.android.libmain.provider.SensorInfoProvider;
import com.meituan.mars.android.libmain.updater.ConfigCenter;
import com.meituan.mars.android.libmain.updater.NaviInfoManager;
import com.meituan.mars.android.libmain.utils.BackgroundThreadHolder;
import com.meituan.mars.android.libmain.utils.LocationUtils;
import com.meituan.mars.android.libmain.utils.LogUtils;

/**
 * 基于系统 LocationManager 的定位
 *
 */
public class SystemLocator extends AbstractLocator {
    /**
     * is_use_gps 的 preference 键
     */
    public static final String USE_GPS_KEY = "is_use_gps";

    private static final String TAG = "SystemLocator ";
    /**
     * Both registrations ask for updates about once a second with no minimum movement, so every
     * position change is reported.
     */
    private static final long LOCATION_INTERVAL_MS = 1000; // 时间间隔
    private static final float MIN_DISTANCE_M = 0; //位置变化
    /**
     * This is separate from the inherited locationManager field, which holds the MtLocationManager
     * that receives results.
     */
    private LocationManager locationManager2;
    private LocationListener passiveListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location gpsLocation) {
            if (gpsLocation == null) {
                return;
            }
            SensorInfoProvider.SensorData info = null;
            // naviProvider is null if its creation failed in the constructor; then info stays null
            // and the fix is recorded without sensor data.
            if (naviProvider != null) {
                info = naviProvider.getCurrentSensorData();
            }
            LogUtils.d("SystemLocator passive mNaviInfoGPSListener got");
            try {
                // The collector starts lazily on the first passive fix, and the second isStarted
                // check skips adding if starting did not take effect.
                if (!naviCollector.isStarted()) {
                    naviCollector.start();
                }
                if (naviCollector.isStarted()) {
                    naviCollector.addNaviGpsInfo(gpsLocation, info);
                }
            } catch (Throwable e) {
                // Any collection failure is logged and swallowed so later passive fixes are still
                // processed.
                LogUtils.log(e);
            }
        }

        @Override
        public void onStatusChanged(String arg0, int arg1, Bundle arg2) {
            // ignore

        }

        @Override
        public void onProviderEnabled(String arg0) {
        }

        @Override
        public void onProviderDisabled(String arg0) {
        }
    };
    private LocationListener activeListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            try {
                if (location != null) {
                    // The raw platform fix is cached with a boot-relative timestamp before any
                    // conversion.
                    LocationCache.setLocation(location, SystemClock.elapsedRealtime()); //SystemClock.elapsedRealtime()获取系统运行的时长
                    // gps2Mars takes and returns a {lat, lng} pair; a null or empty result drops
                    // the fix without calling updateLocation.
                    double[] coord = LocationUtils.gps2Mars(new double[]{location.getLatitude(), location.getLongitude()});
                    if (coord != null && coord.length > 0) {
                        String providerName = location.getProvider();
                        // Any provider name other than network is relabelled mars, so results
                        // carry only network or mars.
                        if (!"network".equals(providerName)) {
                            providerName = "mars";
                        }
                        MtLocation mars = new MtLocation(providerName, 0);
                        if ("network".equals(mars.getProvider())) {
                            LogUtils.d("SystemLocator  network location got");
                        }
                        GpsInfo gpsInfo = new GpsInfo();
                        mars.setLatitude(coord[0]);
                        mars.setLongitude(coord[1]);
                        mars.setAccuracy(location.getAccuracy());
                        // The time is the wall clock at receipt; the fix's own time goes into
                        // gpsInfo.gpsTime below.
                        mars.setTime(System.currentTimeMillis());
                        mars.setBearing(location.getBearing());
                        mars.setSpeed(location.getSpeed());
                        boolean hasAltitude = location.hasAltitude();
                        if (hasAltitude) {
                            mars.setAltitude(location.getAltitude());
                        }
                        // A new MtLocation may have no extras, so a fresh Bundle is created and
                        // attached by setExtras below.
                        Bundle extraBundle = mars.getExtras();
                        if (extraBundle == null) {
                            extraBundle = new Bundle();
                        }
                        gpsInfo.speed = location.getSpeed();
                        // GpsInfo keeps the raw, unconverted coordinates as strings, while mars
                        // holds the converted ones.
                        gpsInfo.lng = location.getLongitude() + "";
                        gpsInfo.lat = location.getLatitude() + "";
                        gpsInfo.acc = location.getAccuracy() + "";
                        gpsInfo.gpsTime = location.getTime() + "";
                        if (hasAltitude) {
                            gpsInfo.alt = location.getAltitude() + "";
                        }
                        extraBundle.putSerializable("gpsInfo", gpsInfo);
                        // locationType and from are both network for network fixes and gps
                        // otherwise.
                        if ("network".equals(mars.getProvider())) {
                            extraBundle.putString("locationType", "network");
                            extraBundle.putString("from", "network");
                        } else {
                            extraBundle.putString("locationType", "gps");
                            extraBundle.putString("from", "gps");
                        }
                        // The unconverted coordinates are also kept as doubles under gpslat and
                        // gpslng.
                        extraBundle.putDouble("gpslat", location.getLatitude());
                        extraBundle.putDouble("gpslng", location.getLongitude());
                        LogUtils.d("SystemLocator gps coordinates: " + extraBundle.getDouble("gpslat") + " " + extraBundle.getDouble("gpslng"));
                        LogUtils.d("SystemLocator geoHashStr7: " + Geohash.from(mars.getLatitude(), mars.getLongitude(), 7).toBase32String() + " lat:" + mars.getLatitude() + "lng:" + mars.getLongitude());
                        mars.setExtras(extraBundle);
                        // Regeo data is added before updateLocation, so both the stored and the
                        // dispatched fix carry it.
                        LocationUtils.addRegeo2Location(mars);
                        updateLocation(mars);
                    }
                }
            } catch (Throwable e) {
                // Any failure in this chain is logged and replaced by an MtLocation built with 8,
                // so the manager still receives a result.
                LogUtils.log(getClass(), e);
                Alog.log(TAG, "onLocationChanged exception: " + e.getMessage() );
                updateLocation(new MtLocation(8));
            }
        }

        @Override
        public void onStatusChanged(String arg0, int arg1, Bundle arg2) {
            // ignore
        }

        @Override
        public void onProviderEnabled(String arg0) {
        }

        @Override
        public void onProviderDisabled(String arg0) {
        }
    };
    private SensorInfoProvider naviProvider;
    private NaviInfoManager naviCollector;

    @SuppressLint("MissingPermission")
    public SystemLocator(Context context, MtLocationManager callback, String authKey) {
        super(context, callback);
        // The service is fetched here and used at once; onStart re-fetches it only if it is null.
        locationManager2 = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        naviCollector = new NaviInfoManager(context, authKey);
        try {
            // The passive listener is registered once here and removed only in onDestroy, so it
            // keeps collecting across start/stop cycles; failures such as a missing permission are
            // logged.
            locationManager2.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, LOCATION_INTERVAL_MS, MIN_DISTANCE_M, passiveListener, BackgroundThreadHolder.getInstance().getLooper());
        } catch (Throwable e) {
            LogUtils.log(e);
        }
        try {
            // If sensor setup throws, naviProvider stays null, which the passive listener handles.
            naviProvider = new SensorInfoProvider(context, BackgroundThreadHolder.getInstance().getLooper());
            naviProvider.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onStart() {
        super.onStart();
        try {
            if (locationManager2 == null) {
                locationManager2 = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            }
        } catch (Exception e) {
            LogUtils.log(getClass(), e);
        }
        // With is_use_gps set true and the network provider enabled, network updates are
        // requested. Otherwise, including when the preference is unset (default false), GPS
        // updates are requested; both feed activeListener.
        if (ConfigCenter.getPreferences(context).getBoolean(USE_GPS_KEY, false) && locationManager2.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            // 移动网络定位
            try {
                locationManager2.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, LOCATION_INTERVAL_MS, MIN_DISTANCE_M, activeListener, BackgroundThreadHolder.getInstance().getLooper());
            } catch (Throwable e) {
                LogUtils.log(getClass(), e);
            }
        } else {
            // 开启GPS模块
            try {
                locationManager2.requestLocationUpdates(LocationManager.GPS_PROVIDER, LOCATION_INTERVAL_MS, MIN_DISTANCE_M, activeListener, BackgroundThreadHolder.getInstance().getLooper());
            } catch (Throwable e) {
                LogUtils.log(getClass(), e);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.d("SystemLocator in onStop");
        try {
            // Only the active listener is removed; the passive one stays registered until
            // onDestroy.
            locationManager2.removeUpdates(activeListener);
        } catch (Throwable e) {
            Alog.log(TAG, "removeUpdates exception: " + e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        // super.onDestroy nulls the manager first, so updateLocation drops any active fix that
        // arrives after this point.
        super.onDestroy();
        try {
            locationManager2.removeUpdates(passiveListener);
        } catch (Throwable e) {
            Alog.log(TAG, "removeUpdates exception: " + e.getMessage());
        }
        try {
            if (naviProvider != null) {
                naviProvider.stop();
            }
        } catch (Throwable e) {
            LogUtils.log(e);
        }
    }


}
