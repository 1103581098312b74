/*
 * Polls an inertial positioning engine (MegrezManager) and hands each result to a callback as an
 * Android Location. start() records a time base, converts the bearing to a heading, starts the
 * engine, registers an error listener and posts the first message. The handler then reposts itself
 * every five seconds while running, and each tick fetches a location, adds extras to it and passes
 * it to the listener. setCallback should be called before start, because every successful tick
 * calls the listener. An error code of 1, whether it comes with a location or from
 * ErrorDispatcher, asks the reporter to stop inertial mode.
 */
package com.meituan.mars.android.collector.locator.megrez;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;

import com.meituan.android.common.locate.megrez.library.model.InertialLocation;
import com.meituan.android.common.locate.megrez.library.sensor.ErrorDispatcher;
import com.meituan.mars.android.collector.locator.InertialController;
import com.meituan.mars.android.collector.locator.InertialLocator;
import com.meituan.mars.android.collector.utils.LogUtils;
import com.meituan.mars.android.libmain.megrez.MegrezManager;

public class InertialNavigator implements InertialController {

    public static final String TAG = "MegrezInertialNav ";

    private PowerManager powerManager;
    private InertialController.InertialCallback listener;
    private InertialLocator reporter;

    /**
     * Delay between successive polls of the engine after the first, immediate one.
     */
    private static final long HANDLER_DELAY_MS = 5000;
    private static final int MSG_LOCATION = 1;

    /**
     * Paired with baseElapsedMillis: the time reported in the extras is the base time plus the
     * elapsed time since start, so it follows the monotonic clock rather than wall-clock changes.
     */
    private long baseTimeMillis = 0;
    private long baseElapsedMillis = 0;
    private int stepCount;
    /**
     * Blocks repeated start and stop calls, and decides whether the handler posts the next tick.
     */
    private boolean running = false;

    public InertialNavigator(Context context, InertialLocator reporter) {
        powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        this.reporter = reporter;
    }

    @SuppressLint("HandlerLeak")
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_LOCATION) {
                if (running) {
                    // Rescheduling before the fetch keeps the loop alive even when this tick
                    // returns early with a null location or an exception.
                    sendEmptyMessageDelayed(MSG_LOCATION, HANDLER_DELAY_MS);
                }
                retrieveAndSendLocation();
            }
        }
    };

    /**
     * Skips the listener for this tick when the engine has no location or reports an exception.
     * Only exception reason 1 asks the reporter to stop; other reasons just drop the tick.
     */
    public void retrieveAndSendLocation() {
        LogUtils.d(TAG + "retriveAndSendLocation");
        InertialLocation location = MegrezManager.getCurrentLocation();
        if (location == null) {
            LogUtils.d(TAG + "retriveAndSendLocation" + " GET null location");
            return;
        }
        if (location.isExceptionHappend()) {
            LogUtils.d(TAG + "detected exception happend,now stop");
            if (location.getExceptionReason() == 1) {
                reporter.stopInertial("InvalidTimestamp");
            }
            return;
        }

        Location result = buildResultLocation(location);
        LogUtils.d(TAG + "retriveAndSendLocation" + " get location:" + location.getLatitude() + "," + location.getLongtitude());

        listener.onLocation(result);
    }

    public Location buildResultLocation(InertialLocation location) {
        Location result = new Location("inert");
        result.setLatitude(location.getLatitude());
        result.setLongitude(location.getLongtitude());

        // An engine altitude of exactly 0 is reported as -1000 instead.
        if (MegrezManager.getAltitude() == 0) {
            result.setAltitude(-1000);
        } else {
            result.setAltitude(MegrezManager.getAltitude());
        }

        LogUtils.d(TAG + "buildResultLocation:" + location.getLatitude() + "," +
                location.getLongtitude() + "alt:" + result.getAltitude());

        Bundle bundle = new Bundle();
        try {
            // Example: base time 1,000,000 ms and base elapsed 50,000 ms, with the clock now at
            // 55,000 ms elapsed, gives a time of 1,005,000 ms.
            bundle.putLong("time", baseTimeMillis + SystemClock.elapsedRealtime() - baseElapsedMillis);
            bundle.putInt("step_count", stepCount);
            // Magnetometer fields are zero-filled, and phonePose is always 100.
            bundle.putFloatArray("magVector", new float[]{0, 0, 0});
            bundle.putInt("magAccuracy", 0);
            bundle.putBoolean("isScreenOn", powerManager.isScreenOn());
            bundle.putInt("phonePose", 100);
            result.setExtras(bundle);
        } catch (Throwable e) {
            LogUtils.log(e);
        }

        return result;
    }

    @Override
    public boolean start(Location initialLocation) {
        // A second start while already running returns false and leaves the current run unchanged.
        if (running) {
            return false;
        }
        running = true;
        LogUtils.d(TAG + "start");


        baseTimeMillis = initialLocation.getTime();
        baseElapsedMillis = SystemClock.elapsedRealtime();
        stepCount = 0;

        double heading = 0;
        if (initialLocation.hasBearing()) {
            // A bearing of 270 becomes -90.
            heading = initialLocation.getBearing();
            // bearings above 180 degrees are wrapped to the equivalent negative angle in (-180, 0)
            if (heading > 180) {
                heading = heading - 360;
            }
        } else {
            LogUtils.d(TAG + "error happen :heading has not set");
        }
        // The error listener is added whatever the result, but the polling loop starts only on
        // success.
        boolean res = MegrezManager.start(initialLocation, heading, 1);
        ErrorDispatcher.addErrorListener(sensorListener);
        if (!res) {
            LogUtils.d(TAG + "start failed exception," + res);
        } else {
            messageHandler.sendEmptyMessage(MSG_LOCATION);
        }
        return res;
    }

    @Override
    public void stop(String reason) {
        // A no-op when not running, so the engine is stopped at most once per run.
        if (!running) {
            return;
        }
        running = false;
        LogUtils.d(TAG + "stop\uff1a" + MegrezManager.stop(reason));
        // Dropping the queued message ends the polling loop, since running is already false.
        messageHandler.removeMessages(MSG_LOCATION);
        ErrorDispatcher.removeListener(sensorListener);
    }

    @Override
    public void setCallback(InertialCallback listener) {
        this.listener = listener;
    }

    @Override
    public boolean isSensorReady() {
        // Always reports the sensors as ready.
        return true;
    }

    private ErrorDispatcher.ErrorListener sensorListener = new ErrorDispatcher.ErrorListener() {
        @Override
        public void onError(int error) {
            // Treated like exception reason 1 from a location; other error codes are ignored.
            if (error == 1) {
                reporter.stopInertial("InvalidTimestamp");
            }
        }
    };
}
