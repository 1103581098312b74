package com.facebook.soloader;

/**
 * Minimal android resources used for SoLoader.
 */
public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static final int app_name = 0x7f0e0079;
  }
}
