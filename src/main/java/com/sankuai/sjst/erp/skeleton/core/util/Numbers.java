package com.sankuai.sjst.erp.skeleton.core.util;

/**
 * 数字辅助类
 */
public class Numbers {

    private Numbers() {

    }

    /**
     * integer 为null,则返回0
     *
     * @param integer Integer
     * @return int
     */
    public static Integer null2Zero(Integer integer) {
        // The result is never null; a null input becomes a boxed 0.
        return integer == null ? 0 : integer;
    }

    /**
     * long为null,则返回0
     *
     * @param value Long
     * @return long
     */
    public static Long null2Zero(Long value) {
        // The result is never null; a null input becomes 0L.
        return value == null ? 0L : value;
    }

    /**
     * double为null,则返回0
     *
     * @param value Double
     * @return double
     */
    public static Double null2Zero(Double value) {
        // The result is never null; a null input becomes 0.0.
        return value == null ? 0.0 : value;
    }


    /**
     * 数字转换成int
     *
     * @param num          数字
     * @param defaultValue 默认值，numb == null 返回该默认值
     * @return 不为null的整数
     */
    public static int nonNullInt(Integer num, int defaultValue) {
        // For example, nonNullInt(null, -1) is -1 and nonNullInt(5, -1) is 5.
        return num != null ? num : defaultValue;
    }

    /**
     * 数字转换成int
     *
     * @param num 数字
     * @return 不为null的整数
     */
    public static int nonNullInt(Integer num) {
        // Null maps to 0, so a real 0 and a missing value look the same.
        return nonNullInt(num, 0);
    }

    /**
     * 数字转换成long
     *
     * @param num          数值
     * @param defaultValue 默认值，numb == null 返回该默认值
     * @return 不为null的长整数
     */
    public static long nonNullLong(Long num, long defaultValue) {
        return num != null ? num : defaultValue;
    }

    /**
     * 数字转换成long
     *
     * @param num 数值
     * @return 长整型
     */
    public static long nonNullLong(Long num) {
        return nonNullLong(num, 0L);
    }
}
