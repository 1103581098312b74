/*
 * Drives one inertial positioning session through the static SensorAPI locator. start notifies the
 * dispatcher and sends a location request whose listener stores each fix in currentLocation, then
 * fires a timer task that dispatches that stored fix. stop notifies the end, removes the request,
 * clears the fix and cancels the timer. Each call except the listener registrations first checks
 * MegrezInitializer.isActive and does nothing when the module is not running. The request listener
 * and the timer are created on the first start and reused after that.
 */
package com.meituan.mars.android.libmain.megrez;

import android.location.Location;

import com.meituan.android.common.locate.megrez.library.MegrezRequest;
import com.meituan.android.common.locate.megrez.library.SensorAPI;
import com.meituan.android.common.locate.megrez.library.model.InertialLocation;
import com.meituan.android.common.locate.megrez.library.request.RequestResultListener;
import com.meituan.mars.android.libmain.utils.BackgroundThreadHolder;
import com.meituan.mars.android.libmain.utils.DelayedRunner;
import com.meituan.mars.android.libmain.utils.LogUtils;

public class MegrezManager {
    public final static String TAG = "MegrezManager ";

    private static InertialLocation currentLocation;

    private static RequestResultListener listener;

    private static DelayedRunner gpsTimeoutTimer;

    public static void registerListener(Object listener) {
        SensorAPI.Core.register(listener);
    }

    public static void unregisterListener(Object listener) {
        SensorAPI.Core.unregister(listener);
    }

    public synchronized static boolean isAvailable() {
        return MegrezInitializer.isActive();
    }

    /**
     * Starts a session from a fixed location with bearing 0, declination 0.0 and floor 1. It then
     * schedules stop("GPS NOTL") on the background thread 30000 ms later.
     */
    public synchronized static void reportGpsNotLost() {
        Location location = new Location("inert");
        location.setLatitude(50);
        location.setLongitude(50);
        location.setBearing(0.0f);
        start(location, 0.0, 1);
        BackgroundThreadHolder.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                stop("GPS NOTL");
            }
        }, 30000L);
    }

    /**
     * Returns false when the module is inactive; otherwise returns requestLocation's result.
     * Listeners hear onStart before the request is sent, so MegrezReporter flushes its queued GPS
     * records and writes the start record even if the request then fails.
     */
    public synchronized static boolean start(Location location, double magneticDeclination, int levelFloor) {
        if (!isAvailable()) {
            return false;
        }
        LogUtils.d(TAG + "start");

        MegrezDispatcher.getInstance().onStart(location, magneticDeclination, levelFloor);

        boolean ret = false;
        MegrezRequest request = new MegrezRequest(
                false, 500L, new MegrezRequest.StartInfo(location, magneticDeclination,
                levelFloor, 0.0));

        if (listener == null) {
            listener = new RequestResultListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onLocation(InertialLocation iLocation) {
                    // Null fixes are ignored, so currentLocation keeps the last good one.
                    if (iLocation == null) {
                        return;
                    }
                    LogUtils.d(TAG + "onDataReceive:" + iLocation.getLatitude() + "," + iLocation.getLongtitude());
                    currentLocation = iLocation;
                }

                @Override
                public void onError(int errorCode) {
                    // Error codes reach listeners as onStatus, which MegrezReporter ignores.
                    MegrezDispatcher.getInstance().onStatus(errorCode);
                }

                @Override
                public void onStop() {

                }
            };
        }

        ret = SensorAPI.getLocator().requestLocation(request, listener);
        LogUtils.d(TAG + "start" + ret);


        // 定时分发当前惯导位置
        if (gpsTimeoutTimer == null) {
            gpsTimeoutTimer = new DelayedRunner(BackgroundThreadHolder.getInstance().getLooper()).setTask(new Runnable() {
                @Override
                public void run() {
                    MegrezDispatcher.getInstance().onInertialLocation(getCurrentLocation());
                }
            }).setDelay(1000L);
        }
        // Runs even when requestLocation returned false.
        gpsTimeoutTimer.runNow();
        return ret;
    }


    /**
     * Returns false only when the module is inactive. The request is removed through the shared
     * listener, the same object start registered it with.
     */
    public synchronized static boolean stop(String reason) {
        if (!isAvailable()) {
            return false;
        }
        MegrezDispatcher.getInstance().onMegStop(reason);

        SensorAPI.getLocator().removeRequest(listener);
        // Cleared so getCurrentLocation and getAltitude report nothing once the session has ended.
        currentLocation = null;
        if (gpsTimeoutTimer != null) {
            gpsTimeoutTimer.cancel();
        }
        return true;
    }

    public synchronized static InertialLocation getCurrentLocation() {
        if (!isAvailable()) {
            return null;
        }
        LogUtils.d(TAG + "getCurrentLocation");
        return currentLocation;
    }

    // 被动获取到GPS位置时分发给监听者
    public static void onPassiveLocation(Location location) {
        if (!isAvailable()) {
            return;
        }
        LogUtils.d(TAG + "onPassiveGpsGot:" + location.getLatitude() + "," + location.getLongitude());
        MegrezDispatcher.getInstance().onLocation(location);
    }

    /**
     * Returns 0.0f when the module is inactive or before the first fix; otherwise returns the
     * stored fix's altitude narrowed to float.
     */
    public synchronized static float getAltitude() {
        if (!isAvailable()) {
            return 0.0f;
        }
        if (currentLocation == null) {
            return 0.0f;
        }
        float result = (float) currentLocation.getAltitude();
        LogUtils.d(TAG + "getAltitude:" + result);
        return result;
    }
}
