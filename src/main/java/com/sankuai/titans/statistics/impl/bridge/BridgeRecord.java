/*
 * Adds the fields that identify one JS bridge call (callbackId, method, param, source and status)
 * to the base record; the bridge record classes fill them through setters or factories.
 */
package com.sankuai.titans.statistics.impl.bridge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sankuai.titans.statistics.impl.base.BaseRecord;

public class BridgeRecord extends BaseRecord {
  @SerializedName("callbackId")
  @Expose
  public String callbackId;

  @SerializedName("method")
  @Expose
  public String method;

  @SerializedName("param")
  @Expose
  public String param;

  @SerializedName("source")
  @Expose
  public String source;


  @SerializedName("status")
  @Expose
  public String status;
}
