/*
 * Back end that HIDLog writes to. Its levels run verbose, info, debug, notice, warn and error, and
 * some overloads also take a throwable.
 */
package com.sankuai.erp.hid.log;

public interface HIDLogger {

  void verbose(String tag, String msg);

  void info(String tag, String msg);

  void debug(String tag, String msg);

  void notice(String tag, String msg);

  void warn(String tag, String msg);

  void warn(String tag, String msg, Throwable tr);

  void error(String tag, String msg);

  void error(String tag, String msg, Throwable tr);

  void error(String tag, Throwable tr);
}
