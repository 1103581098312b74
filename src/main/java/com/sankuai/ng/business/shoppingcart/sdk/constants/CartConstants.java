/*
 * Groups numeric limits, scales and counts for the cart as static final constants that callers
 * read directly. MAX_TOTAL_FEE has to be a long, because 9999999999 exceeds Integer.MAX_VALUE
 * (2147483647). Several constants share the value 9 but carry different meanings, so choose one by
 * its name, not by its value.
 */
package com.sankuai.ng.business.shoppingcart.sdk.constants;

/**
 * @description: 购物车相关常量定义
 */
public final class CartConstants {
    
    /**
     * Private and empty, so the class cannot be instantiated and serves only to hold static
     * fields.
     */
    private CartConstants() {
        
    }
    
    /**
     * 最大商品数量
     */
    public static final int MAX_GOODS_COUNT = 99999;
    
    /**
     * 加送数值字符串长度限制
     */
    public static final int MAX_ITEM_NUM = 9;
    
    /**
     * 最大价格
     */
    public static final int MAX_PRICE = 99999;
    
    /**
     * 总商品数量最大值
     */
    public static final long MAX_TOTAL_AMOUNT = 99999999L;
    
    /**
     * 单笔订单所有金额之和各分最大值
     */
    public static final long MAX_TOTAL_FEE = 9999999999L;
    
    /**
     * 最大小数位数
     */
    public static final int MAX_DECIMAL_DIGITS = 9;
    
    /**
     * 最小零值
     */
    public static final int MIN_ZERO_VALUE = 0;
    
    /**
     * 价格小数位数缩放
     */
    public static final int PRICE_SCALE = 2;
    
    /**
     * 计量单位舍入缩放
     */
    public static final int ROUNDING_SCALE = 3;
    
    /**
     * 重量精度
     */
    public static final double WEIGHT_EPSILON = 0.001;
    
    /**
     * 最小数量
     */
    public static final int MIN_QUANTITY = 1;
    
    /**
     * 千
     */
    public static final int THOUSAND = 1000;
    
    /**
     * 单个数字最大值
     */
    public static final int MAX_SINGLE_DIGIT = 9;
    
    /**
     * 数量限制
     */
    public static final int MAX_COUNT_LIMIT = 9999;
    
    /**
     * 最大短整型缩放
     */
    public static final int MAX_SHORT_SCALE = 4;
}
