/*
 * Owns the SensorManager and the four default motion sensors, and ties them to the native engine
 * and to SensorDataProcessor. The constructor looks up the sensors and builds a SensorConfig from
 * them. configureNative hands that config to native code. start initialises native code with a
 * starting location and then begins sampling. In internal mode, Android events reach dataProcessor
 * on the given looper's handler; in external mode, callers push samples through getDataProcessor
 * instead. The barometer can also be registered on its own, straight to PressureAltitude's
 * listener.
 */
package com.meituan.android.common.locate.megrez.library.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.meituan.android.common.locate.megrez.library.NativeStub;
import com.meituan.android.common.locate.megrez.library.model.InertialLocation;
import com.meituan.android.common.locate.megrez.library.model.SensorInfo;
import com.meituan.android.common.locate.megrez.library.utils.LogUtils;

//负责sensor事件的注册与分发

public class SensorCollector {
    private boolean externalControl = false;
    private boolean running = false;

    private SensorManager sensorManager;
    private Handler handler;


    private SensorConfig sensorConfig;
    private SensorDataProcessor dataProcessor;

    private Sensor accelerometer;
    private Sensor gyroscope;
    private Sensor magnetometer;
    private Sensor barometer;

    /**
     * Any of the four sensors may be null on a device without it. A missing SensorManager is the
     * only case that throws.
     */
    public SensorCollector(Context context, Looper looper) {
        handler = new Handler(looper);


        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null) {
            throw new RuntimeException("cannot obtain SensorManager Object");
        }

        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        barometer = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);

        sensorConfig = new SensorConfig(accelerometer, gyroscope, magnetometer, barometer);
        dataProcessor = new SensorDataProcessor();
    }

    /**
     * 设置外部控制模式，如果是外部控制模式，则sensor的事件分别由外部的中控来处理
     */
    public void setExternalControl(boolean externalControl) {
        this.externalControl = externalControl;
    }

    /**
     * Builds two parallel arrays from the config map, sensor keys and their rates, in SparseArray
     * key order, and passes them to native code with the averaging count.
     */
    public synchronized boolean configureNative(double minTimestamp) {
        if (sensorConfig == null) {
            return false;
        }
        SparseArray<SensorInfo> array = sensorConfig.getConfigs();
        if (array == null) {
            return false;
        }
        int sensorTypes[] = new int[array.size()];
        double sensorRates[] = new double[array.size()];

        for (int i = 0; i < array.size(); i++) {
            sensorTypes[i] = array.keyAt(i);
            sensorRates[i] = array.get(sensorTypes[i]).rate;
        }

        return NativeStub.a(minTimestamp, sensorConfig.getAverageCount(), sensorTypes, sensorRates);
    }

    public synchronized boolean start(double minTimestamp, InertialLocation inertialLocation) {
        // This local shadows the field; the field is set only once every step below has succeeded.
        boolean running = true;

        // Clears any earlier error state before a new run, so getErrorCode reads 1 and isRunning
        // reads false.
        ErrorDispatcher.stop();
        LogUtils.log("sensorcore start" + minTimestamp + " lat:" + inertialLocation.getLatitude() + " lng:" + inertialLocation.getLongtitude() + "heading" + inertialLocation.getHeading() + "cep" + inertialLocation.getCep() + "speed" + inertialLocation.getSpeed());
        // Native code is started before the sensor check, so a device lacking a required sensor
        // still gets this call before false is returned.
        running &= NativeStub.a(minTimestamp, inertialLocation);

        if (!running) {
            return false;
        }
        if (!hasRequiredSensors()) {
            return false;
        }
        // In external mode no Android listeners are registered; samples must arrive through
        // SensorDataProcessor.addSample.
        if (!externalControl) {
            running &= registerSensors();//只有内部控制模式才需要注册，外部控制则由外部转发数据
        }
        // Clears the buffer, sets the timestamp floor and arms discarding of the first full batch.
        dataProcessor.start(minTimestamp);

        this.running = true;
        return running;
    }

    public synchronized void stop(double minTimestamp) {
        // Only dataProcessor is unregistered here; a listener added through registerBarometer
        // stays registered until unregisterBarometer is called.
        if (!externalControl && sensorManager != null) {
            sensorManager.unregisterListener(dataProcessor);
        }
        dataProcessor.clearBuffer();
        NativeStub.a(minTimestamp);
        ErrorDispatcher.stop();
        this.running = false;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Registers PressureAltitude's own listener with the barometer's entry under key 3. The result
     * reflects only whether a barometer and manager exist; a registration exception is logged and
     * true is still returned.
     */
    public boolean registerBarometer() {
        if (barometer == null) {
            return false;
        }
        if (sensorManager == null) {
            return false;
        }

        try {
            sensorManager.registerListener(PressureAltitude.getListener(), barometer, sensorConfig.getConfig(3).type, handler);
        } catch (Throwable e) {
            LogUtils.log(e);
        }
        return true;
    }

    public boolean unregisterBarometer() {
        if (barometer == null) {
            return false;
        }
        if (sensorManager == null) {
            return false;
        }

        try {
            sensorManager.unregisterListener(PressureAltitude.getListener());
        } catch (Throwable e) {
            LogUtils.log(e);
        }
        return true;
    }


    /**
     * 启动Sensor采集
     */
    private boolean registerSensors() {
        // The keys 0, 2, 1 and 3 match the keys SensorConfig uses for accelerometer, gyroscope,
        // magnetometer and barometer. Each entry's type field is passed as the sampling period in
        // microseconds.
        if (sensorManager == null) {
            return false;
        }
        if (accelerometer != null) {
            sensorManager.registerListener(dataProcessor, accelerometer, sensorConfig.getConfig(0).type, handler);
        }
        if (gyroscope != null) {
            sensorManager.registerListener(dataProcessor, gyroscope, sensorConfig.getConfig(2).type, handler);

        }
        if (magnetometer != null) {
            sensorManager.registerListener(dataProcessor, magnetometer, sensorConfig.getConfig(1).type, handler);
        }

        // Pressure events reaching dataProcessor only update PressureAltitude; they never become
        // buffered samples.
        if (barometer != null) {
            sensorManager.registerListener(dataProcessor, barometer, sensorConfig.getConfig(3).type, handler);
        }
        return true;
    }

    public SensorDataProcessor getDataProcessor() {
        return dataProcessor;
    }


    /**
     * The barometer is optional; the other three are needed for start to succeed.
     */
    public boolean hasRequiredSensors() {
        return gyroscope != null && accelerometer != null && magnetometer != null;
    }

}
