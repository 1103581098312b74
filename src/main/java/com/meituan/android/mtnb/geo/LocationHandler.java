/*
 * Base command for a page's location request. It parses a timeout from the request params, starts
 * an asynchronous lookup through the subclass's requestLocation, and returns at once. The outcome
 * arrives later through the LocationCallback or, if a positive timeout elapses first, through
 * onTimeout. Each of these builds a fresh status-10 JsRequest and passes a LocationResult to
 * appendResult. Both paths share the timer and timedOut fields and lock on the handler instance
 * while reading and changing them.
 */
package com.meituan.android.mtnb.geo;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.meituan.android.interfaces.JsBridge;
import com.meituan.android.interfaces.JsRequest;
import com.meituan.android.mtnb.WebViewCommand;

import java.util.Timer;
import java.util.TimerTask;

public abstract class LocationHandler extends WebViewCommand {
    /**
     * Pending timeout timer; it is null when none is scheduled or after it has been cancelled.
     */
    private Timer timer;
    private LocationRequest locationRequest;
    /**
     * Set once the timeout has fired; after that the location callback returns without replying.
     */
    private boolean timedOut = false;

    /**
     * Subclasses start a lookup and report its outcome by calling the callback's onLocation. The
     * bridge's activity is passed in as the context.
     */
    protected abstract void requestLocation(LocationCallback callback, Context context);

    @Override
    protected Object execute(JsRequest request) {
        JsBridge jsBridge = getBridge();
        locationRequest = null;
        try {
            // Params come from the command's stored request. A parse exception is swallowed and
            // leaves locationRequest null, so the first check below returns an error string.
            locationRequest = (new Gson()).fromJson(this.request.getParams(), LocationRequest.class);
        } catch (Exception e) {

        }

        // Status 11 is set before the checks, so each early return carries it. Only a lookup that
        // actually starts moves on to status 12 below.
        request.setStatus(11);
        if (locationRequest == null) {
            return "getLocationData null";
        }

        if (jsBridge == null) {
            return "jsBridge null";
        }

        Activity activity = jsBridge.getActivity();
        if (activity == null) {
            return "activity null";
        }

        // A timeout of 0 or less schedules no timer. For example, 5000 schedules onTimeout after
        // 5000 ms unless a location result cancels the timer first.
        if (locationRequest.getTimeout() > 0) {
            scheduleTimeout(locationRequest.getTimeout());
        }
        requestLocation(new LocationCallback() {
            @Override
            public void onLocation(boolean success, double latitude, double longitude, double altitude, String message) {
                // Takes the same lock as onTimeout, so checking timedOut and cancelling the timer
                // do not interleave with the timeout path.
                synchronized (LocationHandler.this) {
                    if (timedOut) {
                        return;
                    }

                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }

                    JsRequest jsRequest = new JsRequest();
                    LocationResult result = new LocationResult();
                    jsRequest.setStatus(10);
                    if (success) {
                        // onSuccess
                        result.setCode(0);
                        Coordinate coordinate = new Coordinate();
                        coordinate.setLatitude(latitude);
                        coordinate.setLongitude(longitude);
                        coordinate.setAltitude(altitude);
                        result.setCoordinate(coordinate);

                    } else {
                        // onError
                        result.setCode(1);
                        result.setMessage(message);
                    }

                    appendResult(jsRequest, result);
                }
            }
        }, activity);

        // This immediate reply only reports that the lookup has started; the coordinates or the
        // error follow later through appendResult.
        request.setStatus(12);
        return "getLocation..";
    }

    private void scheduleTimeout(int timeout) {
        // An already pending timer is kept, so a later request's timeout does not replace it.
        if (timer != null) {
            return;
        }

        timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                onTimeout();
            }
        };
        timer.schedule(task, timeout);
    }

    private void onTimeout() {
        synchronized (this) {
            // Set first, so a location callback that gets the lock afterwards returns without
            // sending a second result.
            timedOut = true;

            LocationResult result = new LocationResult();
            JsRequest r = new JsRequest();
            result.setCode(1);
            result.setMessage("timeout");
            r.setStatus(10);
            appendResult(r, result);

            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
    }

    public static interface LocationCallback {
        void onLocation(boolean success, double latitude, double longitude, double altitude, String message);
    }

    public static class LocationRequest {
        private int timeout;

        public void setTimeout (int timeout) {
            this.timeout = timeout;
        }

        public int getTimeout () {
            return timeout;
        }
    }

    public static class Coordinate {
        double latitude;
        double longitude;
        double altitude;

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setAltitude(double altitude) {
            this.altitude = altitude;
        }

        public double getAltitude() {
            return altitude;
        }
    }

    public static class LocationResult {
        int code;
        String message;
        Coordinate coordinate;

        public void setCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        public void setCoordinate(Coordinate coordinate) {
            this.coordinate = coordinate;
        }

        public Coordinate getCoordinate() {
            return coordinate;
        }
    }
}
