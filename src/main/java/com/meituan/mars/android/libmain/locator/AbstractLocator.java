/*
 * Shared lifecycle for locators. It keeps the Context and MtLocationManager, tells
 * LocationProviderHub when a locator starts or stops, and remembers the latest fix. Subclasses
 * call updateLocation, which stores the fix, posts delivery to the manager on the
 * BackgroundThreadHolder thread and notifies LocationNotifier directly. reportLastLocation replays
 * the stored fix, which both onStart and onStop clear.
 */
package com.meituan.mars.android.libmain.locator;

import android.content.Context;

import com.meituan.mars.android.libmain.MtLocation;
import com.meituan.mars.android.libmain.MtLocationManager;
import com.meituan.mars.android.libmain.provider.LocationNotifier;
import com.meituan.mars.android.libmain.provider.LocationProviderHub;
import com.meituan.mars.android.libmain.utils.BackgroundThreadHolder;
import com.meituan.mars.android.libmain.utils.LogUtils;

/**
 * 定位基类
 *
 */

abstract class AbstractLocator implements LocatorLifecycle {

    protected Context context;

    protected MtLocationManager locationManager;

    //最后一次定位结果
    private MtLocation lastLocation;

    AbstractLocator(Context context, MtLocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
        // onCreate runs from this constructor, before any subclass constructor body, so subclass
        // fields are still unset at that point.
        onCreate();
    }

    @Override
    public void onCreate() {
        if (context == null) {
            LogUtils.d(this.getClass().getName() + "create context is null");
            return;
        }
        LogUtils.d(this.getClass().getName() + " is created");

    }

    @Override
    public void onStart() {
        LogUtils.d(this.getClass().getName() + " onStart");
        LocationProviderHub.getInstance().onLocatorStart();
        // Clearing here keeps reportLastLocation silent until a fix arrives after this start.
        lastLocation = null;
    }

    @Override
    public void onStop() {
        LogUtils.d(this.getClass().getName() + " onStop");
        LocationProviderHub.getInstance().onLocatorStop();

        lastLocation = null;
    }

    @Override
    public void onDestroy() {
        LogUtils.d(this.getClass().getName() + " is destroyed");
        locationManager = null;
        context = null;
    }

    @Override
    public void reportLastLocation() {
        if (lastLocation != null) {
            LogUtils.d(this.getClass().getName() + " reportResult");
            dispatchLocation(lastLocation);
        }
    }

    protected void updateLocation(final MtLocation location) {
        // After onDestroy the manager is null, so late fixes are neither stored nor broadcast.
        if (locationManager == null) {
            return;
        }
        lastLocation = location;
        dispatchLocation(location);
        LocationNotifier.getInstance().notifyLocation(location);
    }

    private void dispatchLocation(final MtLocation location) {
        BackgroundThreadHolder.getInstance().post(new Runnable() {
            @Override
            public void run() {
                // This is checked again on the background thread because onDestroy may run between
                // posting and execution.
                if (locationManager == null) {
                    return;
                }
                locationManager.onLocationGot(location);
            }
        });
    }
}
