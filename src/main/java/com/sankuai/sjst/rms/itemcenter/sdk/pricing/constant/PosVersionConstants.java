/*
 * Holds the lowest POS version code that the pricing check in GoodsPriceManager accepts.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.pricing.constant;

/**
 * 版本常量定义
 */
public class PosVersionConstants {
    /**
     * 多价格的最小支持POS版本
     */
    public static Integer MULTI_PRICE_MIN_VERSION_CODE = 5011000;

    private PosVersionConstants(){}
}
