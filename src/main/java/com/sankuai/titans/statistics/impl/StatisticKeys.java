/*
 * Holds the string constants that label each reported event, as a type and a numeric code string
 * per event, plus the channel names that the reporter interfaces are tagged with. The record
 * factories in the bridge and container packages copy a type and a code from here into
 * BaseRecord's type and code fields. So the pair chosen here decides how a record is labelled when
 * it is sent.
 */
package com.sankuai.titans.statistics.impl;

public class StatisticKeys {
  //webview初始化开始
  public static final String webInitialStartType = "WebInitialStart";
  public static final String webInitialStartCode = "32080";

  //webview的loadurl完成
  public static final String webLoadUrlType = "WebLoadURL";
  public static final String webLoadUrlCode = "32000";

  //Native默认的白屏时间
  public static final String pageLoadType = "PageLoad";
  public static final String pageLoadCode = "22010";

  //Native默认的整页加载耗时
  public static final String fullPageLoadType = "FullPageLoad";
  public static final String fullPageLoadCode = "22020";

  //Native桥加载耗时
  public static final String nativeLoadTimeType = "NativeLoadTime";
  public static final String nativeLoadTimeCode = "22000";

  //First Screen Paint onPageStarted到用户看到第一屏的时间
  public static final String pageLoadFspType = "PageLoadFSP";
  public static final String pageLoadFspCode = "22030";

  //onPageStarted到全页面加载完成的时间
  public static final String fullPageLoadFspType = "FullPageLoadFSP";
  public static final String fullPageLoadFspCode = "22040";

  //HornCallback回调结果个数
  public static final String hornCallbackCountType = "HornCallbackCount";
  public static final String hornCallbackCountCode = "32040";
  public static final String hornCallbackTimeCode = "32041";//hornCallback 回调耗时
  public static final String hornCallbackErrorCode = "32042";//hornCallback 回调失败



  public static final String titansStatisticCode = "610";


  //Native桥执行耗时
  public static final String nativeBridgeTimeType = "NativeBridgeTime";
  /**
   * NativeBridgeTime.create stamps this pair on each bridge timing record, and BridgeReporter
   * sends that record on the bridge-callback channel.
   */
  public static final String nativeBridgeTimeCode = "42000";

  //内核资源加载失败
  public static final String webKernelResourceFailureType = "WebKernelResourceFailure";
  public static final String webKernelResourceFailureCode = "12380";

  public static final String exceptionChannel = "titans-exception";
  public static final String businessChannel = "titans-business";
  public static final String timingChannel = "titans-timing";
  public static final String bridgeCallbackChannel = "titans-bridge-callback";

  //Cookie预置/同步失败
  public static final String webPresetCookieFailureType = "WebPresetCookieFailure";
  public static final String webPresetCookieFailureCode = "12020";

  //插件执行过程中的异常
  public static final String webPluginExceptionType = "WebPluginException";
  public static final String webPluginExceptionCode = "12040";

  //Webview loadurl过程中的响应失败
  public static final String webResponseFailureType = "WebResponseFailure";
  public static final String webResponseFailureCode = "12080";
  /**
   * This shares webResponseFailureType, which ResponseFailure.forResponseFailureRetry pairs with
   * it, so only the code tells a retry apart from a first failure.
   */
  public static final String webResponseFailureRetryCode = "12081";

  //Webview loadurl过程中onReceivedError
  public static final String webReceivedErrorType = "WebReceivedError";
  /**
   * ResponseFailure.forReceivedError uses this pair, so these errors are stored in a
   * ResponseFailure record even though their type differs from the response-failure type.
   */
  public static final String webReceivedErrorCode = "12360";

  //Webview loadurl过程中onReceivedSslError
  public static final String webReceivedSslErrorType = "WebReceivedSSLError";
  public static final String webReceivedSslErrorCode = "12350";

  //Webview Initial失败
  public static final String webInitialFailureType = "WebInitialFailure";
  public static final String webInitialFailureCode = "12340";

  //webivew loadurl探测系统拨打电话，发送短息等公用跳转失败
  public static final String webJumpAppFailureType = "WebJumpAppFailure";
  public static final String webJumpAppFailureCode = "12051";
  //附带堆栈写入msg
  public static final String webJumpAppFailureTraceCode = "12052";
  //webivew 生成Horn配置webview时失败
  public static final String hornWebviewFailureType = "HornWebviewFailure";
  public static final String hornWebviewFailureCode = "12290";

  //webivew初始化生成Horn配置时异常
  public static final String hornParseExceptionType = "HornParseException";
  /**
   * HornParseException uses one type for all three of these codes, and the factory the caller
   * picks selects warning, failure or fatal.
   */
  public static final String hornParseWarningCode = "12330";
  public static final String hornParseFailureCode = "12331";
  public static final String hornParseFatalCode = "12332";
}
