/*
 * Shared string keys and values for the WeChat login flow: result and code keys, path and app
 * type.
 */
package com.meituan.epassport.base.thirdparty;

public class WeixinLoginConstants {
    public static final String RESULT_KEY = "result";
    public static final String WEIXIN_LOGIN_PATH = "weixinlogin";
    public static final String APP_TYPE = "WECHAT_MOBILE_APP";
    public static final String CODE_KEY = "code";
}
