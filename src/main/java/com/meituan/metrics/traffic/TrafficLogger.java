/*
 * Declares a sink for traffic log messages, optionally with a title.
 */
package com.meituan.metrics.traffic;

public interface TrafficLogger {

  void log(String msg);

  void log(String msg, String title);
}
