/*
 * Listens to the default accelerometer at the normal sensor rate and passes each reading's x, y
 * and z values to BehaviorRecorder. ActivityTracker creates one instance per tracked activity,
 * calls register on it, and calls unregister before dropping it.
 */
package com.meituan.android.yoda.model.behavior.tool;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.meituan.android.yoda.model.behavior.collection.BehaviorRecorder;

/**
 * 监听唯一指定activity内的感应姿态信息.
 */
class SensorTracker {
    private SensorManager sensorManager;
    private Sensor accelerometer;

    private SensorEventListener listener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Skips malformed events and any sensor type other than the accelerometer; at least
            // three values are needed.
            if (event == null || event.sensor == null) {
                return;
            }
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                if (event.values != null && event.values.length >= 3) {
                    BehaviorRecorder.getInstance().recordSensor(event.values[0], event.values[1], event.values[2]);
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    /**
     * ActivityTracker compares this, ignoring case, with an activity's class name to decide
     * whether to keep this tracker.
     */
    String activityName;

    void register(Activity activity) {
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        // Without a sensor service or an accelerometer nothing is registered, and unregister then
        // has nothing to remove.
        if (sensorManager == null) {
            return;
        }

        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer == null) {
            return;
        }
        sensorManager.registerListener(listener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
    }

    void unregister() {
        if (sensorManager != null) {
            if (accelerometer != null) {
                sensorManager.unregisterListener(listener, accelerometer);
            }
            // Cleared so that a repeated unregister does nothing.
            sensorManager = null;
        }
    }
}
