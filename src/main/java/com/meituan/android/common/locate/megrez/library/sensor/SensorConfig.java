/*
 * Holds the sampling setup for each sensor in a static SparseArray keyed 0 to 3, shared by every
 * instance, and derives from it the batch size SensorDataProcessor waits for. Each constructor
 * call puts entries only for the non-null sensors it receives and recomputes the frequency.
 * Entries from an earlier instance are not removed.
 */
package com.meituan.android.common.locate.megrez.library.sensor;

import android.hardware.Sensor;
import android.util.SparseArray;

import com.meituan.android.common.locate.megrez.library.model.SensorInfo;

public class SensorConfig {

    private static SparseArray<SensorInfo> sensorMap = new SparseArray<SensorInfo>();
    private static int frequency = 0;
    /**
     * Divisor that turns the summed rate into a batch size; it is also sent to native code by
     * SensorCollector.configureNative.
     */
    private static int AVERAGE_COUNT = 5;


    public SensorConfig(Sensor accelerometer, Sensor gyroscope, Sensor magnetometer, Sensor barometer) {
        registerSensors(accelerometer, gyroscope, magnetometer, barometer);
    }

    /**
     * 登记加速度计、陀螺仪、磁力计、气压计的采样配置，并计算核心频率
     */
    private boolean registerSensors(Sensor accelerometer, Sensor gyroscope, Sensor magnetometer, Sensor barometer) {

        if (accelerometer != null) {
            sensorMap.put(0, new SensorInfo(10000, accelerometer, true));
        }

        if (gyroscope != null) {
            sensorMap.put(2, new SensorInfo(10000, gyroscope, true));
        }

        if (magnetometer != null) {
            sensorMap.put(1, new SensorInfo(20000, magnetometer, true));
        }

        if (barometer != null) {
            // The barometer entry is disabled, so it adds nothing to the computed frequency.
            sensorMap.put(3, new SensorInfo(200000, barometer, false));
        }

        //计算核心的频率
        computeFrequency();

        return true;
    }

    private void computeFrequency() {
        frequency = 0;
        for (int i = 0; i < sensorMap.size(); i++) {
            SensorInfo sensorInfo = sensorMap.valueAt(i);
            if (sensorInfo.enabled) {
                frequency += toHertz(sensorInfo.type);
            }
        }
        // Integer division. With all sensors present: 100 + 100 + 50 = 250 Hz, divided by 5, gives
        // 50 samples per batch.
        frequency /= AVERAGE_COUNT;
    }

    public SensorInfo getConfig(int sensorType) {
        return sensorMap.get(sensorType);
    }

    public static SparseArray<SensorInfo> getConfigs() {
        return sensorMap;
    }

    public static int getFrequency() {
        return frequency;
    }

    public static int getAverageCount() {
        return AVERAGE_COUNT;
    }

    /**
     * Converts a period in microseconds to whole hertz, for example 10000 gives 100 and 20000
     * gives 50.
     */
    private static int toHertz(long microSeconds) {
        double freq = 1.0 / ((float) microSeconds / 1000000.0);
        return (int) freq;
    }
}
