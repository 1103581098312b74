/*
 * Formats an epoch-millisecond time as second-precision date-time text for logs and toString
 * output, returning the literal text "null" for a missing time.
 */
package com.sankuai.sjst.rms.ls.common.cloud.net;

import com.sankuai.sjst.local.server.utils.DateUtils;

import java.util.Date;

public class LoginDateUtil {

  private final static String PATTEN = "yyyy-MM-dd HH:mm:ss";

  public static String getDateTimeStr(Long time) {
    if (time == null) {
      return "null";
    } else {
      return DateUtils.format(PATTEN, new Date(time));
    }
  }

}
