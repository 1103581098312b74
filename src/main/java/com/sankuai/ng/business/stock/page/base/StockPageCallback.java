/*
 * Subclasses supply the action that execute runs; it takes and returns nothing.
 */
package com.sankuai.ng.business.stock.page.base;

/**
 * 库存页面回调
 */
public abstract class StockPageCallback {

    public abstract void execute();
}
