/*
 * URL constants for the adapter. The full URLs pass through HostSetting.url once, at class
 * initialisation; the paths and flag name are used as written.
 */
package com.sankuai.titans.adapter.base;

import com.sankuai.ng.common.env.HostSetting;

public class UrlConstants {

  public static final String ERROR_PAGE_URL = HostSetting.url("https://static.host.example/bs/mbs-pages/master/error-url.html");
  /**
   * Not final, so other code can reassign it at runtime.
   */
  public static String WEBSAFE_BASE_URL = HostSetting.url("https://websafe.host.example");

  public static final String HOST_URL = HostSetting.url("http://i.host.example");
  public static final String WEBSAFE_PATH = "/websafe";

  public static final String BRIDGE_PATH = "/bridge";

  /**
   * 调试开关参数名
   */
  public static final String DEBUG_FLAG_KEY = "isKNBDebug";
}
