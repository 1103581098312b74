/*
 * The two actions that StockMonitorOperationEnum sorts its operations under.
 */
package com.sankuai.ng.business.stock.model.constant;

public enum StockMonitorActionEnum {
    /**
     * 展示沽清简要列表
     */
    SHOW_STOCK_LIST,

    /**
     * 展示菜品沽清设置框
     */
    SET_STOCK,
}
