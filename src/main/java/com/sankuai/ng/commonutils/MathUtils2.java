package com.sankuai.ng.commonutils;

/**
 * 数学运算工具类
 * <br/>提供基础数学运算工具。
 */
public final class MathUtils2 {
  private MathUtils2() {}

  /**
   * 求两个数的最大公约数
   *
   * @param m 数字
   * @param n 数字
   */
  public static long gcd(long m, long n) {
    // For example, gcd(12, 8) is 4. A zero argument throws ArithmeticException at the first
    // remainder.
    if (m < n) {
      m = m + n;
      n = m - n;
      m = m - n;
    }
    long result = m % n == 0 ? n : 0;
    while (true) {
      long temp = m % n;
      if (temp <= 0) break;
      m = temp;
      if (m < n) {
        m = m + n;
        n = m - n;
        m = m - n;
      }
      if (m % n == 0) {
        result = n;
      }
    }
    return result;
  }

  /**
   * 求两个数的最小公倍数
   *
   * @param m 数字
   * @param n 数字
   */
  public static long lcm(long m, long n) {
    // The product m * n is computed before dividing, so it must fit in a long.
    return m * n / gcd(m, n);
  }

}
