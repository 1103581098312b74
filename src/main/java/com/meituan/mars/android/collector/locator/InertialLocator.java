/*
 * Switches between passive GPS tracking and the inertial controller. Passive location updates
 * record the latest GPS fix, its arrival times and its accuracies, while GPS status events count
 * satellites and decide whether GPS is usable right now. When usability changes from true to
 * false, the controller is started from a recent fix that has a bearing, and a timeout is armed.
 * When usability returns, the controller is stopped. Controller locations are tagged and forwarded
 * through notifyLocation, and onStart and onStop register and remove both listeners around this
 * shared state.
 */
package com.meituan.mars.android.collector.locator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.meituan.mars.android.collector.LocationCollector2;
import com.meituan.mars.android.collector.locator.megrez.InertialNavigator;
import com.meituan.mars.android.collector.utils.LogUtils;
import com.meituan.mars.android.libmain.megrez.MegrezManager;
import com.meituan.mars.android.libmain.updater.ConfigCenter;

import java.util.Iterator;
import java.util.LinkedList;

public class InertialLocator extends BaseLocator {
    private static final String TAG = "InertialLocator ";
    /**
     * The code below uses the literal 1 for this message code when sending and removing the
     * timeout.
     */
    private static final int MSG_TIMEOUT = 1;
    /**
     * loadDuration falls back to the same value, written as the literal 300000L.
     */
    private static final long DEFAULT_DURATION = 300000L; //5 min
    /**
     * startInertial applies this age limit as the literal 30000L, measured in wall-clock
     * milliseconds against Location.getTime().
     */
    private static final long MAX_START_AGE = 30000L;
    /**
     * Reloaded from configuration by loadDuration on each onStart, and used as the delay of the
     * timeout message.
     */
    private long inertialDuration = DEFAULT_DURATION;
    private boolean megrezAvailable;
    private boolean gpsLost = false;
    /**
     * Result of the previous satellite-status evaluation; comparing it with the new result detects
     * the moments GPS is lost or regained.
     */
    private boolean lastTimeUseGps = false;

    /**
     * Latest GPS fix that passed isValidLocation; an invalid fix leaves the previous one in place,
     * and resetState clears it.
     */
    private Location startLocation;
    /**
     * elapsedRealtime of the latest GPS fix; 0 means no fix since the last reset, which makes the
     * staleness check pass by default.
     */
    private long lastGpsTime = 0;
    /**
     * Latest GPS fix of any quality, read by the accuracy check in the status listener.
     */
    private Location lastLocation;

    private IntervalTracker intervalTracker = new IntervalTracker();
    private AccuracyTracker accuracyTracker = new AccuracyTracker();

    private InertialController megrezLocator;

    /**
     * True from a successful controller start until stopInertial; it keeps the start and stop
     * transitions from repeating.
     */
    private boolean inertialRunning = false;
    private LocationManager locationManager;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this locator, so
     * the timeout runs on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler timeoutHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Timeout ends the inertial run with the TIME_OUT reason after inertialDuration; the
            // message is cancelled by stopInertial and onStop.
            if (msg.what == MSG_TIMEOUT) {
                stopInertial(InertialController.TIME_OUT);
                LogUtils.d("InertialLocator end collect because timeout");
            }
        }
    };
    /**
     * These counters persist across events; only updateSatelliteStatus and a disabled GPS provider
     * change them.
     */
    private GpsStatus.Listener gpsStatusListener = new GpsStatus.Listener() {
        private int goodSatelliteSnrCount = 0;
        private int gpsSatelliteFixCount = 0;
        private int gpsSatelliteNum = 0;

        @Override
        public void onGpsStatusChanged(int event) {
            try {
                switch (event) {
                    case GpsStatus.GPS_EVENT_STARTED:
                        LogUtils.d("InertialLocator  " + "gps event started");
                        break;
                    case GpsStatus.GPS_EVENT_STOPPED:
                        LogUtils.d("InertialLocator  " + "gps event stopped");
                        boolean enabled;
                        // A failing provider check counts as disabled, so the state is cleared
                        // rather than left stale.
                        try {
                            enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                        } catch (Exception ex) {
                            enabled = false;
                            LogUtils.log(this.getClass(), ex);
                        }
                        // A stop event with the provider still enabled keeps all recorded GPS
                        // history.
                        if (!enabled) {
                            resetState();
                            lastTimeUseGps = false;
                            gpsSatelliteFixCount = 0;
                            goodSatelliteSnrCount = 0;
                            gpsSatelliteNum = 0;
                            LogUtils.d("InertialLocator  " + "gps switch closed");
                        }
                        break;
                    case GpsStatus.GPS_EVENT_FIRST_FIX:
                        break;
                    case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
                        updateSatelliteStatus();
                        LogUtils.d("InertialLocator  " + "got satellite status,Gps Satellite Fix Count:" + gpsSatelliteFixCount);
                        // GPS counts as usable only with at least 4 satellites used in the fix and
                        // at least 4 with SNR above 25.
                        boolean isGpsNumOK = gpsSatelliteFixCount >= 4;
                        boolean isGpsGoodSnrCountOK = goodSatelliteSnrCount >= 4;
                        boolean isLastGpsAccuracyOK = true;
                        // A last fix worse than 35 m fails only if it is no better than every
                        // recorded accuracy. For example, recorded [10, 20, 40] with last 40
                        // fails, but recorded [50, 40] with last 40 passes. The last fix is itself
                        // among the recorded values.
                        if (lastLocation != null && lastLocation.hasAccuracy()
                                && lastLocation.getAccuracy() > 35) {
                            if (accuracyTracker.isBestAccuracy(lastLocation.getAccuracy())) {
                                isLastGpsAccuracyOK = false;
                            }
                        }
                        boolean isNowUseGPS;
                        boolean isGpsIntervalOK = true;

                        // GPS is stale when the time since the last fix is at least twice the
                        // expected interval. The interval is 1000 ms until three fixes are
                        // recorded, then the average gap: timestamps 0, 1500, 3000 give 1500, so a
                        // gap of 3000 ms or more fails.
                        if (lastGpsTime != 0) {
                            long gpsInterval = 1000;
                            if (intervalTracker.hasEnoughSamples()) {
                                gpsInterval = intervalTracker.averageInterval();
                            }
                            LogUtils.d("InertialLocator gps limit interval time:" + gpsInterval);
                            if (SystemClock.elapsedRealtime() - lastGpsTime >= gpsInterval * 2) {
                                isGpsIntervalOK = false;
                            }
                        }
                        isNowUseGPS = isGpsNumOK && isGpsGoodSnrCountOK && isGpsIntervalOK && isLastGpsAccuracyOK;
                        if (LogUtils.isLogEnabled()) {
                            LogUtils.d("InertialLocator gps time gap:" + (SystemClock.elapsedRealtime() - lastGpsTime));
                            LogUtils.d("InertialLocator isGpsFixNumOK:" + isGpsNumOK);
                            LogUtils.d("InertialLocator isGpsGoodSnrCountOK:" + isGpsGoodSnrCountOK);
                            LogUtils.d("InertialLocator isGpsIntervalOK:" + isGpsIntervalOK);
                            LogUtils.d("InertialLocator isLastGpsAccuracyOK:" + isLastGpsAccuracyOK);

                            LogUtils.d("InertialLocator isNowUseGPS:" + isNowUseGPS);
                            LogUtils.d("InertialLocator isLastTimeUseGPS:" + lastTimeUseGps);
                        }

                        // Only transitions act. Because onStart sets lastTimeUseGps to false,
                        // inertial tracking cannot start until GPS has been judged usable at least
                        // once; after a failed start it waits for GPS to be regained and lost
                        // again.
                        if (inertialRunning && !lastTimeUseGps && isNowUseGPS) {
                            LogUtils.d("InertialLocator  " + "stop the InertialManager because got gps again");
                            stopInertial(InertialController.GPS_NOT_LOST);
                        } else if (!inertialRunning && lastTimeUseGps && !isNowUseGPS) {
                            LogUtils.d("InertialLocator  " + "startInertial invoke because no gps");
                            startInertial();
                        }
                        lastTimeUseGps = isNowUseGPS;
                        break;
                }
            } catch (Throwable th) {
                LogUtils.log(this.getClass(), th);
            }
        }

        // Counts all satellites, those used in the fix, and those with SNR above 25. A null
        // satellite returns before the fields are assigned, keeping the old counts, while an
        // exception during iteration is swallowed and the partial counts are stored.
        @SuppressLint("MissingPermission")
        private void updateSatelliteStatus() {
            // GPS卫星状态事件触发时，更新各项状态值
            try {
                GpsStatus gpsStatus = locationManager.getGpsStatus(null);
                if (gpsStatus == null) {
                    return;
                }
                Iterator<GpsSatellite> satelliteIterator = gpsStatus.getSatellites().iterator();
                if (satelliteIterator == null) return;

                int gpsSatelliteNumTemp = 0;
                int gSCount = 0;
                int fixCount = 0;
                try {
                    while (satelliteIterator.hasNext()) {
                        GpsSatellite satellite = satelliteIterator.next();
                        if (satellite == null) return;

                        if (satellite.usedInFix()) {
                            fixCount++;
                        }
                        gpsSatelliteNumTemp++;
                        if (satellite.getSnr() > 25) {
                            gSCount++;
                        }
                    }
                } catch (Throwable ignore) {

                }

                gpsSatelliteNum = gpsSatelliteNumTemp;
                goodSatelliteSnrCount = gSCount;
                gpsSatelliteFixCount = fixCount;
            } catch (Throwable ignore) {
                LogUtils.d("InertialLocator LocationManager getGpsStatus EXCEPTION");
            }
        }
    };
    /**
     * Receives passive updates; fixes from providers other than GPS are ignored.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location == null) {
                return;
            }
            //只有 gps 定位才处理
            if (LocationManager.GPS_PROVIDER.equals(location.getProvider())) {
                lastLocation = location;
                // Uses elapsedRealtime so that the staleness check, which also reads SystemClock,
                // is immune to wall-clock changes.
                lastGpsTime = SystemClock.elapsedRealtime();
                if (isValidLocation(location)) {
                    LogUtils.d(TAG + "record valid start location");
                    startLocation = location;
                } else {
                    LogUtils.d(TAG + "not a valid location,not record");
                }
                LogUtils.d(TAG + "MegrezManagerBridge.onPassiveGpsGot");
                // Each GPS fix is forwarded to MegrezManager whether or not it is a valid start
                // location.
                MegrezManager.onPassiveLocation(location);
                // Feeds the interval average that sets the staleness threshold.
                intervalTracker.addTimestamp(SystemClock.elapsedRealtime());
                accuracyTracker.recordAccuracy(location);
                if (LogUtils.isLogEnabled()) {
                    LogUtils.d("InertialLocator onLocationChanged got passiveGPS");
                    LogUtils.d("InertialLocator onLocationChanged lat:" + location.getLatitude() + "lng:" + location.getLongitude() + "bearing:" + (location.hasBearing() ? location.getBearing() : 0.0F) + "accuracy:" + (location.hasAccuracy() ? location.getAccuracy() : 0.0F));
                }
            }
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
    /**
     * Controller locations with null extras are dropped; the others get the fixed step and type
     * extras shown before being passed to notifyLocation.
     */
    private InertialController.InertialCallback inertialCallback = new InertialController.InertialCallback() {
        @Override
        public void onLocation(Location location) {
            if (location.getExtras() != null) {
                location.getExtras().putInt("step", 5);
                location.getExtras().putInt("type", 4);
                LogUtils.d("InertialLocator inert msg got");
                InertialLocator.this.notifyLocation(location);
            }
        }
    };

    public InertialLocator(Context context) {
        // The string "location" is the value of Context.LOCATION_SERVICE.
        this.locationManager = (LocationManager) context.getSystemService("location");
        this.megrezAvailable = MegrezManager.isAvailable();
        LogUtils.d("InertialLocator isUseMegrezModule:" + this.megrezAvailable);
        // Without MegrezManager the controller stays null, so isAvailable is false and onStart and
        // onStop do nothing beyond logging.
        if (!this.megrezAvailable) {
            LogUtils.d("InertialLocator megrez module not ready");
        } else {
            // The navigator receives this locator as well as the callback set on the next line.
            this.megrezLocator = new InertialNavigator(context, this);
            this.megrezLocator.setCallback(this.inertialCallback);
        }

    }

    @Override
    public boolean isAvailable() {
        return this.megrezAvailable && this.megrezLocator != null;
    }

    public boolean isMegrezEnabled(Context context) {
        // Returns false when the flag is absent.
        return ConfigCenter.getPreferences(context).getBoolean("enable_megrez_1", false);
    }

    @Override
    protected int onStart() {
        if (!this.isAvailable()) {
            LogUtils.d("InertialLocator megrez not ready,not onStart");
            return 4;
        } else if (this.megrezLocator != null && !this.megrezLocator.isSensorReady()) {
            LogUtils.d("InertialLocator lack of core sensor,so not start the inertialLocator");
            return 4;
        } else {
            this.loadDuration();
            // Clears the flags so that edge detection starts with GPS not in use and no inertial
            // run active.
            this.gpsLost = false;
            this.lastTimeUseGps = false;
            this.inertialRunning = false;
            LogUtils.d("InertialLocator  onStart");
            this.registerListeners();
            return 4;
        }
    }

    @Override
    @SuppressLint({"MissingPermission"})
    protected void onStop() {
        if (!this.isAvailable()) {
            LogUtils.d("InertialLocator megrez not ready,not onStop");
        } else {
            this.resetState();
            this.inertialRunning = false;
            // Cancels a pending timeout (message code 1) so it cannot fire after the stop.
            this.timeoutHandler.removeMessages(1);

            // Each removal has its own try, so one failure does not skip the rest.
            try {
                this.locationManager.removeUpdates(this.locationListener);
            } catch (Throwable th) {
                LogUtils.log(this.getClass(), th);
            }

            try {
                this.locationManager.removeGpsStatusListener(this.gpsStatusListener);
            } catch (Throwable th) {
                LogUtils.log(this.getClass(), th);
            }

            try {
                if (this.megrezLocator != null) {
                    // Stops the controller even if no inertial run is active, using the
                    // DefaultCondition reason.
                    this.megrezLocator.stop("DefaultCondition");
                }
            } catch (Throwable th) {
                LogUtils.log(this.getClass(), th);
            }

            LogUtils.d("InertialLocator  onStop");
        }
    }

    @SuppressLint({"MissingPermission"})
    private void registerListeners() {
        try {
            // The passive provider delivers fixes requested by other clients without starting GPS
            // itself; the minimum time is 1000 ms and the minimum distance 0.
            this.locationManager.requestLocationUpdates("passive", 1000L, 0.0F, this.locationListener);
        } catch (Throwable th) {
            LogUtils.log(this.getClass(), th);
        }

        try {
            this.locationManager.addGpsStatusListener(this.gpsStatusListener);
        } catch (Throwable th) {
            LogUtils.log(this.getClass(), th);
        }

    }

    public boolean isValidLocation(Location location) {
        // A latitude or longitude of exactly 0.0 is rejected, as is any fix without a bearing.
        return location != null && location.getLatitude() != 0.0D && location.getLongitude() != 0.0D && location.hasBearing();
    }

    /**
     * Starts only from a valid start location whose time is within 30 s of the current wall clock:
     * a fix 25 s old starts, one 31 s old is refused. Refusal leaves the state untouched, and it
     * does not retry until the next transition.
     */
    public void startInertial() {
        if (!this.isValidLocation(this.startLocation)) {
            LogUtils.d("InertialLocator no valid start loc,no startInertial.");
        } else if (System.currentTimeMillis() - this.startLocation.getTime() > 30000L) {
            LogUtils.d("InertialLocator gps startloc timeout,no startInertial.");
        } else {
            boolean started = false;

            try {
                if (this.megrezLocator != null) {
                    started = this.megrezLocator.start(this.startLocation);
                }
            } catch (Throwable th) {
                LogUtils.log(this.getClass(), th);
            }

            // A false result or an exception both lead to stopInertial, which also clears the
            // recorded GPS history.
            if (!started) {
                LogUtils.d("InertialLocator stop inertial because not start ok");
                this.stopInertial("DefaultCondition");
            } else {
                this.inertialRunning = true;
                // The timeout is armed only after a successful start, for the configured duration.
                this.timeoutHandler.sendEmptyMessageDelayed(1, this.inertialDuration);
                LogUtils.d("InertialLocator startInertial OKstartLocation:" + this.startLocation.getLatitude() + "," + this.startLocation.getLongitude() + "hasBearing:" + this.startLocation.hasBearing());
            }
        }
    }

    public void stopInertial(String message) {
        // The flag and the timeout are cleared before the controller call, so they still take
        // effect if that call throws.
        this.inertialRunning = false;
        this.timeoutHandler.removeMessages(1);

        try {
            // Clearing history means the next start needs a fresh valid fix.
            this.resetState();
            if (this.megrezLocator != null) {
                this.megrezLocator.stop(message);
            }
        } catch (Throwable th) {
            LogUtils.log(this.getClass(), th);
        }

    }

    /**
     * Forgets all recorded GPS history but leaves the running flag and lastTimeUseGps untouched.
     */
    public void resetState() {
        this.startLocation = null;
        this.lastGpsTime = 0L;
        this.lastLocation = null;
        this.intervalTracker.clear();
        this.accuracyTracker.clear();
    }

    private void loadDuration() {
        long duration = 0L;

        try {
            SharedPreferences preferences = ConfigCenter.getPreferences(LocationCollector2.getContext());
            // A null preferences object returns early and keeps the previous duration.
            if (preferences == null) {
                return;
            }

            duration = preferences.getLong("coll_inert_duration", 0L);
        } catch (Throwable th) {
            LogUtils.log(this.getClass(), th);
        }

        // A missing value, an exception (both leave 0) or a value of 1 falls back to 5 minutes;
        // 120000 gives a 2-minute run.
        if (duration <= 1L) {
            this.inertialDuration = 300000L;
        } else {
            this.inertialDuration = duration;
        }

    }

    /**
     * Keeps recent fix accuracies. A value is removed only when the size exceeds 5 before adding,
     * so up to six values are held.
     */
    private static class AccuracyTracker {
        private static final int MAX_SAMPLES = 5;
        LinkedList<Float> accuracies = new LinkedList<>();

        public void recordAccuracy(Location location) {
            if (location != null) {
                if (location.hasAccuracy()) {
                    if (this.accuracies.size() > 5) {
                        this.accuracies.removeFirst();
                    }

                    this.accuracies.addLast(location.getAccuracy());
                }
            }
        }

        // true 表示给定精度值不小于所有已记录的精度值
        public boolean isBestAccuracy(float value) {
            // An empty list returns true.
            Iterator<Float> iterator = this.accuracies.iterator();

            Float accuracy;
            // The loop ends with false at the first recorded value larger than the given one.
            do {
                if (!iterator.hasNext()) {
                    return true;
                }

                accuracy = iterator.next();
            } while (value >= accuracy);

            return false;
        }

        public void clear() {
            this.accuracies.clear();
        }
    }

    /**
     * Keeps recent fix arrival times; like AccuracyTracker, it holds up to six entries.
     */
    private static class IntervalTracker {
        private static final int MAX_SAMPLES = 5;
        private static final long DEFAULT_INTERVAL = 1500L;
        private static final int MIN_SAMPLES = 3;
        LinkedList<Long> timestamps = new LinkedList<>();

        public void addTimestamp(long timestamp) {
            if (this.timestamps.size() > 5) {
                this.timestamps.removeFirst();
            }

            this.timestamps.addLast(timestamp);
        }

        public boolean hasEnoughSamples() {
            return 3 <= this.timestamps.size();
        }

        /**
         * The sum of consecutive gaps equals last minus first, so the average is (last − first)/(n
         * − 1), floored at 1000. For example, 0, 800, 1600 averages 800 and returns 1000. Fewer
         * than three samples return 1500, but the caller checks hasEnoughSamples first and uses
         * 1000 instead.
         */
        public long averageInterval() {
            long defaultInterval = 1500L;
            if (3 > this.timestamps.size()) {
                return defaultInterval;
            } else {
                long total = 0L;

                for (int i = 1; i < this.timestamps.size(); ++i) {
                    total += this.timestamps.get(i) - this.timestamps.get(i - 1);
                }

                long average = total / (long) (this.timestamps.size() - 1);
                LogUtils.d("InertialLocator totalAvg:" + average + " size:" + this.timestamps.size());
                if (average <= 1000L) {
                    average = 1000L;
                }

                return average;
            }
        }

        public void clear() {
            this.timestamps.clear();
        }
    }
}
