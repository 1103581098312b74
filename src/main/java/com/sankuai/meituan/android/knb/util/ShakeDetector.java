/*
 * Turns accelerometer readings into shake events for a single ShakeListener. register obtains a
 * SensorManagerApi from PrivacyApi.createBattery and subscribes this object. onSensorChanged takes
 * a sample only when more than 100 ms have passed since the last one and compares the summed axes
 * with the previous sample. It calls onShake when that rate of change exceeds the threshold, at
 * most once per second. unregister releases the sensor and drops the proxy, so register must run
 * again before more events arrive.
 */
package com.sankuai.meituan.android.knb.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.meituan.android.privacy.interfaces.PrivacyApi;
import com.meituan.android.privacy.interfaces.SensorManagerApi;

class ShakeDetector implements SensorEventListener {

    private static final int SHAKE_COOLDOWN = 1000; // 摇一摇冷却时间（毫秒）
    private static final int ACCELERATION_THRESHOLD = 500; // 加速度变化阈值
    private static final int THRESHOLD_SCALE = 10000; // 阈值乘数
    private static final int MIN_SAMPLE_INTERVAL = 100; // 采样间隔（毫秒）

    private final Context context;
    private SensorManagerApi sensorProxy;
    private long lastShakeTriggerTime;
    /**
     * Both timestamps start at 0, so the first event is always taken as a sample. Its speed is
     * measured against the starting axes of -1, which sum to -3.
     */
    private long lastSampleTime;
    private float lastX = -1.0f;
    private float lastY = -1.0f;
    private float lastZ = -1.0f;

    private ShakeListener listener;

    public ShakeDetector(Context context) {
        this.context = context;
    }

    public void setListener(ShakeListener listener) {
        this.listener = listener;
    }

    public void register() {
        try {
            sensorProxy = PrivacyApi.createBattery(context, "");
            // With a null proxy, sensorProxy stays null and a later unregister does nothing.
            if (sensorProxy == null)
                return;

            // 注册加速度传感器监听器
            boolean registered = sensorProxy.registerListener(
                    this,
                    sensorProxy.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_NORMAL);
            if (!registered) {
                // 注册失败时注销监听器
                sensorProxy.unregisterListener(
                        this,
                        sensorProxy.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
            }
        } catch (Exception e) {
            // 忽略异常
        }
    }

    public void unregister() {
        if (sensorProxy != null) {
            sensorProxy.unregisterListener(this, sensorProxy.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
            // Setting the proxy to null makes repeated unregister calls do nothing.
            sensorProxy = null;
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

        long currentTime = System.currentTimeMillis();

        // 限制采样频率
        if ((currentTime - lastSampleTime) > MIN_SAMPLE_INTERVAL) {
            // diffTime is over 100 here, so the division below never divides by zero.
            long diffTime = currentTime - lastSampleTime;

            // 计算加速度变化
            float currentX = values[0];
            float currentY = values[1];
            float currentZ = values[2];
            // speed is |change in (x+y+z)| / elapsed ms × 10000. A sum change of 6 over 120 ms
            // gives 6/120×10000 = 500, which equals the threshold, so there is no shake. A change
            // of 7 over 130 ms gives about 538, which counts as a shake.
            float speed = Math.abs(currentX + currentY + currentZ - lastX - lastY - lastZ) / diffTime * THRESHOLD_SCALE;

            // 检测摇动动作
            if (speed > ACCELERATION_THRESHOLD) {
                // 防止短时间内重复触发
                if (currentTime - lastShakeTriggerTime > SHAKE_COOLDOWN) {
                    lastShakeTriggerTime = currentTime;
                    if (listener != null) {
                        listener.onShake();
                    }
                }
            }

            // 更新上一次的加速度值和时间戳
            lastX = currentX;
            lastY = currentY;
            lastZ = currentZ;
            // The sample is stored whether or not a shake fired, so each comparison is against the
            // previous accepted sample.
            lastSampleTime = currentTime;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // 精度变化无需处理
    }

    public interface ShakeListener {
        void onShake();
    }

}
