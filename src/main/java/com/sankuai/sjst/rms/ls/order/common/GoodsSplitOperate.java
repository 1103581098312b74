/*
 * Carries a count and a dish number as two private fields.
 */
package com.sankuai.sjst.rms.ls.order.common;

/**
 * 拆菜操作类
 */
public class GoodsSplitOperate {
    private int count;

    private String goodsNo;
}
