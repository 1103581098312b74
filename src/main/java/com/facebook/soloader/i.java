package com.facebook.soloader;

/**
 * Values rise strictly from a to n; no two are equal. Callers compiled earlier keep the old
 * inlined values.
 */
final class i {
  public static final int a = 0x00;
  public static final int b = 0x10;
  public static final int c = 0x12;
  public static final int d = 0x14;
  public static final int e = 0x18;
  public static final int f = 0x20;
  public static final int g = 0x28;
  public static final int h = 0x30;
  public static final int i = 0x34;
  public static final int j = 0x36;
  public static final int k = 0x38;
  public static final int l = 0x3a;
  public static final int m = 0x3c;
  public static final int n = 0x3e;
}
