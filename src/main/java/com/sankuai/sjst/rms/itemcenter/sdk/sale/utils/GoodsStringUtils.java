package com.sankuai.sjst.rms.itemcenter.sdk.sale.utils;

/**
 * 商品String类
 */
public class GoodsStringUtils {

    /**
     * 判断一个字符串是否为null或空值.
     *
     * @param str 指定的字符串
     * @return true or false
     */
    public static boolean isEmpty(String str) {
        // A whitespace-only string counts as non-empty.
        return str == null || str.length() == 0;
    }
}
