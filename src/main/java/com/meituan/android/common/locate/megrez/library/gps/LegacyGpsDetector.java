/*
 * Detects GPS fixes and signal quality by listening passively to the location service and to GPS
 * status events. Only fixes from the GPS provider are kept. Each one updates the last fix, its
 * arrival time and two small sliding windows, then goes to all listeners. On every satellite
 * status event, the status listener checks satellite counts, fix freshness against the average
 * arrival interval, and fix accuracy, and it reports signal gained or lost only on a change. A GPS
 * stop event with the GPS switch off reports loss if needed and clears the shared state.
 */
package com.meituan.android.common.locate.megrez.library.gps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;

import com.meituan.android.common.locate.megrez.library.utils.LocationUtils;
import com.meituan.android.common.locate.megrez.library.utils.LogUtils;

import java.util.Iterator;
import java.util.LinkedList;

public class LegacyGpsDetector extends GpsDetector {

    private static final String TAG = "LegacyGpsDetector ";

    private LocationManager locationManager;
    private Location lastLocation3;

    private long lastFixTime = 0L;

    private GpsTimestampWindow intervalWindow = new GpsTimestampWindow();

    private AccuracyWindow accuracyWindow = new AccuracyWindow();

    private Looper looper;

    /**
     * By the time this body runs, the listener and window field initializers have completed, so
     * registerUpdates() passes non-null objects.
     */
    public LegacyGpsDetector(Context context, Looper looper) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.looper = looper;
        registerUpdates();
    }

    @SuppressLint("MissingPermission")
    private void registerUpdates() {
        try {
            // Passive requests receive fixes obtained for other apps without powering GPS here. A
            // failure, such as a missing permission, is only logged, and nothing calls this again.
            locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER,
                    0, 0, locationListener, looper);
            locationManager.addGpsStatusListener(statusListener);
        } catch (Throwable e) {
            LogUtils.log(e.getMessage());
        }
    }

    private void unregisterUpdates() {
        try {
            locationManager.removeUpdates(locationListener);
            locationManager.removeGpsStatusListener(statusListener);
        } catch (Throwable e) {
            LogUtils.log(e.getMessage());
        }
    }

    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location == null) {
                return;
            }
            // Passive delivery includes network and other providers, so only GPS fixes reach the
            // windows and listeners.
            if (!LocationManager.GPS_PROVIDER.equals(location.getProvider())) {
                return;
            }

            lastLocation3 = location;
            // elapsedRealtime is monotonic, so the freshness check in the status listener is not
            // affected by wall-clock changes.
            lastFixTime = android.os.SystemClock.elapsedRealtime();

            if (LocationUtils.isValidLocation(location)) {
                LogUtils.log("LegacyGpsDetector record valid start location");
            } else {
                LogUtils.log("LegacyGpsDetector not a valid location,not record");
            }

            // The interval window stores arrival times, not fix times. A fix without accuracy is
            // skipped by the accuracy window but still counted here.
            intervalWindow.add(android.os.SystemClock.elapsedRealtime());
            accuracyWindow.add(location);

            notifyNewLocation(location);

            if (LogUtils.isLogEnabled()) {
                LogUtils.log("LegacyGpsDetector onLocationChanged got passiveGPS");

                StringBuilder builder = new StringBuilder();
                builder.append("lat:" + location.getLatitude());
                builder.append("lng:" + location.getLongitude());
                builder.append("bearing:" + (location.hasBearing() ? location.getBearing() : 0));
                builder.append("accuracy:" + (location.hasAccuracy() ? location.getAccuracy() : 0));
                LogUtils.log("LegacyGpsDetector onLocationChanged " + builder.toString());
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


    private GpsStatus.Listener statusListener = new GpsStatus.Listener() {

        private boolean gpsUsedLast = false;

        // Holds the result of the previous satellite evaluation, which transitions are detected
        // against.
        private boolean lastUseGps = false;

        // True while no signal-got has been reported since the last loss. Got and lost therefore
        // alternate, so listeners never receive the same one twice in a row.
        private boolean firstSync = true;

        private int goodSnrCount = 0;
        private int usedInFixCount = 0;
        private int satelliteCount = 0;

        // Accuracy in metres above which a fix may count against GPS.
        private static final int accuracyThreshold = 35;

        @Override
        public void onGpsStatusChanged(int event) {
            try {
                switch (event) {
                    case GpsStatus.GPS_EVENT_STARTED:
                        LogUtils.log("LegacyGpsDetector  gps event started");
                        break;
                    case GpsStatus.GPS_EVENT_STOPPED:
                        LogUtils.log("LegacyGpsDetector  gps event stopped");
                        boolean on = false;
                        try {
                            // If the query throws, on stays false and the state is cleared as if
                            // GPS were switched off.
                            on = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                        } catch (Exception e) {

                        }
                        if (!on) {
                            if (!firstSync) {
                                notifyGpsLost();
                                firstSync = true;
                            }
                            // Besides the fix data cleared by reset(), the counts and lastUseGps
                            // are zeroed, so the next satellite event starts from a no-signal
                            // state.
                            reset();
                            lastUseGps = false;
                            usedInFixCount = 0;
                            goodSnrCount = 0;
                            satelliteCount = 0;
                            LogUtils.log("LegacyGpsDetector  gps switch closed");
                        }
                        break;
                    case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
                        updateSatelliteStats();
                        // For example, 5 satellites used in the fix and 4 with SNR above 25 pass
                        // both count checks, but 3 used satellites fail.
                        boolean usedInFixOK = usedInFixCount >= 4;
                        boolean snrOK = goodSnrCount >= 4;
                        boolean timeOK = true;
                        // a coarse fix that is no better than any recent one counts against GPS
                        boolean accuracyOK = !(lastLocation3 != null && lastLocation3.hasAccuracy()
                                && lastLocation3.getAccuracy() > accuracyThreshold
                                && accuracyWindow.isWorstAccuracy(lastLocation3.getAccuracy()));

                        if (lastFixTime != 0L) {
                            // Before three arrivals, the ideal interval is 1000, not the window's
                            // 1500 default. For example, arrivals at 0, 900 and 2100 average 1050,
                            // so the signal stays fresh while less than 2100 has passed since the
                            // last fix. Averages below 1000 are raised to 1000.
                            long idealInterval = intervalWindow.isReady() ?
                                    intervalWindow.averageInterval() : 1000;
                            long currentInterval = android.os.SystemClock.elapsedRealtime() - lastFixTime;
                            timeOK = currentInterval < 2 * idealInterval;
                        }
                        boolean isNowUseGPS = usedInFixOK && snrOK && timeOK && accuracyOK;

                        LogUtils.isLogEnabled();

                        // Got fires only on a change from unusable to usable, and lost only on the
                        // reverse. Repeated identical results notify nothing.
                        if (firstSync && !lastUseGps && isNowUseGPS) {
                            notifyGpsSignalGot();
                            firstSync = false;
                        } else if (!firstSync && lastUseGps && !isNowUseGPS) {
                            notifyGpsLost();
                            firstSync = true;
                        }

                        lastUseGps = isNowUseGPS;

                        LogUtils.log("LegacyGpsDetector after sync,isNowUseGPS:" + isNowUseGPS + " isLastTime:" + lastUseGps);

                        break;
                    default:
                        break;
                }
            } catch (Throwable throwable) {
                LogUtils.log(throwable);
            }
        }

        // With lastFixTime at 0, the next evaluation skips the interval check, and a null
        // lastLocation3 makes accuracyOK true.
        public void reset() {
            lastFixTime = 0L;
            lastLocation3 = null;
            intervalWindow.clear();
            accuracyWindow.clear();
        }

        @SuppressLint("MissingPermission")
        private void updateSatelliteStats() {
            try {
                // getGpsStatus(null) returns a fresh snapshot of the current satellites on each
                // call.
                GpsStatus gpsStatus = locationManager.getGpsStatus(null);
                if (gpsStatus == null) {
                    return;
                }
                Iterator<GpsSatellite> iterator = gpsStatus.getSatellites().iterator();
                if (iterator == null) {
                    return;
                }
                int count = 0;
                int usedCount = 0;
                int goodCount = 0;
                try {
                    while (iterator.hasNext()) {
                        GpsSatellite satellite = iterator.next();
                        // A null satellite abandons the update and leaves the previous counts in
                        // place.
                        if (satellite == null) {
                            return;
                        }
                        if (satellite.usedInFix()) {
                            usedCount++;
                        }
                        count++;
                        if (satellite.getSnr() > 25) {
                            goodCount++;
                        }
                    }
                } catch (Throwable throwable) {

                }

                // A failure part way through the loop is swallowed, and the partial counts are
                // still stored.
                this.satelliteCount = count;
                this.goodSnrCount = goodCount;
                this.usedInFixCount = usedCount;
            } catch (Throwable throwable) {
                LogUtils.log(throwable);
            }
        }
    };


    /**
     * Keeps recent fix arrival times in elapsedRealtime. The oldest is dropped only once more than
     * five are held, so the window keeps up to six.
     */
    private static class GpsTimestampWindow {
        LinkedList<Long> timestamps = new LinkedList<Long>();

        private static final long defaultIntervalMs = 1500;
        private static final int minSamples = 3;
        private static final int maxSize = 5;

        public void add(long timestamp) {
            // For example, at size 5 nothing is dropped and the list grows to 6. At size 6 the
            // oldest goes, so the size stays at 6.
            if (timestamps.size() > maxSize) {
                timestamps.removeFirst();
            }
            timestamps.addLast(timestamp);
        }

        public boolean isReady() {
            return timestamps.size() >= minSamples;
        }

        /**
         * Returns the mean of the gaps between consecutive arrivals, using integer division, with
         * n - 1 gaps for n timestamps. The result is at least 1000, or exactly 1500 with fewer
         * than three samples.
         */
        public long averageInterval() {
            if (timestamps.size() < minSamples) {
                return defaultIntervalMs;
            }
            long totalAvg = 0;
            for (int i = 1; i < timestamps.size(); ++i) {
                totalAvg += timestamps.get(i) - timestamps.get(i - 1);
            }
            totalAvg = totalAvg / (timestamps.size() - 1);

            LogUtils.log("LegacyGpsDetector totalAvg:" + totalAvg + " size:" + timestamps.size());

            return totalAvg <= 1000 ? 1000 : totalAvg;
        }

        public void clear() {
            timestamps.clear();
        }
    }

    /**
     * Keeps recent fix accuracies with the same drop-then-append rule as the timestamp window, so
     * it holds up to six. Fixes without accuracy are ignored.
     */
    private static class AccuracyWindow {
        LinkedList<Float> accuracies = new LinkedList<Float>();

        private static final int maxSize = 5;

        public void add(Location location) {
            if (location == null) {
                return;
            }
            if (!location.hasAccuracy()) {
                return;
            }
            if (accuracies.size() > maxSize) {
                accuracies.removeFirst();
            }
            accuracies.addLast(location.getAccuracy());
        }

        // true if the given accuracy is no smaller than any recorded one
        public boolean isWorstAccuracy(float accuracy) {
            // An empty window makes every accuracy the worst. The fix just added is in the window,
            // and an equal value does not count as better, so a fix with accuracy 40 after 10 and
            // 20 is the worst.
            Iterator iterator = accuracies.iterator();
            boolean isWorst = true;
            while (iterator.hasNext()) {
                Float curAccuracy = (Float) iterator.next();
                if (accuracy < curAccuracy) {
                    isWorst = false;
                    break;
                }
            }
            return isWorst;
        }

        public void clear() {
            accuracies.clear();
        }
    }

    @Override
    protected String getTag() {
        return TAG;
    }
}
