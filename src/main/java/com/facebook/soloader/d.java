package com.facebook.soloader;

/**
 * Compile-time constants are inlined at each use. A changed value reaches only code compiled
 * again.
 */
final class d {
  public static final int a = 0x00;
  public static final int b = 0x04;
}
