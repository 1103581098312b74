/*
 * Declares no members, and its private constructor stops other classes from creating instances.
 */
package com.meituan.android.common.fingerprint;

@SuppressWarnings("WeakerAccess")
public final class Constants2 {
  private Constants2() { }
}
