/*
 * Records a failure to parse a Horn config entry. The three factories share one type and differ
 * only in the severity code they pass to build, which also records the config version, the Horn
 * key and the message. ContainerReporter.reportHornParseError sends the result.
 */
package com.sankuai.titans.statistics.impl.container;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sankuai.titans.statistics.impl.StatisticKeys;
import com.sankuai.titans.statistics.impl.base.BaseRecord;

public class HornParseException extends BaseRecord {
  @SerializedName("version")
  @Expose
  public String version;

  @SerializedName("hornKey")
  @Expose
  public String hornKey;

  public static HornParseException forHornParseFailure(String version, String hornKey, String msg) {
    return build(StatisticKeys.hornParseFailureCode, version, hornKey, msg);
  }

  public static HornParseException forHornParseWarning(String version, String hornKey, String msg) {
    return build(StatisticKeys.hornParseWarningCode, version, hornKey, msg);
  }

  public static HornParseException forHornParseFatal(String version, String hornKey, String msg) {
    return build(StatisticKeys.hornParseFatalCode, version, hornKey, msg);
  }

  /**
   * For example, forHornParseFatal("1", "k", "bad") gives type HornParseException, code 12332,
   * version "1", hornKey "k" and message "bad".
   */
  private static HornParseException build(String code, String version, String hornKey, String msg) {
    HornParseException ret = new HornParseException();
    ret.errorCode = code;
    ret.eventType = StatisticKeys.hornParseExceptionType;
    ret.recordTime = System.currentTimeMillis();
    ret.version = version;
    ret.hornKey = hornKey;
    ret.message = msg;
    return ret;
  }
}
