/*
 * Failure record for a bridge callback: create labels it, then chained setters, each returning
 * this, fill in the call details.
 */
package com.sankuai.titans.statistics.impl.bridge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BridgeCallbackFailure extends BridgeRecord {
  /**
   * This goes out under the JSON key errorCode, separate from the inherited code field that create
   * fixes at 12200, so a caller-supplied error code never replaces the event code.
   */
  @SerializedName("errorCode")
  @Expose
  public String errorCode2;

  private static final String callbackFailureType = "BridgeCallbackFailure";
  private static final String callbackFailureCode = "12200";

  private static final String failStatus = "fail";


  public BridgeCallbackFailure setCallbackId(String callbackId) {
    this.callbackId = callbackId;
    return this;
  }

  public BridgeCallbackFailure setMethod(String method) {
    this.method = method;
    return this;
  }

  public BridgeCallbackFailure setParam(String param) {
    this.param = param;
    return this;
  }

  public BridgeCallbackFailure setSource(String source) {
    this.source = source;
    return this;
  }

  public BridgeCallbackFailure setErrorCode(String errorCode) {
    this.errorCode2 = errorCode;
    return this;
  }

  public BridgeCallbackFailure setMessage(String msg) {
    this.message = msg;
    return this;
  }

  public BridgeCallbackFailure setStatus(String status) {
    this.status = status;
    return this;
  }

  public static BridgeCallbackFailure create() {
    BridgeCallbackFailure result = new BridgeCallbackFailure();
    result.eventType = callbackFailureType;
    result.errorCode = callbackFailureCode;
    result.recordTime = System.currentTimeMillis();
    return result;
  }

  /**
   * The constant is compared first, so a null status gives false instead of throwing; only the
   * exact lowercase "fail" matches.
   */
  public static boolean isFailStatus(String statusStr) {
    return failStatus.equals(statusStr);
  }
}
