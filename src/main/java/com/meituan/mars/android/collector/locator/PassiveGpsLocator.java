package com.meituan.mars.android.collector.locator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;

import com.meituan.mars.android.collector.CollectorManager;
import com.meituan.mars.android.collector.LocationCollector2;
import com.meituan.mars.android.collector.utils.LogUtils;

/**
 * Listens on the passive provider, so it only sees fixes other apps' requests produce and never
 * powers GPS itself. Every GPS fix is forwarded to the callback and tells the manager's handler
 * (MSG_START_SCAN) that GPS is live, which opens or extends the wifi scan window.
 */
public class PassiveGpsLocator extends BaseLocator {

    private static final long MIN_TIME = 1000L;

    private final Handler managerHandler;

    private final LocationManager locationManager;

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location == null || !LocationManager.GPS_PROVIDER.equals(location.getProvider())) {
                return;
            }
            if (managerHandler != null) {
                managerHandler.sendEmptyMessage(CollectorManager.MSG_START_SCAN);
            }
            notifyLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public PassiveGpsLocator(Handler managerHandler) {
        this.managerHandler = managerHandler;
        Context context = LocationCollector2.getContext();
        this.locationManager = context == null ? null
                : (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public boolean isAvailable() {
        try {
            return locationManager != null
                    && locationManager.getProvider(LocationManager.PASSIVE_PROVIDER) != null;
        } catch (Throwable e) {
            LogUtils.log(getClass(), e);
            return false;
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    protected int onStart() {
        try {
            locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, Math.max(MIN_TIME, interval), 0.0F, listener);
            LogUtils.d("PassiveGpsLocator onStart");
        } catch (Throwable e) {
            LogUtils.log(getClass(), e);
        }
        return 1;
    }

    @Override
    protected void onStop() {
        try {
            locationManager.removeUpdates(listener);
            LogUtils.d("PassiveGpsLocator onStop");
        } catch (Throwable e) {
            LogUtils.log(getClass(), e);
        }
    }
}
