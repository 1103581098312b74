/*
 * Supplies a compass heading from the latest accelerometer and magnetic-field readings. onStart
 * registers the sensor listener with SensorRegistry and onStop unregisters it; pause calls acquire
 * and resume calls release on LifecycleCounter. The listener only caches readings. The
 * synchronized getHeading and getOrientation turn them into a rotation matrix and orientation
 * through SensorManager on demand. attachHeading writes the heading in degrees into a Location's
 * extras under "heading".
 */
package com.meituan.android.common.locate.provider;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;

import com.meituan.android.common.locate.sensor.SensorRegistry;
import com.meituan.android.common.locate.util.LifecycleCounter;

public class GearsHeadingForceAppender extends LifecycleCounter {

    private static final String TAG = "GearsHeadingForceAppender ";

    private static GearsHeadingForceAppender instance;

    public static synchronized GearsHeadingForceAppender getInstance() {
        if (instance == null) {
            instance = new GearsHeadingForceAppender();
        }
        return instance;
    }

    private static final String HEADING_KEY = "heading";

    /**
     * Both stay null until a matching event arrives; until then updateOrientation returns false
     * and nothing is recomputed.
     */
    private float[] accelerometerValues;
    private float[] geomagneticValues;
    private Location lastLocation = null;
    private boolean registered = false;
    /**
     * These buffers are reused on every update. getRotationMatrix accepts a 16-element matrix, and
     * orientation receives azimuth, pitch and roll in radians.
     */
    private float[] rotationMatrix = new float[16];
    private float[] orientation = new float[3];

    @Override
    public void onStop() {
        SensorRegistry.getInstance(AppContextHolder.getAppContext()).unregister(sensorListener);
    }

    @Override
    public void onStart() {
        SensorRegistry.getInstance(AppContextHolder.getAppContext()).register(sensorListener);
    }

    private GearsHeadingForceAppender() {

    }

    public void attachHeading(Location l) {
        if (l == null)
            return;
        Bundle extras = l.getExtras();
        // Creates and attaches an extras Bundle when the Location has none, so the heading is
        // never dropped.
        if (extras == null) {
            extras = new Bundle();
            l.setExtras(extras);
        }
        extras.putFloat(HEADING_KEY, getHeading());
    }

    public synchronized void pause() {
        super.acquire();
    }

    public synchronized float getHeading() {
        // When the update fails, the last computed orientation is kept, so the heading may be
        // stale, or 0 before the first success.
        updateOrientation();
        if (orientation == null) return 0;
        // The azimuth is not normalized: -1.5708 rad gives about -90 degrees.
        return toDegrees(orientation[0]);
    }

    public synchronized float[] getOrientation() {
        return refreshOrientation();
    }

    public synchronized void resume() {
        super.release();
    }

    private SensorRegistry.SensorListener sensorListener = new SensorRegistry.SensorListener() {
        @Override
        public int getSensorType() {
            return 17;
        }
        @Override
        public long getDelay() {
            return 0L;
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event == null) return;
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // The copy keeps the cached reading separate from the event's own values array.
                accelerometerValues = event.values.clone();
            } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                geomagneticValues = event.values.clone();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    private boolean updateOrientation() {
        if (accelerometerValues == null) {
            return false;
        }
        if (geomagneticValues == null) {
            return false;
        }
        // If this returns false, orientation keeps its previous values.
        if (!SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, geomagneticValues)) {
            return false;
        }
        SensorManager.getOrientation(rotationMatrix, orientation);
        return true;
    }

    private float[] refreshOrientation() {
        updateOrientation();
        return orientation;
    }

    public static float toRadians(float degrees) {
        return (float) (degrees * Math.PI / 180);
    }

    public static float toDegrees(float rad) {
        return (float) (rad * 180 / Math.PI);
    }

    /**
     * Adds 360 only once: -90 becomes 270, -400 stays negative, and values of 360 or more are
     * returned unchanged.
     */
    public static float normalizeDegrees(float degrees) {
        if (degrees < 0) {
            degrees += 360;
        }
        return degrees;
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
