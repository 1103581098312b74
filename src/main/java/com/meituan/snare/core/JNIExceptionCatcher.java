/*
 * Receives native crashes from a JNI library and turns each one into a Throwable for a single
 * registered listener. register stores the listener, then loads and initializes the native
 * library. Native code then calls onNativeCrashed, which finds the crashed thread's Java stack,
 * joins it with the header and native stack, prints the result and forwards it.
 */
package com.meituan.snare.core;

import android.os.Looper;
import android.support.annotation.Keep;
import android.text.TextUtils;

import java.util.Set;

public class JNIExceptionCatcher implements CrashCatcher {
  private static final String TAG = "snare";
  /**
   * Static, so all instances share one listener, and a second register call is ignored while one
   * is set.
   */
  private static ExceptionListener exceptionListener;

  @Override
  public void register(ExceptionListener listener) {
    if (exceptionListener != null) {
      return;
    }
    exceptionListener = listener;
    initNative();
  }

  @Override
  public void unregister(ExceptionListener listener) {
    exceptionListener = null;
  }

  public native void initSnare();

  private void initNative() {
    // Any failure to load or initialize the library is swallowed. The listener stays set, but no
    // native hook is installed.
    try {
      System.loadLibrary("snare_1.0");
      initSnare();
    } catch (Throwable ignored) {
    }
  }

  private String stackToStr(StackTraceElement[] stackTraceElements) {
    StringBuilder stringBuilder = new StringBuilder();
    for (StackTraceElement stackTraceElement : stackTraceElements) {
      stringBuilder.append("    " + stackTraceElement.toString() + "\n");
    }
    return stringBuilder.toString();
  }

  private String getJavaStackString(String native_thread_name, int native_thread_priority) {

    // When the native priority is 1, the main Looper's thread stack is used without any name
    // lookup.
    if (native_thread_priority == 1 && Looper.getMainLooper() != null) {
      Thread mainTread = Looper.getMainLooper().getThread();
      if (mainTread != null) {
        return stackToStr(mainTread.getStackTrace());
      }
    }

    try {
      Set<Thread> threadSet = Thread.getAllStackTraces().keySet();
      if (threadSet == null) {
        return "";
      }

      // Otherwise the first thread whose name matches exactly wins. An empty name or no match
      // yields an empty string.
      for (Thread t : threadSet) {
        if (!TextUtils.isEmpty(native_thread_name) && native_thread_name.equals(t.getName())) {
          return stackToStr(t.getStackTrace());
        }
      }
    } catch (Throwable ignored) {
    }

    return "";
  }

  /**
   * Called from native code when a native crash occurs; combines the given header,
   * the Java stack of the crashed thread and the native stack into one report.
   */
  @Keep
  public int onNativeCrashed(String exceptionType, String native_thread_name, int native_thread_priority, String nativeStackString) {
    String javaStackString = getJavaStackString(native_thread_name, native_thread_priority);
    StringBuilder report = new StringBuilder();
    // Keeps exactly one newline between a non-empty header and the Java stack: header "X" becomes
    // "X\n" plus the stack, while "X\n" is used as is.
    if (exceptionType != null && exceptionType.length() > 0) {
      if (exceptionType.endsWith("\n")) {
        report.append(exceptionType);
        report.append(javaStackString);
      } else {
        report.append(exceptionType);
        report.append("\n");
        report.append(javaStackString);
      }
    } else {
      report.append(javaStackString);
    }
    if (nativeStackString != null) {
      report.append("\n");
      report.append(nativeStackString);
    }
    // The whole report becomes the Throwable's message, and its own stack trace is that of this
    // callback.
    Throwable throwable = new Throwable(report.toString());
    throwable.printStackTrace();
    if (exceptionListener != null) {
      // Passes the thread running this callback, which may differ from the crashed thread found
      // above.
      exceptionListener.onException(Thread.currentThread(), throwable);
    }
    return 66;
  }
}
