/*
 * Serves stock lookups for dishes by spuId through the shared StockManagerWrapper held in
 * commonStock, and builds per-order StockManager instances from the normal stock held by
 * OrderDataCenter. Record, summary, detail and enabled checks go through getStockManager, which
 * files an analytics report first; snapshot, readiness and findStockDetail read the field directly
 * and report nothing.
 */
package com.sankuai.ng.deal.stock;

import android.support.annotation.Nullable;

import com.sankuai.ng.business.monitor.analysis.AnalysisManager;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.deal.common.sdk.stock.StockManagerWrapper;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.kmp.business.deal.stock.StockManager;
import com.sankuai.ng.kmp.business.deal.stock.beans.GoodsStock;
import com.sankuai.ng.kmp.business.deal.stock.beans.SalePlanStock;

import io.reactivex.Observable;

/**
 * 微服务场景下的库存数据服务（提供数据查询）
 *
 */

public class DefaultStockService implements StockService {
    private StockManagerWrapper commonStock;

    public DefaultStockService() {
        // The wrapper is fetched once here and reused by every call on this instance.
        commonStock = StockManagerWrapper.getInstance();
    }

    /**
     * Each call sends one analytics report and then returns the same cached wrapper, so every
     * query routed through here produces one report.
     */
    protected StockManagerWrapper getStockManager() {
        // 每次访问库存管理时上报埋点
        AnalysisManager.getInstance().getDefaultReporter().report("","b_eco_36j6g0s6_mc", "c_eco_ng0020024", null);
        return commonStock;
    }

    @Override
    public GoodsStock getStockRecord(long spuId) {
        return getStockManager().getRawStock(spuId);
    }

    @Override
    public GoodsStock getStockSnapshot(long spuId) {
        return commonStock.getRawStockDetail(spuId);
    }

    @Override
    public SalePlanStock getStockSummary(long spuId) {
        return getStockManager().getStockInfo(spuId);
    }

    @Override
    public SalePlanStock getStockDetail(long spuId) {
        return getStockManager().getSaleStockInfo(spuId);
    }

    @Override
    public boolean isStockEnabled() {
        return getStockManager().isStockLoaded();
    }

    @Override
    public Observable<Boolean> observeReady() {
        return commonStock.refreshStockFromLocalStore();
    }

    @Override
    public StockManager getDefaultStock() {
        // The default instance comes from OrderDataCenter, not from commonStock.
        return OrderDataCenter.getInstance().getNormalStock();
    }

    @Override
    public StockManager getOrderStock(Order order) {
        // The order's stock starts from duplicate() of the normal stock. applyOrder runs only when
        // the given order is not equal, by EmptyUtils.isEqual, to the order OrderDataCenter
        // currently holds, so the current order gets the plain duplicate.
        StockManager copy = OrderDataCenter.getInstance().getNormalStock()
                .duplicate();
        if (!EmptyUtils.isEqual(order, OrderDataCenter.getInstance().getOrder())) {
            copy.applyOrder(order);
        }
        return copy;
    }

    @Override
    @Nullable
    public SalePlanStock findStockDetail(long spuId) {
        return commonStock.findStockInfo(spuId);
    }
}
