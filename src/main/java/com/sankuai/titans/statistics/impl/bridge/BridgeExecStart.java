/*
 * Business record for the start of a bridge call: create stamps the type and code, then chained
 * setters fill in the call details and the raw incoming message.
 */
package com.sankuai.titans.statistics.impl.bridge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BridgeExecStart extends BridgeRecord {

  /**
   * Holds the incoming bridge message under originalMessage; this class offers no setter for the
   * inherited message field.
   */
  @SerializedName("originalMessage")
  @Expose
  public String originalMessage;

  private static final String execStartType = "BridgeExecStart";
  private static final String execStartCode = "32030";

  /**
   * A record made with this constructor has null type and code; create is the path that labels it.
   */
  public BridgeExecStart() {}

  public BridgeExecStart setCallbackId(String callbackId) {
    this.callbackId = callbackId;
    return this;
  }

  public BridgeExecStart setMethod(String method) {
    this.method = method;
    return this;
  }

  public BridgeExecStart setParam(String param) {
    this.param = param;
    return this;
  }

  public BridgeExecStart setSource(String source) {
    this.source = source;
    return this;
  }

  public BridgeExecStart setOriginalMessage(String msg) {
    this.originalMessage = msg;
    return this;
  }

  public BridgeExecStart setStatus(String status) {
    this.status = status;
    return this;
  }


  public static BridgeExecStart create() {
    BridgeExecStart result = new BridgeExecStart();
    result.eventType = execStartType;
    result.errorCode = execStartCode;
    result.recordTime = System.currentTimeMillis();
    return result;
  }

}
