/*
 * Engages the inertial engine only while GPS is lost. onStart registers a GPS listener that keeps
 * the latest valid fix and the latest nonzero speed. When GPS is lost, that fix becomes the config
 * target and the request is handed to the manager while the polling timer stops. When the signal
 * returns, or on stop or error, the engine is released and the timer resumes. engineStarted
 * records which mode is active.
 */
package com.meituan.android.common.locate.megrez.library.request;

import android.location.Location;

import com.meituan.android.common.locate.megrez.library.RequestConfig;
import com.meituan.android.common.locate.megrez.library.gps.GpsDetectorHolder;
import com.meituan.android.common.locate.megrez.library.gps.GpsListener;
import com.meituan.android.common.locate.megrez.library.utils.LocationUtils;
import com.meituan.android.common.locate.megrez.library.utils.LogUtils;

/**
 * gps驱动的惯性定位
 * <p>
 * Note：为了兼容可能的gps信号丢失而惯性可以继续工作的尝试，此实现根据gps驱动回调是否有过丢失信号的记录而判定Drive行为
 * 当且仅当gps信号有丢失的记录，此类自动使用惯性进行位置cache的更新
 */
public class GpsDriveRequest extends BaseRequest2 {

    private static String LOG_TAG2 = "GpsDriveRequestWrapper ";
    private boolean engineStarted = false;
    private double lastSpeed;
    /**
     * Cleared after each engagement, so a new loss needs a fresh valid fix before the engine
     * starts again.
     */
    private Location lastLocation;

    private GpsListener gpsListener = new GpsListener() {
        @Override
        public void onGpsLost() {
            if (engineStarted) {
                LogUtils.log(LOG_TAG2 + "onGpsLost megrez has started.not continue");
                return;
            }
            if (lastLocation == null) {
                LogUtils.log(LOG_TAG2 + "mLastAvailLocation NULL,not continue");
                return;
            }

            if (!LocationUtils.isValidLocation(lastLocation)) return;
            RequestConfig cfg = createConfig(lastLocation, lastSpeed);
            if (cfg == null) {
                LogUtils.log(LOG_TAG2 + "not valid requestConfig");
                return;
            }
            setConfig(cfg);
            startRealRequest();
            // Set only after startRealRequest, which returns early when the flag is already true;
            // setting it first would skip the start.
            engineStarted = true;
            lastLocation = null;
            lastSpeed = 0.0;
        }

        @Override
        public void onGpsSignalGot() {
            LogUtils.log(LOG_TAG2 + "onGpsGot");
            if (!engineStarted) {
                LogUtils.log(LOG_TAG2 + "onGpsLost megrez NOT started.not continue");
                return;
            }
            // Clears the flag directly rather than calling stopRealRequest, with the same effect.
            engineStarted = false;
            stopRequest();
            startLooper();
        }

        @Override
        public void onNewLocation(Location location) {
            recordLocation(location);
        }
    };

    public GpsDriveRequest(RequestCallback provider, RequestResultListener listener,
                           RequestConfig config) {
        super(provider, listener, config);
    }

    private void startRealRequest() {
        LogUtils.log(LOG_TAG2 + "startRealMegrezRequest");
        if (engineStarted) return;
        startRequest();
        stopLooper();
        LogUtils.log(LOG_TAG2 + "start request ok");
    }

    private void stopRealRequest() {
        if (!engineStarted) return;
        engineStarted = false;
        stopRequest();
        startLooper();
    }

    private void recordLocation(Location loc) {
        if (loc == null) return;
        // A fix without speed, or with speed 0, keeps the previous nonzero speed.
        if (loc.hasSpeed() && loc.getSpeed() != 0) {
            lastSpeed = loc.getSpeed();
            LogUtils.log(LOG_TAG2 + "is valid speed" + lastSpeed);
        }
        if (LocationUtils.isValidLocation(loc)) {
            LogUtils.log(LOG_TAG2 + "is valid tryStart loc,recordit");
            lastLocation = loc;
        }
    }

    @Override
    public void onStart() {
        GpsDetectorHolder.getInstance().addListener(gpsListener);
    }


    /**
     * The GPS listener stays registered, so a later loss can engage the engine again.
     */
    @Override
    protected void onError(int errCode) {
        stopRealRequest();
    }

    @Override
    public void onStop() {
        GpsDetectorHolder.getInstance().removeListener(gpsListener);
        stopRealRequest();

    }

    /**
     * Changes and returns the config object this request already holds, so its target is replaced
     * in place.
     */
    private RequestConfig createConfig(Location loc, double speed) {
        if (loc == null) return null;
        if (!LocationUtils.isValidLocation(loc)) return null;
        RequestConfig config = getConfig();
        RequestConfig.Target tLoc = new RequestConfig.Target();
        tLoc.setLatitude(loc.getLatitude());
        tLoc.setLongitude(loc.getLongitude());
        tLoc.setAltitude(loc.getAltitude());
        tLoc.setSpeed(speed);
        float finalBearing = loc.getBearing();
        // Maps a 0..360 bearing into -180..180: 270 becomes -90, while 180 stays 180.
        if (finalBearing > 180.0) {
            finalBearing -= 360.0;
        }
        tLoc.setBearing(finalBearing);
        tLoc.setWeight(1.0);
        LogUtils.log(LOG_TAG2 + "build tryStart loc" + loc.getAltitude() + "," + loc.getLongitude());
        config.setTarget(tLoc);
        return config;
    }

}
