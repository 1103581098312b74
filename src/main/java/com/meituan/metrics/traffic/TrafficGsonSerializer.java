/*
 * Converts values of one fixed type to and from JSON with Gson for storage. decode logs any parse
 * error and returns null, while encode lets Gson exceptions propagate to the caller.
 */
package com.meituan.metrics.traffic;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.meituan.android.cipstorage.ValueCodec;
import com.meituan.android.common.metricx.utils.MetricxLogger;

import java.lang.reflect.Type;

public class TrafficGsonSerializer implements ValueCodec {

  private static final String TAG = "TrafficSerializer";
  private Gson gson;
  private final Type type;

  /**
   * The given type decides what decode builds, so one codec instance serves one stored value type.
   */
  public TrafficGsonSerializer(Type type) {
    gson = new Gson();
    this.type = type;
  }

  @Nullable
  @Override
  public Object decode(String str) {
    Object obj = null;
    try {
      obj = gson.fromJson(str, type);
    } catch (Throwable throwable) {
      MetricxLogger.getInstance().error(TAG, throwable);
    }
    return obj;
  }

  @Nullable
  @Override
  public String encode(Object obj) {

    String str = gson.toJson(obj);

    return str;
  }
}
