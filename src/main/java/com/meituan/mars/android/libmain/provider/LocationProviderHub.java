package com.meituan.mars.android.libmain.provider;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import com.meituan.mars.android.libmain.MtLocation;
import com.meituan.mars.android.libmain.utils.LogUtils;

/**
 * 定位器运行期间的共享数据：统计正在运行的定位器，开启朝向时在有定位器运行期间监听方向传感器，
 * 交付的定位结果带上当前朝向（extras 的 heading，单位度，0~360）。
 */
public class LocationProviderHub {
    private static final LocationProviderHub INSTANCE = new LocationProviderHub();
    public static final String KEY_HEADING = "heading";

    private boolean headingEnabled;
    private int runningLocators;
    private float heading = Float.NaN;
    private SensorManager sensorManager;

    private final SensorEventListener headingListener = new SensorEventListener() {
        private final float[] rotation = new float[9];
        private final float[] orientation = new float[3];

        @Override
        public void onSensorChanged(SensorEvent event) {
            SensorManager.getRotationMatrixFromVector(rotation, event.values);
            SensorManager.getOrientation(rotation, orientation);
            float degrees = (float) Math.toDegrees(orientation[0]);
            synchronized (LocationProviderHub.this) {
                heading = (degrees + 360f) % 360f;
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    private LocationProviderHub() {
    }

    public static LocationProviderHub getInstance() {
        return INSTANCE;
    }

    public synchronized void setHeadingEnabled(boolean enabled) {
        headingEnabled = enabled;
        if (enabled && runningLocators > 0) {
            registerHeading();
        } else if (!enabled) {
            unregisterHeading();
        }
    }

    public synchronized void onLocatorStart() {
        runningLocators++;
        if (headingEnabled && runningLocators == 1) {
            registerHeading();
        }
    }

    public synchronized void onLocatorStop() {
        if (runningLocators > 0) {
            runningLocators--;
        }
        if (runningLocators == 0) {
            unregisterHeading();
        }
    }

    /** 交付前调用：开启朝向且已有读数时写入 extras */
    public synchronized void addLocation(MtLocation location) {
        if (location == null || !headingEnabled || Float.isNaN(heading)) {
            return;
        }
        Bundle extras = location.getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        extras.putFloat(KEY_HEADING, heading);
        location.setExtras(extras);
    }

    private void registerHeading() {
        if (sensorManager != null) {
            return;
        }
        Context context = ContextHolder.getContext();
        if (context == null) {
            return;
        }
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = manager == null ? null : manager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        if (sensor == null) {
            LogUtils.d("LocationProviderHub no rotation sensor");
            return;
        }
        manager.registerListener(headingListener, sensor, SensorManager.SENSOR_DELAY_UI);
        sensorManager = manager;
    }

    private void unregisterHeading() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(headingListener);
            sensorManager = null;
        }
        heading = Float.NaN;
    }
}
