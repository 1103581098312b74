/*
 * Integer result codes for cloud requests: gateway failure, success, invalid login, timeout, and
 * the upper bound for gateway error codes.
 */
package com.sankuai.sjst.rms.ls.common.cloud.net;

public class CloudCode {
  /**
   * 网关通信失败
   */
  public final static int SYSTEM_ERROR = -1;


  /**
   * 请求成功
   */
  public final static int STATUS_OK = 0;

  /**
   * 平台登录态失效|未登录
   */
  public final static int LOGIN_INVALID = 401;

  /**
   * 请求超时
   */
  public static final int TIME_OUT = 50000;

  /**
   * 网关异常错误码上限
   */
  public final static int GATEWAY_CODE_MAX = 60000;



}
