/*
 * Static greatest-common-divisor and least-common-multiple helpers for longs, built on repeated
 * remainders.
 */
package com.sankuai.sjst.rms.ls.reservation.calculate.util;

public final class MathUtils {
    private MathUtils() {

    }


    /**
     * 最大公约数
     * @param a
     * @param b
     * @return
     */
    public static long maxCommonDivisor(long a, long b) {
        //a要大于b，否则变量交换
        if (a < b) {
            a = a + b;
            b = a - b;
            a = a - b;
        }
        long temp = a % b; //第一次取余
        long result = 0;
        if (temp == 0) {
            result = b;
        }

        while (true) {
            a = a % b;
            if (a <= 0) {
                break;
            }
            if (a < b) {
                a = a + b;
                b = a - b;
                a = a - b;
            }
            if (a % b == 0) {
                result = b;
            }
        }

        return result;
    }


    /*
     * 最小公倍数=两数积/最大公约数
     */
    public static long minCommonMultiple(long a, long b) {
        // Divides the product by the divisor: 12 and 8 give 96 / 4 = 24.
        return a * b / (maxCommonDivisor(a, b));
    }
}
