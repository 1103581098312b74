/*
 * Holds one untyped provider set through setProvider; getValue returns that provider's value, or
 * null before any provider is set.
 */
package com.meituan.android.singleton;

public class SingletonRegistry {
  private static LazySingletonProvider<?> provider;

  public static void setProvider(LazySingletonProvider<?> lazyProvider) {
    provider = lazyProvider;
  }

  public static Object getValue() {
    if (provider != null) {
      return provider.get();
    }
    return null;
  }
}
