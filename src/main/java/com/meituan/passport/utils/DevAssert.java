/*
 * Throws a RuntimeException carrying the given message or cause, but only when
 * LoginLogUtils.isPluginAvailable() returns true; otherwise each call does nothing.
 */
package com.meituan.passport.utils;

import com.meituan.passport.LoginLogUtils;

public class DevAssert {

  private static boolean isDebugBuild() {
    return LoginLogUtils.isPluginAvailable();
  }

  public static void throwIfDebug(String message) {
    if (isDebugBuild()) {
      throw new RuntimeException(message);
    }
  }

  public static void throwIfDebug(Throwable e) {
    if (isDebugBuild()) {
      throw new RuntimeException(e);
    }
  }

}
