package com.sankuai.ng.commonutils;

/**
 * 空值安全工具类
 * <br/>统一通用的空指针捕获类。
 */
public final class NullSafeUtils {
  public static final String TAG = "NPEUtils";

  private NullSafeUtils() {}

  /**
   * 安全获取对象属性值，空指针时返回null
   * <br/>适用于链式调用可能产生空指针的场景。
   *
   * @param getter 属性获取器
   * @param <T> 返回类型
   * @return 属性值，空指针时返回null
   */
  public static <T> T getOrNull(SafeGetter<T> getter) {
    if (getter == null) {
      return null;
    }
    // Only NullPointerException is caught, so other exceptions from the getter propagate. A getter
    // that returns null cannot be told apart from one that hit a null.
    try {
      return getter.get();
    } catch (NullPointerException e) {
      return null;
    }
  }

  /**
   * 安全获取对象属性值，空指针时返回默认值
   *
   * @param getter 属性获取器
   * @param defaultValue 默认值
   * @param <T> 返回类型
   * @return 属性值，空指针时返回默认值
   */
  public static <T> T getOrDefault(SafeGetter<T> getter, T defaultValue) {
    if (getter == null) {
      return defaultValue;
    }
    // Returns defaultValue only for a null getter or a NullPointerException, not when the getter
    // itself returns null.
    try {
      return getter.get();
    } catch (NullPointerException e) {
      return defaultValue;
    }
  }

  public interface SafeGetter<T> {
    T get();
  }
}
