package com.sankuai.sjst.rms.order.calculator.campaign;

/**
 * 商品操作: 退菜，删菜，换菜
 */
public enum  GoodsAction {
    /**
     * 退菜
     */
    RETREAT,
    /**
     * 删菜
     */
    DELETE,
    /**
     * 换菜
     */
    EXCHANGE;
}
