/*
 * Container error for a failed response or a received error while loading a url; it adds an int
 * status code, a description and the failing url. The three factories fill the same fields and
 * differ only in their type and code pair. This lets ContainerReporter.reportResponseFailure send
 * all three.
 */
package com.sankuai.titans.statistics.impl.container;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sankuai.titans.statistics.impl.StatisticKeys;

public class ResponseFailure extends ContainerError {
  /**
   * The caller's status code goes here as an int under errorCode, while the inherited code field
   * keeps the StatisticKeys event code.
   */
  @SerializedName("errorCode")
  @Expose
  public int errorCode4;

  @SerializedName("description")
  @Expose
  public String description;

  @SerializedName("failUrl")
  @Expose
  public String failUrl;

  public static ResponseFailure forResponseFailure(String versionStr, int statusCode, String description, String failUrl) {
    ResponseFailure report = new ResponseFailure();
    report.eventType = StatisticKeys.webResponseFailureType;
    report.errorCode = StatisticKeys.webResponseFailureCode;
    report.recordTime = System.currentTimeMillis();
    report.titansVersion = versionStr;
    report.errorCode4 = statusCode;
    report.description = description;
    report.failUrl = failUrl;
    return report;
  }

  /**
   * This uses the same type as forResponseFailure; only code 12081 marks the record as a retry.
   */
  public static ResponseFailure forResponseFailureRetry(String versionStr, int statusCode, String description, String failUrl) {
    ResponseFailure report = new ResponseFailure();
    report.eventType = StatisticKeys.webResponseFailureType;
    report.errorCode = StatisticKeys.webResponseFailureRetryCode;
    report.recordTime = System.currentTimeMillis();
    report.titansVersion = versionStr;
    report.errorCode4 = statusCode;
    report.description = description;
    report.failUrl = failUrl;
    return report;
  }

  /**
   * This uses the WebReceivedError type and code 12360 but still builds a ResponseFailure, so
   * these records also carry description and failUrl.
   */
  public static ResponseFailure forReceivedError(String versionStr, int statusCode, String description, String failUrl) {
    ResponseFailure report = new ResponseFailure();
    report.eventType = StatisticKeys.webReceivedErrorType;
    report.errorCode = StatisticKeys.webReceivedErrorCode;
    report.recordTime = System.currentTimeMillis();
    report.titansVersion = versionStr;
    report.errorCode4 = statusCode;
    report.description = description;
    report.failUrl = failUrl;
    return report;
  }
}
