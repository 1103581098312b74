package com.sankuai.ng.deal.common.sdk.stock;

import io.reactivex.Observable;
import io.reactivex.annotations.Nullable;

import com.sankuai.ng.kmp.business.deal.stock.beans.GoodsStock;
import com.sankuai.ng.kmp.business.deal.stock.beans.SalePlanStock;

/**
 * Lookups by sku or spu id, plus control of background sync. Call startSync before relying on the
 * realtime cache, and call stopSync to end the sync and clear it.
 */
public interface StockManager {

    /**
     * 获取Spu库销量数据，不使用销量样式。
     *
     * @param skuId SkuId
     * @return Spu 库销量数据
     */
    GoodsStock getRawStock(final long skuId);

    /**
     * 开始后台同步任务，实时更新内存缓存。
     */
    void startSync();

    /**
     * 请求更新库存
     *
     * @param refresh true 时请求刷新库存；false 时不做处理
     */
    void requestSync(boolean refresh);

    /**
     * 获取Spu库销量数据，不使用销量样式。
     *
     * @param skuId SkuId
     * @return Spu 库销量数据
     */
    GoodsStock getRawStockDetail(final long skuId);

    /**
     * 结束后台同步任务，清空缓存
     */
    void stopSync();

    /**
     * 获取Spu所有库存、销量信息，包含销量样式。
     *
     * @param spuId SpuId
     * @return Spu 库销量信息及销量样式
     */
    SalePlanStock getStockInfo(final long spuId);

    /**
     * 库存是否加载完成？
     */
    boolean isStockLoaded();

    /**
     * 获取Spu所有可用的销量数据
     *
     * @param spuId SpuId
     */
    SalePlanStock getSaleStockInfo(final long spuId);

    /**
     * 更新库存数据
     */
    Observable<Boolean> refreshStockFromLocalStore();

    /**
     * 根据spuId 查询SalePlanStock
     * 此方法不会触发同步，仅读内存数据
     */
    @Nullable SalePlanStock findStockInfo(final long spuId);

    /**
     * In StockManagerWrapper this reloads the raw store. The map that findStockInfo reads keeps
     * its contents until the next sync.
     */
    void clearStock();
}
