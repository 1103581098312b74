/*
 * Logger that prefixes every message with its module and "::". Plain messages go to the Android
 * debug log. Warnings, debug text and exceptions go to the network log writer under the logger's
 * tag. When the flag is set, an error with an exception is rethrown instead of written.
 */
package com.sankuai.titans.adapter.base;

import android.util.Log;

import com.dianping.networklog.LoganConfig;
import com.sankuai.titans.protocol.services.Logger2;

@SuppressWarnings("WeakerAccess")
class NetworkLogger implements Logger2 {

  private final String tag;
  private final boolean throwOnError;

  /* package */ NetworkLogger(String tag, boolean throwOnError) {
    this.tag = tag;
    this.throwOnError = throwOnError;
  }

  @Override
  public void logMessage(String module, String msg) {
    Log.d(tag, module + "::" + msg);
  }

  @Override
  public void logWarning(String module, String msg) {
    LoganConfig.write(module + "::" + msg, 35, new String[]{tag});
  }

  @Override
  public void logDebug(String module, String msg) {
    LoganConfig.write(module + "::" + msg, 35, new String[]{tag});
  }

  @Override
  public void logException(String module, Exception e) {
    LoganConfig.write(module + "::" + Log.getStackTraceString(e), 35, new String[]{tag});
  }

  @Override
  public void logErrorWithException(String module, String log, Exception e) {
    // The factory passes its debug setting in here. With it on, the failure surfaces as a
    // RuntimeException wrapping e, and nothing is written.
    if (throwOnError) {
      throw new RuntimeException(e);
    }
    LoganConfig.write(
        module + "::" + "log: " + log + ", errorMessage: " + Log.getStackTraceString(e),
        35,
        new String[]{tag});
  }
}
