/*
 * Common fields of every report record, written by Gson under the keys type, code, recordTime and
 * message; the factories in the bridge and container packages fill them.
 */
package com.sankuai.titans.statistics.impl.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseRecord {
  @SerializedName("type")
  @Expose
  public String eventType;

  @SerializedName("code")
  @Expose
  public String errorCode;

  @SerializedName("recordTime")
  @Expose
  public long recordTime;

  @SerializedName("message")
  @Expose
  public String message;
}
