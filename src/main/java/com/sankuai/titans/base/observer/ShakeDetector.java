/*
 * Turns accelerometer readings into shake callbacks. registerListener subscribes this object
 * through a sensor manager obtained from PrivacyApi, and unregisterListener detaches it.
 * onSensorChanged handles at most one sample per 100 ms. It fires the callback when the scaled
 * change of the summed axes beats the threshold, at most once per second.
 */
package com.sankuai.titans.base.observer;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.meituan.android.privacy.interfaces.PrivacyApi;
import com.meituan.android.privacy.interfaces.SensorManagerApi;

class ShakeDetector implements SensorEventListener {

    private static final int MIN_INTERVAL_MS = 100;
    // 移动速度阈值
    private static final int SHAKE_THRESHOLD = 500;
    // 加速度比例尺
    private static final int SPEED_SCALE = 10000;

    private static final int SHAKE_COOLDOWN_MS = 1000; // 震动间隔

    private final Context context;

    private SensorManagerApi sensorManager;
    private float lastX = -1, lastY = -1, lastZ = -1;
    private long lastShakeTime;
    private ShakeCallback callback;
    private long lastSampleTime;

    public ShakeDetector(Context context) {
        this.context = context;
    }

    public void setCallback(ShakeCallback callback) {
        this.callback = callback;
    }

    public void registerListener() {
        sensorManager = PrivacyApi.createBattery(context, "KNB-Android");
        if (sensorManager == null) {
            return;
        }
        boolean isSuccess = sensorManager.registerListener(this,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL);

        // If registration reports failure, the listener is detached again, but sensorManager is
        // kept.
        if (!isSuccess) {
            sensorManager.unregisterListener(this,
                    sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
        }
    }

    public void unregisterListener() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this,
                    sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
            // Nulling the manager makes repeat calls no-ops.
            sensorManager = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        float[] values = event.values;
        if (values == null || values.length < 3) {
            return;
        }
        long now = System.currentTimeMillis();
        // lastSampleTime starts at 0, so the first event's delta is the whole epoch time in
        // milliseconds; its speed is near zero and it only seeds the baseline.
        if (now - lastSampleTime > MIN_INTERVAL_MS) {
            long deltaTime = now - lastSampleTime;
            // This is the absolute change of x+y+z per millisecond, times 10000. A change of 8
            // over 120 ms gives about 667, which is above 500; a change of 6 over 120 ms gives
            // exactly 500 and is ignored.
            float speed = Math.abs(values[0] + values[1] + values[2] - lastX - lastY - lastZ)
                    / deltaTime * SPEED_SCALE;

            if (speed > SHAKE_THRESHOLD && (now - lastShakeTime) > SHAKE_COOLDOWN_MS) {
                lastShakeTime = now;
                if (callback != null) {
                    callback.onShake();
                }
            }

            // The baseline updates on every accepted sample, whether it was a shake or not.
            lastSampleTime = now;
            lastX = values[0];
            lastY = values[1];
            lastZ = values[2];
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface ShakeCallback {
        void onShake();
    }
}
