/*
 * Container error for an SSL error during page load; it adds the status code, the main url and the
 * failing url to the Titans version.
 */
package com.sankuai.titans.statistics.impl.container;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sankuai.titans.statistics.impl.StatisticKeys;

public class ReceivedSslError extends ContainerError {

  /**
   * The status code is stored as an int under the JSON key errorCode, kept apart from the
   * inherited code field, which holds 12350.
   */
  @SerializedName("errorCode")
  @Expose
  public int errorCode5;

  @SerializedName("mainUrl")
  @Expose
  public String mainUrl;

  @SerializedName("failUrl")
  @Expose
  public String failUrl;

  public static ReceivedSslError forReceivedSslError(String versionStr, int statusCode, String mainUrl, String failUrl) {
    ReceivedSslError report = new ReceivedSslError();
    report.eventType = StatisticKeys.webReceivedSslErrorType;
    report.errorCode = StatisticKeys.webReceivedSslErrorCode;
    report.recordTime = System.currentTimeMillis();
    report.titansVersion = versionStr;
    report.errorCode5 = statusCode;
    report.mainUrl = mainUrl;
    report.failUrl = failUrl;
    return report;
  }
}
