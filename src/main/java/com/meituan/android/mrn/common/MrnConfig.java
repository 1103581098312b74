/*
 * Shared constants: byte sizes for KB and MB, and the bundled react-native version string.
 */
package com.meituan.android.mrn.common;

public class MrnConfig {
  /** 1M */
  public static final int BYTES_PER_MB = 1048576;
  /** 1K */
  public static final int BYTES_PER_KB = 1024;
  /** react-native 版本号 */
  public static final String VERSION = "0.63.3";
}
