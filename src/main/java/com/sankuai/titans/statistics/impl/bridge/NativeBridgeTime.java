/*
 * Timing record for one native bridge call: create labels it with the NativeBridgeTime type and
 * code and the current time, and chained setters fill in the call details.
 * BridgeReporter.reportBridgeCallback sends it along with a separate timestamp.
 */
package com.sankuai.titans.statistics.impl.bridge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sankuai.titans.statistics.impl.StatisticKeys;

/**
 * Native Bridge执行时间
 */
public class NativeBridgeTime extends BridgeRecord{

  /**
   * This is serialized as errorCode next to the inherited code field, so setErrorCode can carry
   * the call's own result code without touching 42000.
   */
  @SerializedName("errorCode")
  @Expose
  public String errorCode3;

  public NativeBridgeTime() {}

  public NativeBridgeTime setCallbackId(String callbackId) {
    this.callbackId = callbackId;
    return this;
  }

  public NativeBridgeTime setMethod(String method) {
    this.method = method;
    return this;
  }

  public NativeBridgeTime setParam(String param) {
    this.param = param;
    return this;
  }

  public NativeBridgeTime setSource(String source) {
    this.source = source;
    return this;
  }

  public NativeBridgeTime setStatus(String status) {
    this.status = status;
    return this;
  }

  public NativeBridgeTime setErrorCode(String errorCode) {
    this.errorCode3 = errorCode;
    return this;
  }

  public NativeBridgeTime setMessage(String msg) {
    this.message = msg;
    return this;
  }

  public static NativeBridgeTime create() {
    NativeBridgeTime result = new NativeBridgeTime();
    result.eventType = StatisticKeys.nativeBridgeTimeType;
    result.errorCode = StatisticKeys.nativeBridgeTimeCode;
    result.recordTime = System.currentTimeMillis();
    return result;
  }
}
