/*
 * Null-object StockManager: every query answers with StockResult.empty(), false, null or an empty
 * map. Every mutation, refresh and listener call does nothing. Because it holds no state, its
 * copies return the same singleton.
 */
package com.sankuai.ng.kmp.business.deal.stock

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods
import com.sankuai.ng.deal.data.sdk.bean.order.Order
import com.sankuai.ng.kmp.business.deal.stock.beans.GoodsStock
import com.sankuai.ng.kmp.business.deal.stock.beans.StockQuery
import com.sankuai.ng.kmp.business.deal.stock.beans.StockResult
import com.sankuai.ng.kmp.business.deal.stock.synchronizer.KtStockSettingType
import java.math.BigDecimal

object EmptyStockManager : StockManager {

    override fun checkStock(param: StockQuery): StockResult = StockResult.empty()

    override fun getGoodsStock(goods: IGoods): StockResult = StockResult.empty()

    override fun queryStock(param: StockQuery): StockResult  = StockResult.empty()

    override fun checkGoodsStock(
        goods: IGoods,
        targetCount: BigDecimal,
    ): StockResult  = StockResult.empty()

    /**
     * Returns false for every type, including GOODS and METHOD.
     */
    override fun isEnabled(type: KtStockSettingType): Boolean = false

    override fun getStock(skuId: Long): GoodsStock? = null

    override fun getComboStock(comboId: Long): GoodsStock? = null


    /**
     * Mutations are no-ops, so stock read through this object never changes after orders, removals
     * or adjustments.
     */
    override fun applyOrder(order: Order?) {}

    override fun removeGoods(goods: IGoods?) {}

    override fun updateGoods(data: List<IGoods>?) {}

    override fun removeGoodsCount(goods: IGoods?, diffCount: BigDecimal) {}

    override fun updateGoodsCounts(goodsMap: Map<IGoods, BigDecimal>?) {}

    override fun removeGoodsCountsByKey(goods: Map<String, BigDecimal>?) {}

    override fun removeGoodsList(goods: List<IGoods>?) {}

    override fun restoreGoods(goods: IGoods?) {}

    override fun updateStockCounts(stockMap: Map<Long, BigDecimal>?) {}

    override fun notifySyncListener(listener: StockSyncCallback, type: KtStockSettingType) {}

    override fun clearSyncListener(listener: StockSyncCallback, type: KtStockSettingType) {}

    override fun notifyRefreshListener(
        listener: StockRefreshListener,
        type: KtStockSettingType,
    ) {}

    override fun resetType(type: KtStockSettingType) {}

    override fun adjustStock(skuId: Long, diffCount: BigDecimal) {}

    override fun refresh() {}

    override fun addRefreshListener(
        listener: StockRefreshListener,
        type: KtStockSettingType,
    ) {}

    override fun addSyncListener(
        listener: StockSyncCallback,
        type: KtStockSettingType,
    ) {}

    override fun removeRefreshListener(
        listener: StockRefreshListener,
        type: KtStockSettingType,
    ) {}

    override fun removeSyncListener(
        listener: StockSyncCallback,
        type: KtStockSettingType,
    ) {}

    /**
     * Both duplicate and copy return this singleton whatever the flag, since there is no state
     * that could diverge between copies.
     */
    override fun duplicate(): StockManager = this

    override fun copy(flag: Boolean): StockManager = this

    /**
     * Returns a new empty mutable map on each call, so entries a caller adds stay in its own map.
     */
    override fun getStocksByType(type: KtStockSettingType): Map<Long, GoodsStock> = mutableMapOf()
}
