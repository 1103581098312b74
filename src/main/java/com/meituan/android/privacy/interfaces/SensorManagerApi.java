/*
 * Declares SensorManager sensor lookup and listener registration as an interface. Unlike the other
 * interfaces here, none of its methods carry a permission token.
 */
package com.meituan.android.privacy.interfaces;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.os.Handler;

import java.util.List;

public interface SensorManagerApi {
    Sensor getDefaultSensor(int type);

    Sensor getDefaultSensor(int type, boolean wakeUp);

    /**
     * The one-argument form takes only a listener. The two-argument form also names a single
     * Sensor.
     */
    void unregisterListener(SensorEventListener listener);

    void unregisterListener(SensorEventListener listener, Sensor sensor);

    boolean registerListener(SensorEventListener listener, Sensor sensor, int samplingPeriod);

    /**
     * The two four-argument registerListener overloads differ in the last parameter. An int such
     * as 0 selects maxReportLatency. A Handler, or a bare null (an int cannot be null), selects
     * the handler form.
     */
    boolean registerListener(SensorEventListener listener, Sensor sensor, int samplingPeriod, int maxReportLatency);

    boolean registerListener(SensorEventListener listener, Sensor sensor, int samplingPeriod, int maxReportLatency, Handler handler);

    boolean registerListener(SensorEventListener listener, Sensor sensor, int samplingPeriod, Handler handler);

    /**
     * The sensor type is passed as an int and the result is a List of Sensor.
     */
    List<Sensor> getSensorList(int type);
}
