/*
 * Bridges the peripheral ILogger interface onto HIDLog by mapping each level.
 */
package com.sankuai.erp.hid.log;

import com.sankuai.peripheral.manage.ILogger;

public class HIDLoggerAdapter implements ILogger {

  @Override
  public void log(LEVEL level, String tag, String msg, Throwable ex) {
    // The throwable is passed on only for ERROR; INFO and WARN drop it, and any other level falls
    // through to d().
    switch (level) {
      case INFO:
        HIDLog.i(tag, msg);
        break;
      case WARN:
        HIDLog.w(tag, msg);
        break;
      case ERROR:
        HIDLog.e(tag, msg, ex);
        break;
      default:
        HIDLog.d(tag, msg);
        break;
    }
  }
}
