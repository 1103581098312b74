/*
 * Collects readings from a fixed set of motion and environment sensors into one mutable SensorData
 * record and hands out copies of it on request. getCurrentSensorData registers the listener on
 * demand through start, stamps the latest model score via refreshModelValue, and re-arms the
 * scheduler so that stop runs once requests cease; stop unregisters and clears the record. Sensor
 * callbacks are posted to the handler built from the constructor's looper and write straight into
 * the shared sensorData, while callers only ever receive it through copy. The remote switch read
 * by isReportPermitted can keep start from registering at all.
 */
package com.meituan.mars.android.libmain.provider;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.meituan.android.common.locate.megrez.library.SensorAPI;
import com.meituan.android.common.locate.megrez.library.gps.algo.TimedResult;
import com.meituan.mars.android.libmain.updater.ConfigCenter;
import com.meituan.mars.android.libmain.utils.DelayedRunner;
import com.meituan.mars.android.libmain.utils.LogUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SensorInfoProvider implements SensorEventListener {

    private static final String TAG = "SensorInfoProvider ";
    /**
     * Built on the caller's looper and passed to registerListener, so onSensorChanged runs on that
     * looper's thread.
     */
    private Handler handler;
    private ArrayList<Integer> sensorTypes = new ArrayList<>();
    /**
     * Holds only the sensors the device actually has; filled once in the constructor and iterated
     * by start.
     */
    private ArrayList<Sensor> sensors = new ArrayList<>();
    private SensorManager sensorManager;

    private Context context;

    /**
     * Guards start and stop against double registration; it is set true even when some
     * registerListener calls failed.
     */
    private boolean registered = false;
    /**
     * The single live record written by the callbacks; it is handed out only through copy.
     */
    private SensorData sensorData = new SensorData();

    // Stops the sensors once no data has been requested for 15 seconds
    private DelayedRunner scheduler = new DelayedRunner().setDelay(15000L).setTask(new Runnable() {
        @Override
        public void run() {
            // Unregisters and clears the record, then cancels the runner so it stays idle until
            // getCurrentSensorData starts it again.
            stop();
            scheduler.cancel();
        }
    });

    /**
     * Snapshot of the latest sensor values; a null field means no reading since the last clear, or
     * that the sensor is absent.
     */
    public static class SensorData implements Cloneable {
        public Float altitude;
        public float[] orientation;
        public Integer isMotion;
        public Integer isStationary;
        public Integer stepCount;
        public Integer isStep;
        public Double modelValue;

        @Override
        public Object clone() throws CloneNotSupportedException {
            return copy();
        }

        public SensorData() {

        }

        public SensorData(Float altitude, float[] orientation, Integer isMotion, Integer isStationary, Integer stepCount, Integer isStep, Double modelValue) {
            this.altitude = altitude;
            this.orientation = orientation;
            this.isMotion = isMotion;
            this.isStationary = isStationary;
            this.stepCount = stepCount;
            this.isStep = isStep;
            this.modelValue = modelValue;
        }

        /**
         * Called by stop so that a later start does not report readings from the previous session.
         */
        public void clear() {
            altitude = null;
            orientation = null;
            isMotion = null;
            isStationary = null;
            stepCount = null;
            isStep = null;
            modelValue = null;
        }

        /**
         * putOpt skips null values, so absent readings become missing keys; a non-finite number
         * such as a NaN reading raises JSONException and the whole result becomes null.
         */
        public JSONObject toJson() {
            try {
                JSONObject json = new JSONObject();
                json.putOpt("altitude", altitude);

                if (orientation != null) {
                    JSONArray orientationArray = new JSONArray();
                    for (int i = 0; i < orientation.length; ++i) {
                        orientationArray.put(orientation[i]);
                    }
                    json.putOpt("orientation", orientationArray);
                }
                json.putOpt("ismotion", isMotion);
                json.putOpt("isstationary", isStationary);
                json.putOpt("stepcount", stepCount);
                json.putOpt("isstep", isStep);
                json.putOpt("modelvalue", modelValue);
                return json;
            } catch (JSONException e) {
                LogUtils.log(getClass(), e);
                return null;
            }
        }

        /**
         * Object.clone copies field references, so the copy shares the orientation array;
         * onSensorChanged replaces that array rather than writing into it, which leaves earlier
         * copies unchanged.
         */
        public SensorData copy() {
            try {
                return (SensorData) super.clone();
            } catch (Throwable e) {
                LogUtils.log(e);
                return null;
            }
        }
    }

    /**
     * If the sensor service is unavailable, both lists stay empty and start refuses to run.
     */
    public SensorInfoProvider(Context context, Looper looper) {
        this.context = context;
        handler = new Handler(looper);
        sensorManager = (SensorManager) context
                .getSystemService(Context.SENSOR_SERVICE);

        if (sensorManager == null) {
            return;
        }

        sensorTypes.add(Sensor.TYPE_PRESSURE);
        sensorTypes.add(Sensor.TYPE_ORIENTATION);
        // Motion and stationary detection are requested from API 24 and step sensors from API 19;
        // pressure and orientation are always requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sensorTypes.add(Sensor.TYPE_MOTION_DETECT);
            sensorTypes.add(Sensor.TYPE_STATIONARY_DETECT);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            sensorTypes.add(Sensor.TYPE_STEP_COUNTER);
            sensorTypes.add(Sensor.TYPE_STEP_DETECTOR);
        }

        for (Integer sensorType : sensorTypes) {
            Sensor sensor = sensorManager.getDefaultSensor(sensorType);
            // getDefaultSensor returns null for hardware the device lacks, so those types are
            // dropped here.
            if (sensor == null) {
                continue;
            }
            sensors.add(sensor);
        }

    }

    private boolean isReportPermitted() {
        // Defaults to allowed when the key has never been set.
        return ConfigCenter.getPreferences(context).getBoolean("is_permit_navi_report_sensor", true);
    }

    /**
     * Returns true only when this call registered the listener; it returns false if already
     * running, if there is no sensor service, or if reporting is switched off.
     */
    public boolean start() {
        if (registered) {
            return false;
        }
        if (sensorManager == null) {
            return false;
        }
        if (!isReportPermitted()) {
            return false;
        }
        LogUtils.d("SensorInfoProvider start");
        for (Sensor sensor : sensors) {
            if (sensor == null) {
                continue;
            }
            // A failure on one sensor is logged and the remaining sensors are still registered.
            try {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL, handler);
            } catch (Throwable e) {
                LogUtils.log(e);
            }
        }
        registered = true;
        return true;
    }

    /**
     * Does nothing when not registered, so both the scheduler and callers may invoke it.
     */
    public synchronized void stop() {
        if (!registered) {
            return;
        }
        LogUtils.d("SensorInfoProvider stop");
        if (sensorManager != null) {
            try {
                sensorManager.unregisterListener(this);
            } catch (Throwable e) {
                LogUtils.log(e);
            }
        }
        sensorData.clear();
        registered = false;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Guards the values[0] reads below.
        if (event == null || event.values == null || event.values.length == 0) {
            return;
        }
        switch (event.sensor.getType()) {
            case Sensor.TYPE_PRESSURE:
                // Converts pressure in hPa to metres relative to standard sea-level pressure; a
                // reading of exactly 1013.25 gives 0.
                float altitude = SensorManager.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE, event.values[0]);
                sensorData.altitude = altitude;
                break;
            case Sensor.TYPE_ORIENTATION:
                // Copied so the stored array is independent of the event's array.
                sensorData.orientation = event.values.clone();
                break;
            case Sensor.TYPE_MOTION_DETECT:
                sensorData.isMotion = (int) event.values[0];
                break;
            case Sensor.TYPE_STATIONARY_DETECT:
                sensorData.isStationary = (int) event.values[0];
                break;
            case Sensor.TYPE_STEP_COUNTER:
                // The step counter reports a running total as a float; the cast keeps the whole
                // number.
                sensorData.stepCount = (int) event.values[0];
                break;
            case Sensor.TYPE_STEP_DETECTOR:
                sensorData.isStep = (int) event.values[0];
                break;
        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Uses the score only if it is under 10 seconds old, otherwise -1.0: a result stamped 3000 ms
     * ago passes, while one stamped 12000 ms ago, or no result at all, gives -1.0.
     */
    public void refreshModelValue() {
        TimedResult result = SensorAPI.instance.getModelResult();

        sensorData.modelValue = (result != null && System.currentTimeMillis() - result.timestamp < 10000L) ?
                result.score : -1.0;
        LogUtils.d("SensorInfoProvider refreshModelValue modelValue:" + (result != null ? result.score : null) + "outputVal:" + sensorData.modelValue);
        sensorData.copy();
    }

    /**
     * A call that has just triggered start returns sensor fields that are still null unless a
     * callback has already arrived.
     */
    public SensorData getCurrentSensorData() {
        LogUtils.d("SensorInfoProvider getCurrentSensorData");
        start();
        refreshModelValue();
        // Cancel then start pushes the stop back by the full delay on every request.
        scheduler.cancel();
        scheduler.start();
        return sensorData.copy();
    }


}
