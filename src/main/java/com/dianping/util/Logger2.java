/*
 * Static wrappers over android.util.Log that drop each message whose level is below the public
 * minLevel threshold. Every method compares its fixed level constant with minLevel before calling
 * the matching Log method. The one-argument overloads log under the shared tag field instead of a
 * caller category.
 */
package com.dianping.util;

import android.util.Log;

// 按最低级别过滤输出的日志工具
public class Logger2 {
  /**
   * These values equal android.util.Log's own priority constants, so isLoggable and the wrappers
   * compare on the same scale.
   */
  public static final int VERBOSE = 2;
  public static final int DEBUG = 3;
  public static final int INFO = 4;
  public static final int WARN = 5;
  public static final int ERROR = 6;

  /**
   * Defaults to Integer.MAX_VALUE, which no level reaches, so all output is off until a caller
   * lowers it; setting 4 enables info, warn and error but not debug or verbose.
   */
  public static int minLevel = Integer.MAX_VALUE;
  private static String  tag = "applog";

  public static boolean isLoggable(int level) {
    return level >= minLevel;
  }

  public static void verbose(String category, String msg) {
    if (VERBOSE >= minLevel) Log.v(category, msg);
  }

  public static void verbose(String category, String msg, Throwable t) {
    if (VERBOSE >= minLevel) Log.v(category, msg, t);
  }

  public static void verbose(String msg) {
    if (VERBOSE >= minLevel) Log.v(tag, msg);
  }

  public static void debug(String category, String msg) {
    if (DEBUG >= minLevel) Log.d(category, msg);
  }

  public static void debug(String category, String msg, Throwable t) {
    if (DEBUG >= minLevel) Log.d(category, msg, t);
  }

  public static void debug(String msg) {
    if (DEBUG >= minLevel) Log.d(tag, msg);
  }

  public static void info(String category, String msg) {
    if (INFO >= minLevel) Log.i(category, msg);
  }

  public static void info(String category, String msg, Throwable t) {
    if (INFO >= minLevel) Log.i(category, msg, t);
  }

  public static void info(String msg) {
    if (INFO >= minLevel) Log.i(tag, msg);
  }

  public static void warn(String category, String msg) {
    if (WARN >= minLevel) Log.w(category, msg);
  }

  public static void warn(String category, String msg, Throwable t) {
    if (WARN >= minLevel) Log.w(category, msg, t);
  }

  public static void warn(String msg) {
    if (WARN >= minLevel) Log.w(tag, msg);
  }

  public static void error(String category, String msg) {
    if (ERROR >= minLevel) Log.e(category, msg);
  }

  public static void error(String category, String msg, Throwable t) {
    if (ERROR >= minLevel) Log.e(category, msg, t);
  }

  public static void error(String msg) {
    if (ERROR >= minLevel) Log.e(tag, msg);
  }

}
