/*
 * Builds container-level records that carry the Titans version: preset-cookie failures, initial
 * failures, Horn webview failures, and the initial-start and load-url events. Each factory stamps
 * its type and code from StatisticKeys along with the current time. ContainerReporter has error,
 * exception, business and event methods that accept this type. ResponseFailure and
 * ReceivedSslError extend it to add request details.
 */
package com.sankuai.titans.statistics.impl.container;

import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sankuai.titans.statistics.impl.StatisticKeys;
import com.sankuai.titans.statistics.impl.base.BaseRecord;

public class ContainerError extends BaseRecord {
  @SerializedName("titansVersion")
  @Expose
  public String titansVersion;

  public static ContainerError forPresetCookieFailure(String titansVersion, String message) {
    ContainerError ret = new ContainerError();
    ret.eventType = StatisticKeys.webPresetCookieFailureType;
    ret.errorCode = StatisticKeys.webPresetCookieFailureCode;
    ret.recordTime = System.currentTimeMillis();
    ret.titansVersion = titansVersion;
    ret.message = message;
    return ret;
  }

  /**
   * The whole stack trace goes into message through Log.getStackTraceString, so the record holds
   * no separate exception field.
   */
  public static ContainerError forInitialFailure(String titansVersion, Throwable throwable) {
    ContainerError ret = new ContainerError();
    ret.eventType = StatisticKeys.webInitialFailureType;
    ret.errorCode = StatisticKeys.webInitialFailureCode;
    ret.recordTime = System.currentTimeMillis();
    ret.titansVersion = titansVersion;
    ret.message = Log.getStackTraceString(throwable);
    return ret;
  }

  public static ContainerError forWebviewFailure(String titansVersion, String msg) {
    ContainerError ret = new ContainerError();
    ret.eventType = StatisticKeys.hornWebviewFailureType;
    ret.errorCode = StatisticKeys.hornWebviewFailureCode;
    ret.recordTime = System.currentTimeMillis();
    ret.titansVersion = titansVersion;
    ret.message = msg;
    return ret;
  }

  /**
   * This factory and forLoadUrl set no message, so message stays null in both.
   */
  public static ContainerError forInitialStart(String titansVersion) {
    ContainerError ret = new ContainerError();
    ret.eventType = StatisticKeys.webInitialStartType;
    ret.errorCode = StatisticKeys.webInitialStartCode;
    ret.recordTime = System.currentTimeMillis();
    ret.titansVersion = titansVersion;
    return ret;
  }

  public static ContainerError forLoadUrl(String titansVersion) {
    ContainerError ret = new ContainerError();
    ret.eventType = StatisticKeys.webLoadUrlType;
    ret.errorCode = StatisticKeys.webLoadUrlCode;
    ret.recordTime = System.currentTimeMillis();
    ret.titansVersion = titansVersion;
    return ret;
  }
}
