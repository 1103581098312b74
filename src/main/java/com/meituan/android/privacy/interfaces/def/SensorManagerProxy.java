/*
 * Wraps the SensorManager obtained from the given Context and forwards sensor lookups and listener
 * registration to it. If the lookup throws, including a NullPointerException from a null Context,
 * the stack trace is printed and the manager stays null. Every method then returns null, false or
 * an empty list, or does nothing.
 */
package com.meituan.android.privacy.interfaces.def;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;

import com.meituan.android.privacy.interfaces.SensorManagerApi;

import java.util.ArrayList;
import java.util.List;

public class SensorManagerProxy implements SensorManagerApi {

  private SensorManager sensorManager;

  public SensorManagerProxy(@NonNull Context context) {
    try {
      // A null context is caught here as an exception rather than rejected, so construction never
      // fails; it yields a proxy that does nothing.
      sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    } catch (Exception e ) {
      e.printStackTrace();
    }
  }

  @Override
  public Sensor getDefaultSensor(int type) {
    return sensorManager == null ? null : sensorManager.getDefaultSensor(type);
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @Override
  public Sensor getDefaultSensor(int type, boolean wakeUp) {
    return sensorManager == null ? null : sensorManager.getDefaultSensor(type, wakeUp);
  }

  /**
   * samplingPeriodUs is either a delay in microseconds or one of the SensorManager.SENSOR_DELAY_
   * constants. False means the manager is missing or the platform refused the registration.
   */
  @Override
  public boolean registerListener(SensorEventListener listener, Sensor sensor, int samplingPeriodUs) {
    return sensorManager == null ? false : sensorManager.registerListener(listener, sensor, samplingPeriodUs);
  }

  @Override
  public boolean registerListener(SensorEventListener listener, Sensor sensor, int samplingPeriodUs, Handler handler) {
    return sensorManager == null ? false : sensorManager.registerListener(listener, sensor, samplingPeriodUs, handler);
  }

  /**
   * maxReportLatencyUs lets the platform batch events for up to that delay before delivering them;
   * 0 asks for no batching.
   */
  @Override
  public boolean registerListener(SensorEventListener listener, Sensor sensor, int samplingPeriodUs, int maxReportLatencyUs) {
    return sensorManager == null ? false : sensorManager.registerListener(listener, sensor, samplingPeriodUs, maxReportLatencyUs);
  }

  @Override
  public boolean registerListener(SensorEventListener listener, Sensor sensor, int samplingPeriodUs, int maxReportLatencyUs, Handler handler) {
    return sensorManager == null ? false : sensorManager.registerListener(listener, sensor, samplingPeriodUs, maxReportLatencyUs, handler);
  }

  @Override
  public void unregisterListener(SensorEventListener listener) {
    // With no sensor argument, the platform removes the listener from every sensor it was
    // registered for.
    if (sensorManager != null) {
      sensorManager.unregisterListener(listener);
    }
  }

  @Override
  public void unregisterListener(SensorEventListener listener, Sensor sensor) {
    if (sensorManager != null) {
      sensorManager.unregisterListener(listener, sensor);
    }
  }

  @Override
  public List<Sensor> getSensorList(int type) {
    // The fallback is a new, empty, modifiable ArrayList on each call.
    return sensorManager == null ? new ArrayList<Sensor>() : sensorManager.getSensorList(type);
  }
}
