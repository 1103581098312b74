/*
 * Computes and caches per-SPU sale-plan stock for goods and combos, reading raw stock maps from
 * the wrapped orderStockManager and delegating each figure to StockCalculators. spuStockMap holds
 * the computed results: recalculateStock replaces it wholesale when its contents differ, and
 * refreshStocks patches only the SPUs touched by changed sku ids. allSpuStockMap is rebuilt from
 * the GOODS sale plans on every recalculation. Listeners registered with orderStockManager drive
 * both paths, and a stock-changed event is posted after each change to spuStockMap.
 */
package com.sankuai.ng.kmp.business.deal.stock

import com.sankuai.ng.config.sdk.goods.Goods2
import com.sankuai.ng.config.sdk.goods.GoodsSpu
import com.sankuai.ng.kmp.business.deal.stock.beans.GoodsStock
import com.sankuai.ng.kmp.business.deal.stock.beans.KtGoodsSalePlanTO
import com.sankuai.ng.kmp.business.deal.stock.beans.KtSpuStock
import com.sankuai.ng.kmp.business.deal.stock.beans.SalePlanStock
import com.sankuai.ng.kmp.business.deal.stock.beans.StockQuery
import com.sankuai.ng.kmp.business.deal.stock.beans.StockResult
import com.sankuai.ng.kmp.business.deal.stock.calculator.StockCalculators
import com.sankuai.ng.kmp.business.deal.stock.enums.KtGoodsStockTypeEnum
import com.sankuai.ng.kmp.business.deal.stock.enums.KtStockType
import com.sankuai.ng.kmp.business.deal.stock.events.KtStockEventManager
import com.sankuai.ng.kmp.business.deal.stock.synchronizer.KtStockSettingType
import com.sankuai.ng.kmp.business.deal.stock.synchronizer.StockSynchronizerRegistry
import com.sankuai.ng.kmp.business.deal.stock.utils.StockFlags
import com.sankuai.ng.kmp.common.config.ConfigProviders
import com.sankuai.ng.kmp.common.config.KtComboSkuGroupType
import com.sankuai.ng.kmp.common.config.id
import com.sankuai.ng.kmp.common.config.price
import com.sankuai.ng.kmp.common.config.skuGroups
import com.sankuai.ng.kmp.common.config.skuList
import com.sankuai.ng.kmp.common.config.specs
import com.sankuai.ng.kmp.common.config.spuId
import com.sankuai.ng.kmp.common.config.isGift
import com.sankuai.ng.kmp.common.config.toKtComboSkuGroupType
import com.sankuai.ng.kmp.common.coroutine.MainScope
import com.sankuai.ng.kmp.common.coroutine.doInBackground
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.math.DecimalConstants
import com.sankuai.ng.kmp.common.math.ofDouble
import com.sankuai.ng.kmp.common.net.ResultCallback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StockManager2(var orderStockManager: StockManager) : MainScope(), StockCacheRepository {
    private val tag: String = "KtStockManager"
    /**
     * Computed stock keyed by SPU id. isInitialized reads its emptiness, so it reports false again
     * after a recalculation while GOODS stock is disabled.
     */
    private val spuStockMap: MutableMap<Long, SalePlanStock> = mutableMapOf()
    /**
     * Reassigned rather than mutated by recalculateStock, from createEmptyStockMap over the GOODS
     * sale plans; only findPlanStock reads it.
     */
    private var allSpuStockMap: Map<Long, SalePlanStock> = mutableMapOf()
    /**
     * Reacts to a sync by posting a change event only; it ignores changed sku ids.
     */
    private val methodListener: StockSyncCallback = object : StockSyncCallback {
        override suspend fun syncStocks() {
            notifyChange()
        }

        override fun onStockIdsChanged(skuIds: List<Long>) {}
    }

    /**
     * A sync runs a full recalculation on Dispatchers.IO, while changed sku ids launch a partial
     * refresh in this scope through doInBackground.
     */
    private val goodsListener: StockSyncCallback = object : StockSyncCallback {
        override suspend fun syncStocks() {
            withContext(Dispatchers.IO) { loadStocks() }
        }

        override fun onStockIdsChanged(skuIds: List<Long>) {
            launch { doInBackground { refreshStocks(skuIds) } }
        }
    }

    override fun clearCache() {
        register()
    }

    /**
     * release removes methodListener from the same two setting types added here, so the two calls
     * are meant to be paired.
     */
    private fun register() {
        orderStockManager.clearSyncListener(goodsListener, KtStockSettingType.GOODS)
        orderStockManager.addSyncListener(methodListener, KtStockSettingType.GOODS)
        orderStockManager.addSyncListener(methodListener, KtStockSettingType.METHOD)
    }

    override fun release() {
        orderStockManager.notifySyncListener(goodsListener, KtStockSettingType.GOODS)
        orderStockManager.removeSyncListener(methodListener, KtStockSettingType.GOODS)
        orderStockManager.removeSyncListener(methodListener, KtStockSettingType.METHOD)
    }

    override fun findStock(id: Long): GoodsStock? {
        return orderStockManager.getStock(id)
    }

    override fun findComboStock(id: Long): GoodsStock? {
        return orderStockManager.getComboStock(id)
    }

    override fun getSalePlans(): Map<Long, KtGoodsSalePlanTO> {
        return StockSynchronizerRegistry.getSalePlans(KtStockSettingType.GOODS)
    }

    /**
     * Computes a fresh result instead of reading spuStockMap. Goods SPUs are looked up before
     * combos, so an id found as both resolves to the goods SPU; null means neither exists or the
     * calculator reported NONE.
     */
    override fun findSalePlanStock(id: Long): SalePlanStock? {
        val goodsConfigProvider = ConfigProviders.getGoodsConfigProvider()
        val goodsSpu = goodsConfigProvider.getGoodsSpu(id)
        if (goodsSpu != null) {
            return calcSpuStock(goodsSpu)
        }
        val comboSpu = goodsConfigProvider.getComboSpu(id)
        if (comboSpu != null) {
            return calcComboSpuStock(comboSpu)
        }
        return null
    }

    /**
     * Reads the sale-plan map, whereas findSaleStock reads the computed stock map.
     */
    override fun findPlanStock(id: Long): SalePlanStock? {
        return allSpuStockMap[id]
    }

    override fun findSaleStock(id: Long): SalePlanStock? {
        return spuStockMap[id]
    }

    override fun isInitialized(): Boolean {
        return spuStockMap.isNotEmpty()
    }

    /**
     * Runs on the caller's context; goodsListener is the path that moves it onto IO.
     */
    override suspend fun loadStocks() {
        recalculateStock()
    }

    override fun observeReady(): ResultCallback<Boolean> {
        throw NotImplementedError("An operation is not implemented: 暂不实现，只有pos修改库存是会调用")
    }

    override fun reload() {
        KtStockEventManager.postShopSalePlanChangedEvent()
    }

    private fun notifyChange() {
        KtStockEventManager.postStockChangedEvent()
    }

    /**
     * Partial update keyed by SPU id. Example: changedSkuIds [5] recomputes only the goods SPUs
     * listing sku 5 and combos holding sku 5 as a gift item. A NONE result leaves an existing
     * goods entry in place but removes a combo entry. The event is posted for any non-empty input,
     * even when nothing matched.
     */
    internal fun refreshStocks(changedSkuIds: List<Long>) {
        if (changedSkuIds.isEmpty()) {
            return
        }
        val spus: Collection<GoodsSpu> = ConfigProviders.getGoodsConfigProvider().getGoodsSpus()
        if (spus.isNotEmpty()) {
            for (spu in spus) {
                if (containsSku(spu, changedSkuIds)) {
                    val calcSpuStock = calcSpuStock(spu)
                    if (calcSpuStock != null) {
                        spuStockMap[calcSpuStock.spuId] = calcSpuStock
                    }
                }
            }
        }
        val comboSpus: Collection<Goods2> = ConfigProviders.getGoodsConfigProvider().getComboSpus()
        if (comboSpus.isNotEmpty()) {
            for (comboSpu in comboSpus) {
                if (containsComboSku(comboSpu, changedSkuIds)) {
                    val calcComboSpuStock = calcComboSpuStock(comboSpu)
                    if (calcComboSpuStock != null) {
                        spuStockMap[calcComboSpuStock.spuId] = calcComboSpuStock
                    } else {
                        spuStockMap.remove(comboSpu.spuId)
                    }
                }
            }
        }
        notifyChange()
    }

    /**
     * Linear scan: a hit on any sku of the SPU is enough; null or empty sku lists never match.
     */
    private fun containsSku(spu: GoodsSpu, changedSkuIds: List<Long>): Boolean {
        val skuList = spu.skus
        if (skuList.isNullOrEmpty()) {
            return false
        }
        for (sku in skuList) {
            if (changedSkuIds.contains(sku.id)) {
                return true
            }
        }
        return false
    }

    /**
     * Only detail items for which isGift() is true are compared. Groups with a null or empty list
     * are skipped.
     */
    private fun containsComboSku(comboSpu: Goods2, changedSkuIds: List<Long>): Boolean {
        val groups = comboSpu.skuGroups ?: return false
        if (groups.isEmpty()) {
            return false
        }
        for (group in groups) {
            val skuList = group.skuList
            if (skuList == null || skuList.isEmpty()) {
                continue
            }
            for (skuDetail in skuList) {
                if (skuDetail.isGift() && changedSkuIds.contains(skuDetail.getSkuId())) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * allSpuStockMap is replaced before the enabled check, so sale plans refresh even when GOODS
     * stock is off. In that case newStockMap stays empty, and any cached entries are cleared with
     * one event.
     */
    private fun recalculateStock() {
        allSpuStockMap = createEmptyStockMap(StockSynchronizerRegistry.getSalePlans(KtStockSettingType.GOODS))
        val newStockMap: MutableMap<Long, SalePlanStock> = LinkedHashMap()
        if (orderStockManager.isEnabled(KtStockSettingType.GOODS)) {
            Logger.i(tag, "开始计算库存")
            calcAllSpuStock(newStockMap)
            Logger.i(tag, "库存计算完成 spuStockSize = " + newStockMap.size)
        }
        // Skips the event when nothing differs. Example: old {1:a} and new {1:a} post nothing,
        // while new {1:b} posts.
        if (isStockChanged(spuStockMap, newStockMap)) {
            spuStockMap.clear()
            for (salePlanStock in newStockMap.values) {
                // Re-keyed by each result's own spuId, not by its key in newStockMap.
                spuStockMap[salePlanStock.spuId] = salePlanStock
            }
            notifyChange()
            Logger.i(tag, "通知库存变更")
        }
    }

    /**
     * Equal sizes plus every old key mapping to an equal new value means the maps are equal.
     * Example: old {1,2} against new {1,3} has equal sizes, but key 2 is missing, so the result is
     * true.
     */
    private fun isStockChanged(
        oldStockMap: Map<Long, SalePlanStock>,
        newStockMap: Map<Long, SalePlanStock>
    ): Boolean {
        if (oldStockMap.size != newStockMap.size) {
            return true
        }
        for (spuId in oldStockMap.keys) {
            if (newStockMap[spuId] == null || newStockMap[spuId] != oldStockMap[spuId]) {
                return true
            }
        }
        return false
    }

    /**
     * The GOODS stock map is fetched once and shared by every calculation. Combos are written
     * first and goods SPUs after, so a goods id equal to a combo spuId overwrites it. The work
     * runs inside measure under the given label.
     */
    private fun calcAllSpuStock(spuDst: MutableMap<Long, SalePlanStock>) {
        measure({
            val stockMap = orderStockManager.getStocksByType(KtStockSettingType.GOODS)
            val comboSpus = ConfigProviders.getGoodsConfigProvider().getComboSpus()
            for (comboSpu in comboSpus) {
                val salePlanStock: SalePlanStock?
                salePlanStock = if (StockFlags.isFeatureEnabled()) {
                    calcComboStock(comboSpu, stockMap)
                } else {
                    if (isFixedCombo(comboSpu)) calcFixComboStock(
                        comboSpu,
                        stockMap
                    ) else calcSelectableComboStock(comboSpu, stockMap)
                }
                if (salePlanStock != null) {
                    spuDst[comboSpu.spuId] = salePlanStock
                }
            }
            for (spu in ConfigProviders.getGoodsConfigProvider().getGoodsSpus()) {
                val salePlanStock = calcSpuStock(spu, stockMap)
                if (salePlanStock != null) {
                    spuDst[spu.id] = salePlanStock
                }
            }
        }, "SDK Calculate AllSpuStock")
    }

    /**
     * A combo counts as fixed unless at least one group maps to SELECT_COMBO; null or empty groups
     * make it fixed.
     */
    private fun isFixedCombo(comboSpu: Goods2): Boolean {
        val skuGroups = comboSpu.skuGroups ?: return true
        for (group in skuGroups) {
            if (group.toKtComboSkuGroupType() == KtComboSkuGroupType.SELECT_COMBO) {
                return false
            }
        }
        return true
    }

    /**
     * Unlike calcAllSpuStock, this single-SPU path fetches the stock map on every call.
     */
    private fun calcSpuStock(spu: GoodsSpu): SalePlanStock? {
        return calcSpuStock(spu, orderStockManager.getStocksByType(KtStockSettingType.GOODS))
    }

    private fun calcComboSpuStock(comboSpu: Goods2): SalePlanStock? {
        val stockMap = orderStockManager.getStocksByType(KtStockSettingType.GOODS)
        if (StockFlags.isFeatureEnabled()) {
            return calcComboStock(comboSpu, stockMap)
        }
        return if (isFixedCombo(comboSpu)) calcFixComboStock(comboSpu, stockMap) else calcSelectableComboStock(
            comboSpu,
            stockMap
        )
    }

    /**
     * Queries one unit at the SPU's price. Remaining is null when the result is unlimited and
     * equals count otherwise; a NONE type yields null.
     */
    private fun calcSpuStock(spu: GoodsSpu, stockMap: Map<Long, GoodsStock>): SalePlanStock? {
        val salePrice = spu.price
        // non-positive prices are replaced by a minimal positive value
        val safePrice = if (salePrice <= 0.0) 0.001 else salePrice
        val query = StockQuery(
            type = KtStockType.SPU,
            id = spu.id,
            quantity = DecimalConstants.one,
            price = ofDouble(safePrice)
        )
        val stockResult = StockCalculators.calculate(query, stockMap)
        if (stockResult.type != KtGoodsStockTypeEnum.NONE) {
            return KtSpuStock(
                spu.id, stockResult.type, stockResult.count?.toDouble(),
                if (stockResult.isUnlimited) null else stockResult.count?.toDouble()
            )
        }
        return null
    }

    /**
     * Takes remaining directly from the calculator, whereas the SPU and selectable paths derive it
     * from count and isUnlimited.
     */
    private fun calcComboStock(comboSpu: Goods2, stockMap: Map<Long, GoodsStock>): SalePlanStock? {
        val query = StockQuery(KtStockType.COMBO_SPU, comboSpu.spuId, price = ofDouble(comboSpu.price))
        val stockResult: StockResult = StockCalculators.calculate(query, stockMap)
        if (stockResult.type != KtGoodsStockTypeEnum.NONE) {
            return KtSpuStock(
                comboSpu.spuId, stockResult.type, stockResult.count?.toDouble(),
                stockResult.remaining?.toDouble()
            )
        }
        return null
    }

    /**
     * Same result mapping as calcComboStock, with the FIX_COMBO_STATE query type.
     */
    private fun calcFixComboStock(comboSpu: Goods2, stockMap: Map<Long, GoodsStock>): SalePlanStock? {
        val query = StockQuery(
            KtStockType.FIX_COMBO_STATE,
            comboSpu.spuId,
            price = ofDouble(comboSpu.price)
        )
        val stockResult: StockResult = StockCalculators.calculate(query, stockMap)
        if (stockResult.type != KtGoodsStockTypeEnum.NONE) {
            return KtSpuStock(
                comboSpu.spuId, stockResult.type, stockResult.count?.toDouble(),
                stockResult.remaining?.toDouble()
            )
        }
        return null
    }

    /**
     * Same mapping as calcSpuStock: an unlimited result gets a null remaining and a limited one
     * repeats count.
     */
    private fun calcSelectableComboStock(comboSpu: Goods2, stockMap: Map<Long, GoodsStock>): SalePlanStock? {
        val query = StockQuery(
            type = KtStockType.SELECTABLE_COMBO_STATE,
            id = comboSpu.spuId,
            price = ofDouble(comboSpu.price)
        )
        val stockResult: StockResult = StockCalculators.calculate(query, stockMap)
        if (stockResult.type != KtGoodsStockTypeEnum.NONE) {
            return KtSpuStock(
                comboSpu.spuId, stockResult.type, stockResult.count?.toDouble(),
                if (stockResult.isUnlimited) null else stockResult.count?.toDouble()
            )
        }
        return null
    }
}
