package com.sankuai.ng.commonutils;

import java.util.Collection;
import java.util.Map;

/**
 * 空值判断工具类
 * <br/>提供对象、数组、集合的空值判断和相等性比较。
 */
public final class EmptyUtils {
  private EmptyUtils() {
    // Throwing blocks instantiation, even through reflection.
    throw new UnsupportedOperationException();
  }

  /**
   * 判断对象是否为空
   * <br/>支持 null、String、Collection、Map 的判空。
   *
   * @param value 待判断的对象
   * @return true-为空，false-非空
   */
  @SuppressWarnings("unchecked")
  public static boolean isEmptyObject(Object value) {
    if (value == null) return true;
    if (value instanceof String) return StringUtils.isEmpty((CharSequence) value);
    if (value instanceof Collection) return CollectionUtils.isEmpty((Collection) value);
    if (value instanceof Map) return CollectionUtils.isEmpty((Map) value);
    // Any other type, arrays included, is never considered empty.
    return false;
  }

  /**
   * 同 {@link #isEmptyObject(Object)}
   */
  public static boolean isEmpty(Object value) {
    return isEmptyObject(value);
  }

  /**
   * 任一对象为空（按 {@link #isEmptyObject(Object)} 判断）时返回true
   */
  public static boolean isAnyEmpty(Object... values) {
    if (values == null) return true;
    for (Object value : values) {
      if (isEmptyObject(value)) return true;
    }
    return false;
  }

  /**
   * 判断数组是否为空
   *
   * @param array 待判断的数组
   * @return true-为空，false-非空
   */
  public static boolean isEmptyArray(Object[] array) {
    return (array == null || array.length <= 0);
  }

  /**
   * 判断两个对象是否相等
   * <br/>支持 null 安全比较。
   *
   * @param a 第一个对象
   * @param b 第二个对象
   * @return true-相等，false-不相等
   */
  public static boolean isEqual(Object a, Object b) {
    // Uses a's equals, so the result follows that class's contract. Two nulls count as equal.
    return a == null ? b == null : a.equals(b);
  }
}
