package com.facebook.soloader;

/**
 * Values rise strictly from a to n; no two are equal. Callers compiled earlier keep the old
 * inlined values.
 */
final class e {
  public static final int a = 0x00;
  public static final int b = 0x10;
  public static final int c = 0x12;
  public static final int d = 0x14;
  public static final int e = 0x18;
  public static final int f = 0x1c;
  public static final int g = 0x20;
  public static final int h = 0x24;
  public static final int i = 0x28;
  public static final int j = 0x2a;
  public static final int k = 0x2c;
  public static final int l = 0x2e;
  public static final int m = 0x30;
  public static final int n = 0x32;
}
