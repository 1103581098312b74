/*
 * Builds and splits composite keys joined with "#", such as the type#no keys that index apportion
 * results.
 */
package com.sankuai.rms.promotion.apportion.utils;

/**
 * 公共方法的工具类
 */
public class CommonUtils {

    public static final String SYMBOL = "#";

    /**
     * 置入prefix和原始的no，获取含义特征的no
     */
    public static String generateUniqueNo(int type, String no) {
        // Type 1 with no "A01" gives "1#A01".
        return type + SYMBOL + no;
    }

    /**
     * 获取解析后真正的no标识
     */
    public static String getNoByUniqueNo(String uniqueNo) {
        // Splits on '#' and takes the second piece, which for a generateUniqueNo key is the no;
        // fewer than two pieces gives null.
        String[] split = StringUtils.split(uniqueNo, SYMBOL.toCharArray()[0]);
        if (split == null || split.length < 2) {
            return null;
        }
        return split[1];
    }

    /**
     * 根据no、类型和后缀，生成唯一的no标识
     */
    public static String generateUniqueNoByNo(String no, int type, String suffix) {
        // The order here is no, type, suffix, so getNoByUniqueNo on such a key returns the type
        // piece.
        return no + SYMBOL + type + SYMBOL + suffix;
    }
}
