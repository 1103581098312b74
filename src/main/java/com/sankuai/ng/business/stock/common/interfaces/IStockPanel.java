/*
 * Minimal handle for a sale dialog that offers a single show2 call.
 */
package com.sankuai.ng.business.stock.common.interfaces;

/**
 * 售卖弹框
 */
public interface IStockPanel {

    void show2();
}
