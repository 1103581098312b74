/*
 * Placeholder StockService that answers every query as if stock were off: isStockEnabled is false,
 * lookups return null, and both StockManager getters return the single EmptyStockManager.INSTANCE
 * whatever the order. Only readiness is live, delegated to the shared StockManagerWrapper refresh.
 */
package com.sankuai.ng.deal.stock;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.kmp.business.deal.stock.EmptyStockManager;
import com.sankuai.ng.kmp.business.deal.stock.StockManager;
import com.sankuai.ng.kmp.business.deal.stock.beans.GoodsStock;
import com.sankuai.ng.kmp.business.deal.stock.beans.SalePlanStock;
import com.sankuai.ng.deal.common.sdk.stock.StockManagerWrapper;

import io.reactivex.Observable;

/**
 * 空的库存服务，空实现，仅作为占位使用
 *
 */
public class EmptyStockService implements StockService {

    // 空库存管理实例
    private StockManager stock = EmptyStockManager.INSTANCE;

    @Override
    public Observable<Boolean> observeReady() {
        // Readiness still comes from the shared wrapper, so observers get the real local-store
        // refresh result even though this service serves no data.
        return StockManagerWrapper.getInstance().refreshStockFromLocalStore();
    }

    @Override
    public StockManager getDefaultStock() {
        return stock;
    }

    @Override
    public StockManager getOrderStock(Order order) {
        // The order is ignored, and all orders share the one empty instance.
        return stock;
    }

    @Override
    public GoodsStock getStockRecord(long spuId) {
        return null;
    }

    @Override
    public boolean isStockEnabled() {
        return false;
    }

    @Override
    public GoodsStock getStockSnapshot(long spuId) {
        return null;
    }

    @Override
    public SalePlanStock getStockSummary(long spuId) {
        return null;
    }

    @Override
    public SalePlanStock getStockDetail(long spuId) {
        return null;
    }

    @Override
    public SalePlanStock findStockDetail(long spuId) {
        return null;
    }
}
