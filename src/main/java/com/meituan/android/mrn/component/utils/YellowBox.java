package com.meituan.android.mrn.component.utils;

import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.ReactContext;

public class YellowBox {

  public static void warn(ReactContext reactContext, String string) {
    // A null context makes this a no-op. Any failure reaching JS is printed and swallowed, so the
    // caller never sees it.
    if (reactContext != null) {
      try {
        reactContext.getJSModule(RCTLog.class).logIfNoNativeHook("warn", string);
      } catch (Throwable e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * JS module `RCTLog`, used to pass log messages from native code to JS.
   */
  public interface RCTLog extends JavaScriptModule {
    void logIfNoNativeHook(String level, Object message);
  }
}
