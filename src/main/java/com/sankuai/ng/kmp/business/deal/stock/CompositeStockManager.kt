/*
 * Routes each StockManager call to delegates held in one map keyed by KtStockSettingType. Queries
 * built from a StockQuery go through selectDelegate, goods-based lookups always use the GOODS
 * entry, and reset and listener calls use the entry for the given type. A missing delegate yields
 * StockResult.empty(), null, false or an empty map. Mutations and refresh are broadcast by walking
 * KtStockSettingType.entries in enum order. copy builds a new composite from per-entry copies.
 */
package com.sankuai.ng.kmp.business.deal.stock

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods
import com.sankuai.ng.deal.data.sdk.bean.order.Order
import com.sankuai.ng.kmp.business.deal.stock.beans.GoodsStock
import com.sankuai.ng.kmp.business.deal.stock.beans.StockQuery
import com.sankuai.ng.kmp.business.deal.stock.beans.StockResult
import com.sankuai.ng.kmp.business.deal.stock.delegate.GoodsStockManagerDelegate
import com.sankuai.ng.kmp.business.deal.stock.enums.KtStockType
import com.sankuai.ng.kmp.business.deal.stock.synchronizer.KtStockSettingType
import java.math.BigDecimal

/**
 * 聚合的库存管理器
 */
class CompositeStockManager : StockManager {

    /**
     * 所有的库存管理器
     */
    private val delegates: MutableMap<KtStockSettingType, StockManager> = mutableMapOf()

    /**
     * The no-argument constructor registers one GoodsStockManagerDelegate under both GOODS and
     * METHOD, so both keys reach the same instance.
     */
    constructor() : this(isTemp = false)

    /**
     * 以给定的库存管理器构造
     *
     * @param delegates 其他的库存管理器
     */
    constructor(
        delegates: MutableMap<KtStockSettingType, StockManager>,
    ) : this(isTemp = true) {
        // Copies the entries into this manager's own map, so later changes to the caller's map do
        // not change routing; the managers themselves are shared, not copied.
        this.delegates.clear()
        this.delegates.putAll(delegates)
    }

    /**
     * With isTemp true no delegate is registered, so the map stays empty unless the caller fills
     * it; with false, GOODS and METHOD both point at the new delegate.
     */
    constructor(isTemp: Boolean) {
        val goodsDelegate = GoodsStockManagerDelegate()
        if (!isTemp) {
            delegates[KtStockSettingType.GOODS] = goodsDelegate
            delegates[KtStockSettingType.METHOD] = goodsDelegate
        }
    }

    /**
     * SPU, SKU, combo-inner and both combo-state types go to GOODS, and METHOD goes to METHOD; any
     * other type gives null, which callers turn into StockResult.empty(). Example: on a
     * default-built composite, a METHOD query still reaches the shared goods delegate.
     */
    private fun selectDelegate(query: StockQuery): StockManager? {
        return when (query.type) {
            KtStockType.SPU,
            KtStockType.SKU,
            KtStockType.COMBO_INNER,
            KtStockType.FIX_COMBO_STATE,
            KtStockType.SELECTABLE_COMBO_STATE -> delegates[KtStockSettingType.GOODS]

            KtStockType.METHOD -> delegates[KtStockSettingType.METHOD]

            else -> null
        }
    }

    override fun checkStock(param: StockQuery): StockResult {
        return selectDelegate(param)?.checkStock(param)
            ?: StockResult.empty()
    }

    /**
     * Goods-based lookups consult only the GOODS entry and never the METHOD entry.
     */
    override fun getGoodsStock(goods: IGoods): StockResult {
        return delegates[KtStockSettingType.GOODS]?.getGoodsStock(goods)
            ?: StockResult.empty()
    }

    override fun queryStock(param: StockQuery): StockResult {
        return selectDelegate(param)?.queryStock(param)
            ?: StockResult.empty()
    }

    override fun checkGoodsStock(goods: IGoods, targetCount: BigDecimal): StockResult {
        return delegates[KtStockSettingType.GOODS]?.checkGoodsStock(goods, targetCount)
            ?: StockResult.empty()
    }

    /**
     * Returns false for a type with no delegate; otherwise the delegate answers for that same
     * type.
     */
    override fun isEnabled(type: KtStockSettingType): Boolean {
        return delegates[type]?.isEnabled(type) ?: false
    }

    override fun getStock(skuId: Long): GoodsStock? {
        return delegates[KtStockSettingType.GOODS]?.getStock(skuId)
    }

    override fun getComboStock(comboId: Long): GoodsStock? {
        return delegates[KtStockSettingType.GOODS]?.getComboStock(comboId)
    }

    /**
     * The type is passed on to the GOODS delegate only, so a composite without a GOODS entry
     * returns an empty map for every type.
     */
    override fun getStocksByType(type: KtStockSettingType): Map<Long, GoodsStock> {
        return delegates[KtStockSettingType.GOODS]?.getStocksByType(type) ?: emptyMap()
    }

    /**
     * A delegate registered under several keys is called once per key. On a default-built
     * composite the shared delegate therefore receives this call twice.
     */
    override fun applyOrder(order: Order?) {
        KtStockSettingType.entries.forEach { type ->
            delegates[type]?.applyOrder(order)
        }
    }

    override fun removeGoods(goods: IGoods?) {
        KtStockSettingType.entries.forEach { type ->
            delegates[type]?.removeGoods(goods)
        }
    }

    override fun updateGoods(data: List<IGoods>?) {
        KtStockSettingType.entries.forEach { type ->
            delegates[type]?.updateGoods(data)
        }
    }

    override fun removeGoodsCount(goods: IGoods?, diffCount: BigDecimal) {
        KtStockSettingType.entries.forEach { type ->
            delegates[type]?.removeGoodsCount(goods, diffCount)
        }
    }

    override fun updateGoodsCounts(goodsMap: Map<IGoods, BigDecimal>?) {
        KtStockSettingType.entries.forEach { type ->
            delegates[type]?.updateGoodsCounts(goodsMap)
        }
    }

    override fun removeGoodsCountsByKey(goods: Map<String, BigDecimal>?) {
        KtStockSettingType.entries.forEach { type ->
            delegates[type]?.removeGoodsCountsByKey(goods)
        }
    }

    override fun removeGoodsList(goods: List<IGoods>?) {
        KtStockSettingType.entries.forEach { type ->
            delegates[type]?.removeGoodsList(goods)
        }
    }

    override fun restoreGoods(goods: IGoods?) {
        KtStockSettingType.entries.forEach { type ->
            delegates[type]?.restoreGoods(goods)
        }
    }

    override fun adjustStock(skuId: Long, diffCount: BigDecimal) {
        KtStockSettingType.entries.forEach { type ->
            delegates[type]?.adjustStock(skuId, diffCount)
        }
    }

    override fun updateStockCounts(stockMap: Map<Long, BigDecimal>?) {
        KtStockSettingType.entries.forEach { type ->
            delegates[type]?.updateStockCounts(stockMap)
        }
    }

    /**
     * Unlike the broadcast methods, reset and listener calls reach only the delegate for the given
     * type, and do nothing when that type has none.
     */
    override fun resetType(type: KtStockSettingType) {
        delegates[type]?.resetType(type)
    }

    override fun refresh() {
        KtStockSettingType.entries.forEach { type ->
            delegates[type]?.refresh()
        }
    }

    override fun addRefreshListener(
        listener: StockRefreshListener,
        type: KtStockSettingType,
    ) {
        delegates[type]?.addRefreshListener(listener, type)
    }

    override fun addSyncListener(listener: StockSyncCallback, type: KtStockSettingType) {
        delegates[type]?.addSyncListener(listener, type)
    }

    override fun removeRefreshListener(
        listener: StockRefreshListener,
        type: KtStockSettingType,
    ) {
        delegates[type]?.removeRefreshListener(listener, type)
    }

    override fun removeSyncListener(listener: StockSyncCallback, type: KtStockSettingType) {
        delegates[type]?.removeSyncListener(listener, type)
    }

    override fun notifySyncListener(listener: StockSyncCallback, type: KtStockSettingType) {
        delegates[type]?.notifySyncListener(listener, type)
    }

    override fun clearSyncListener(listener: StockSyncCallback, type: KtStockSettingType) {
        delegates[type]?.clearSyncListener(listener, type)
    }

    override fun notifyRefreshListener(
        listener: StockRefreshListener,
        type: KtStockSettingType,
    ) {
        delegates[type]?.notifyRefreshListener(listener, type)
    }

    override fun duplicate(): StockManager {
        return copy(false)
    }

    /**
     * Each delegate is copied with the same flag and stored under its own key. Copying is per key,
     * so one instance registered under two keys becomes two separate copies. Keys with no delegate
     * stay absent in the result.
     */
    override fun copy(flag: Boolean): StockManager {
        val map = mutableMapOf<KtStockSettingType, StockManager>()
        KtStockSettingType.entries.forEach { type ->
            delegates[type]?.let {
                map[type] = it.copy(flag)
            }
        }
        return CompositeStockManager(map)
    }
}
