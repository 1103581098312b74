/*
 * Implement onRefresh to react when stock data must be loaded again.
 */
package com.sankuai.ng.business.stock.common.interfaces;

/**
 * 库存重新刷新通知
 */
public interface IStockRefreshListener {

    void onRefresh();
}
