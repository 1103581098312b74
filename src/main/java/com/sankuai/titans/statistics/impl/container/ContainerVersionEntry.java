/*
 * Builds records that report the Titans version under the key version.
 */
package com.sankuai.titans.statistics.impl.container;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sankuai.titans.statistics.impl.base.BaseRecord;

public class ContainerVersionEntry extends BaseRecord {
  @SerializedName("version")
  @Expose
  public String version;

  public static ContainerVersionEntry forVersion(String titansVersion) {
    return build(titansVersion, "");
  }

  public static ContainerVersionEntry forVersionFallback(String titansVersion) {
    return build(titansVersion, "");
  }

  public static ContainerVersionEntry forVersionCheck(String titansVersion) {
    return build(titansVersion, "");
  }

  /**
   * build stores the code it is given, leaves the type empty and stamps the current time; each
   * public factory here passes an empty code.
   */
  private static ContainerVersionEntry build(String version, String code) {
    ContainerVersionEntry report = new ContainerVersionEntry();
    report.errorCode = code;
    report.eventType = "";
    report.recordTime = System.currentTimeMillis();
    report.version = version;
    return report;
  }
}
