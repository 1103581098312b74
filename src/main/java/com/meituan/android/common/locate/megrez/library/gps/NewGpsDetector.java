/*
 * Detects GPS fixes and signal quality, with registration that repairs itself. The constructor
 * starts a retry timer that registers a GPS status listener and passive location updates until
 * both succeed in one run, for up to five runs. Each satellite status event averages satellite
 * SNR, hands it with the last fix's speed to GpsStateJudge, and reports signal got or lost on a
 * change. A watchdog timer and each incoming fix re-register the status listener when status
 * events have stopped arriving, at most once per 30 s.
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
import android.os.Handler;
import android.os.Looper;

import com.meituan.android.common.locate.megrez.library.gps.algo.GpsStateJudge;
import com.meituan.android.common.locate.megrez.library.gps.algo.SpeedSample;
import com.meituan.android.common.locate.megrez.library.utils.LogUtils;
import com.meituan.android.common.locate.megrez.library.utils.RepeatTimer;

import java.util.Iterator;

public class NewGpsDetector extends GpsDetector {

    private static final String TAG = "NewGpsDetector ";
    private boolean gpsActive = false;

    /**
     * True while no signal-got has been reported since the last loss. Together with gpsActive, it
     * makes got and lost alternate.
     */
    private boolean passiveMode = true;

    private LocationManager locationManager;

    private GpsStatusRegistrar statusRegistrar;

    private Location lastLocation2;

    private RepeatTimer retryTimer;

    public NewGpsDetector(Context context, Looper handlerLooper) {
        LogUtils.log("NewGpsDetector init start");
        // With a null context, nothing is registered and no timer starts.
        if (context == null) {
            return;
        }
        final Looper looper = handlerLooper == null ? Looper.getMainLooper() : handlerLooper;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Created before scheduling because the retry task calls into it.
        statusRegistrar = new GpsStatusRegistrar(looper);
        scheduleRegistration(looper);
        LogUtils.log("NewGpsDetector init finish");
    }


    private void scheduleRegistration(final Looper looper) {
        retryTimer = new RepeatTimer().setTask(new Runnable() {
            @Override
            public void run() {
                boolean result1 = false;
                boolean result2 = false;

                // Only a SecurityException, rethrown as PermissionLoseException, counts as
                // failure. Other errors are logged inside the calls, and that step is treated as
                // done.
                try {
                    statusRegistrar.registerStatusListener();
                    result1 = true;
                } catch (PermissionLoseException e) {
                    LogUtils.log("NewGpsDetector permission error,just wait to retry");
                }

                try {
                    registerPassiveUpdates(looper);
                    result2 = true;
                    LogUtils.log("NewGpsDetector gps status register ok");
                } catch (PermissionLoseException e) {
                    LogUtils.log("NewGpsDetector permission error,just wait to retry");
                }

                // The timer stops after the first run in which both steps succeed. Otherwise it
                // runs again, within the five repeats 10,000 apart set below.
                if (result1 && result2) {
                    retryTimer.stop();
                    LogUtils.log("NewGpsDetector no permission error,success gps register");
                }
            }
        }).setInterval(10 * 1000).setRepeatTimes(5);
        retryTimer.start();
    }

    /**
     * Marks a SecurityException so that the retry task knows to try again.
     */
    private static class PermissionLoseException extends Exception {
    }

    private class GpsStatusRegistrar {

        /**
         * Wall-clock time of the latest GPS status event, or 0 until one arrives.
         */
        private long lastGpsEventTime = 0L;
        /**
         * Wall-clock time of the latest throttled re-registration attempt.
         */
        private long lastRegisterTime = 0L;

        private Handler handler;

        private RepeatTimer timer;


        public GpsStatusRegistrar(Looper looper) {
            this.handler = new Handler(looper);
            // The watchdog fires every 5 minutes but acts only if no status event has come in the
            // last 5 minutes. Because each event restarts it, it normally fires only after such a
            // silence.
            timer = new RepeatTimer().setInterval(5 * 60 * 1000).setTask(new Runnable() {
                @Override
                public void run() {
                    if (System.currentTimeMillis() - lastGpsEventTime < 5 * 60 * 1000) {
                        return;
                    }

                    LogUtils.log("NewGpsDetector timer invoke tryRegisterGpsStatus");
                    tryRegisterGpsStatus();
                }
            });

            timer.restart();

        }

        @SuppressLint("MissingPermission")
        public void tryRegisterGpsStatus() {
            // For example, a call 20,000 ms after the last attempt does nothing. At 30,000 or more
            // it re-registers and resets the clock, even if that registration then fails.
            if (System.currentTimeMillis() - lastRegisterTime < 30 * 1000) {
                return;
            }
            lastRegisterTime = System.currentTimeMillis();
            try {
                registerStatusListener();
            } catch (PermissionLoseException e) {
            }

            LogUtils.log("NewGpsDetector tryRegisterGpsStatus ok");
        }

        private void registerStatusListener() throws PermissionLoseException {
            try {
                // Removing first means repeated calls leave a single registration of the listener.
                locationManager.removeGpsStatusListener(statusListener);
            } catch (Throwable throwable) {
                LogUtils.log(throwable);
            }
            try {
                locationManager.addGpsStatusListener(statusListener);
            } catch (SecurityException e) {
                LogUtils.log(e);
                throw new PermissionLoseException();
            } catch (Throwable throwable) {
                LogUtils.log(throwable);
            }
        }

        public void notifyNewLocation(Location location) {
            // For example, a fix arriving 10 s after the last status event triggers a throttled
            // re-registration. Within 6 s of an event, nothing happens.
            if (System.currentTimeMillis() - lastGpsEventTime < 6 * 1000) {
                return;
            }
            LogUtils.log("NewGpsDetector notifyNewLocation invoke register gps status");
            tryRegisterGpsStatus();
        }

        private GpsStatus.Listener statusListener = new GpsStatus.Listener() {
            @Override
            public void onGpsStatusChanged(int event) {
                // Every event, of any kind, records its time and pushes the watchdog back by a
                // full period.
                lastGpsEventTime = System.currentTimeMillis();
                timer.restart();

                try {
                    switch (event) {
                        case GpsStatus.GPS_EVENT_STARTED:
                            LogUtils.log("NewGpsDetector  gps event started");
                            break;
                        case GpsStatus.GPS_EVENT_STOPPED:
                            LogUtils.log("NewGpsDetector  gps event stopped");
                            try {
                                boolean on = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                                LogUtils.log("NewGpsDetector  gps switch:" + on);
                            } catch (Exception e) {
                                LogUtils.log(e);
                            }
                            break;
                        case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
                            refreshGpsSignal();
                            break;
                        case GpsStatus.GPS_EVENT_FIRST_FIX:
                            LogUtils.log("NewGpsDetector  gps event first fix");
                            break;
                        default:
                            break;
                    }
                } catch (Throwable throwable) {
                    LogUtils.log(throwable);
                }
            }
        };

        private void refreshGpsSignal() {
            checkGpsSignal();
        }
    }

    @SuppressLint("MissingPermission")
    private void registerPassiveUpdates(Looper looper) throws PermissionLoseException {
        try {
            // Removed first so that repeated attempts by the retry timer leave a single
            // registration.
            locationManager.removeUpdates(gpsListener);
        } catch (Throwable throwable) {
            LogUtils.log(throwable);
        }
        try {
            locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0, 0, gpsListener, looper);
        } catch (SecurityException e) {
            LogUtils.log(e);
            throw new PermissionLoseException();
        } catch (Throwable e) {
            LogUtils.log(e);
        }
    }

    private LocationListener gpsListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            LogUtils.log("NewGpsDetector new passive gps got");
            // Every location the passive provider delivers is taken, whatever its provider, and
            // becomes the speed source for the next evaluation.
            lastLocation2 = location;

            notifyNewLocation(location);
            // Lets the registrar re-register the status listener if status events have gone quiet.
            statusRegistrar.notifyNewLocation(location);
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

    @SuppressLint("MissingPermission")
    private void checkGpsSignal() {
        try {
            GpsStatus gpsStatus = locationManager.getGpsStatus(null);
            if (gpsStatus == null) {
                return;
            }
            Iterator<GpsSatellite> iterator = gpsStatus.getSatellites().iterator();
            if (iterator == null) {
                return;
            }
            // avgSnr is an int, so each += truncates the running sum. For example, SNRs 30.5 and
            // 20.7 give 30, then 50, then 50 / 2 = 25, with one satellite counted as good.
            int avgSnr = 0;
            int goodSnrCount = 0;
            int count = 0;
            while (iterator.hasNext()) {
                GpsSatellite satellite = iterator.next();
                // A null satellite abandons this evaluation with no state change.
                if (satellite == null) {
                    return;
                }
                count++;
                float snr = satellite.getSnr();
                if (snr > 25) {
                    goodSnrCount++;
                }
                avgSnr += snr;
            }

            // With no satellites, avgSnr and goodSnrCount both stay 0.
            if (count != 0) {
                avgSnr = avgSnr / count;
            }

            LogUtils.log("NewGpsDetector  avgSnr:" + avgSnr + " goodSnrCount:" + goodSnrCount);
            // Before any fix arrives, a zero speed at time 0 is passed.
            int status = GpsStateJudge.evaluate(avgSnr, goodSnrCount, lastLocation2 != null ?
                    new SpeedSample(lastLocation2.getSpeed(), lastLocation2.getTime()) : new SpeedSample(0.0d, 0L));
            boolean nowUseGps = false;
            // 0: GPS signal usable
            switch (status) {
                case 0:
                    nowUseGps = true;
                    break;
                default:
                    nowUseGps = false;
                    break;
            }
            // Got fires only when the previous evaluation was unusable and this one is usable.
            // Lost fires only on the reverse, and only after a got.
            if (passiveMode) {
                if (!gpsActive && nowUseGps) {
                    notifyGpsSignalGot();
                    passiveMode = false;
                }
            } else {
                if (gpsActive && !nowUseGps) {
                    notifyGpsLost();
                    passiveMode = true;
                }
            }
            gpsActive = nowUseGps;
        } catch (Throwable throwable) {
            LogUtils.log(throwable);
        }
    }


    @Override
    protected String getTag() {
        return TAG;
    }
}
