/*
 * Two-value tag telling whether a stock entry is a goods item or a preparation method.
 */
package com.sankuai.ng.business.stock.model.constant;

public enum StockItemType {
    /**
     * 商品
     */
    GOODS,

    /**
     * 制作法
     */
    METHOD;

    private StockItemType() {
    }
}
