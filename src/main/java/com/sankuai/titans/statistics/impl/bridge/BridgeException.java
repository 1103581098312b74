/*
 * Builds exception records for the JS bridge: parameter errors, white-list rejections and calls
 * with no implementation. Each static factory sets its own type and code pair and stamps the
 * current time. Callers such as BridgeReportHelper send the result through
 * BridgeReporter.reportBridgeException.
 */
package com.sankuai.titans.statistics.impl.bridge;

public class BridgeException extends BridgeRecord {
  private static final String paramsExceptionType = "BridgeParamsException";
  private static final String paramsExceptionCode = "12130";

  private static final String whiteListInvalidType = "BridgeWhiteListInvalid";
  private static final String whiteListInvalidCode = "12155";

  private static final String noImplementType = "BridgeNoImplement";
  private static final String noImplementCode = "12180";

  /**
   * This has the same type and code as create, but the source is fixed to TITANS and the raw
   * message gets a prefix so it can be told apart from other parameter errors.
   */
  public static BridgeException forMissingOpenMessage(String originMsg) {
    return build("without js://_ opening message is " + originMsg, "TITANS");
  }

  public static BridgeException create(String msg, String source) {
    return build(msg, source);
  }

  private static BridgeException build(String msg, String source) {
    BridgeException exception = new BridgeException();
    exception.eventType = paramsExceptionType;
    exception.errorCode = paramsExceptionCode;
    exception.recordTime = System.currentTimeMillis();
    exception.message = msg;
    exception.source = source;
    return exception;
  }

  /**
   * Unlike build, this keeps the call's method, callback id and param so the rejected call can be
   * identified; the caller supplies the message.
   */
  public static BridgeException forWhiteListInvalid(String method, String callbackId,
                                                    String param, String source, String msg) {
    BridgeException exception = new BridgeException();
    exception.method = method;
    exception.callbackId = callbackId;
    exception.param = param;
    exception.source = source;
    exception.eventType = whiteListInvalidType;
    exception.errorCode = whiteListInvalidCode;
    exception.recordTime = System.currentTimeMillis();
    exception.message = msg;
    return exception;
  }

  /**
   * Fills the same fields as forWhiteListInvalid, but uses a fixed message because the caller
   * passes no reason text.
   */
  public static BridgeException forNoImplement(String method, String callbackId, String param, String source) {
    BridgeException exception = new BridgeException();
    exception.method = method;
    exception.callbackId = callbackId;
    exception.param = param;
    exception.source = source;
    exception.eventType = noImplementType;
    exception.errorCode = noImplementCode;
    exception.recordTime = System.currentTimeMillis();
    exception.message = "新桥和旧桥都找不到实现方法";
    return exception;
  }
}
