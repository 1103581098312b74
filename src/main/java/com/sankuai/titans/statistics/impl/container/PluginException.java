/*
 * Records an exception thrown by a plugin, keeping the plugin name, the plugin version, the
 * lifecycle string passed in, and the stack trace as the message;
 * ContainerReporter.reportPluginException sends it.
 */
package com.sankuai.titans.statistics.impl.container;

import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sankuai.titans.statistics.impl.StatisticKeys;
import com.sankuai.titans.statistics.impl.base.BaseRecord;

public class PluginException extends BaseRecord {
  @SerializedName("pluginName")
  @Expose
  public String pluginName;

  @SerializedName("pluginVersion")
  @Expose
  public String pluginVersion;

  @SerializedName("lifecycle")
  @Expose
  public String lifecycle;

  public static PluginException forPluginException(String pluginName, String pluginVersion, String lifecycle, Throwable throwable) {
    PluginException report = new PluginException();
    report.eventType = StatisticKeys.webPluginExceptionType;
    report.errorCode = StatisticKeys.webPluginExceptionCode;
    report.recordTime = System.currentTimeMillis();
    report.message = Log.getStackTraceString(throwable);
    report.pluginName = pluginName;
    report.pluginVersion = pluginVersion;
    report.lifecycle = lifecycle;
    return report;
  }
}
