/*
 * Turns barometer readings into an altitude in metres held in one static field. A single listener,
 * built in the static initializer, updates that field on each pressure event and ignores other
 * sensor types. getAltitude returns ALTITUDE_UNKNOWN (-1000) until the first pressure event
 * arrives, and the last value after that.
 */
package com.meituan.android.common.locate.megrez.library.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class PressureAltitude {
    public static final float ALTITUDE_UNKNOWN = -1000; //米
    private static float altitude = ALTITUDE_UNKNOWN;

    private static SensorEventListener listener;

    static {
        listener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                if (event == null) {
                    return;
                }
                // SensorDataProcessor forwards every event here, not just pressure events, so this
                // type check filters out the rest.
                if (event.sensor.getType() == Sensor.TYPE_PRESSURE) {
                    // event.values[0]单位为hPa

                    altitude = pressureToAltitude(event.values[0]);
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }
        };
    }

    public static SensorEventListener getListener() {
        return listener;
    }

    public static float getAltitude() {
        return altitude;
    }

    //气压(hPa)按标准大气压公式换算为海拔高度(米)
    private static float pressureToAltitude(float pressure) {
        // Worked example: at 1013.25 hPa the ratio is 1, giving 0 m; at about 899 hPa the ratio is
        // 0.887, its 0.1903 power is 0.9775, and 44330 × 0.0225 gives roughly 1000 m.
        return 44330.0f * (1.0f - (float) Math.pow(pressure / SensorManager.PRESSURE_STANDARD_ATMOSPHERE, 0.19029495120048523));
    }
}
