/*
 * Records a failed jump from the web view to another app, keeping the jump url and the adapter
 * version; ContainerReporter.reportJumpAppFailure sends it.
 */
package com.sankuai.titans.statistics.impl.container;

import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sankuai.titans.statistics.impl.StatisticKeys;
import com.sankuai.titans.statistics.impl.base.BaseRecord;

public class JumpAppFailure extends BaseRecord {
  @SerializedName("adapterVersion")
  @Expose
  public String adapterVersion;

  @SerializedName("jumpUrl")
  @Expose
  public String jumpUrl;

  /**
   * This leaves message null. forJumpFailureWithTrace takes a throwable instead, switches the code
   * to 12052 and stores the stack trace.
   */
  public static JumpAppFailure forJumpFailure(String adapterVersion, String url) {
    JumpAppFailure report = new JumpAppFailure();
    report.eventType = StatisticKeys.webJumpAppFailureType;
    report.errorCode = StatisticKeys.webJumpAppFailureCode;
    report.jumpUrl = url;
    report.recordTime = System.currentTimeMillis();
    report.adapterVersion = adapterVersion;
    return report;
  }

  public static JumpAppFailure forJumpFailureWithTrace(String adapterVersion, String url, Throwable throwable) {
    JumpAppFailure report = new JumpAppFailure();
    report.eventType = StatisticKeys.webJumpAppFailureType;
    report.errorCode = StatisticKeys.webJumpAppFailureTraceCode;
    report.jumpUrl = url;
    report.recordTime = System.currentTimeMillis();
    report.adapterVersion = adapterVersion;
    report.message = Log.getStackTraceString(throwable);
    return report;
  }
}
