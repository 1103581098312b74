/*
 * Keeps a per-SKU stock table and a per-method stock table for the goods in an order, and tells
 * registered listeners when they change. Full rebuilds are driven by refreshState: the init block
 * collects that flow, and each trigger state (NEED_RECALCULATE, INVALID, REFRESH_FAILED) launches
 * recalculate. recalculate derives the SKU table from the registry's GOODS sale plans and the
 * current order's goods, swaps it in and fires whole-table callbacks. Between rebuilds, the goods
 * and count methods apply deltas to skuStockMap entries directly, expanding combos, enclosing
 * counts and side goods, then fire per-id callbacks with the SKU ids that changed. currentOrder,
 * set by applyOrder, is what rebuilds and uuid lookups read.
 */
package com.sankuai.ng.kmp.business.deal.stock.delegate

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods
import com.sankuai.ng.deal.data.sdk.bean.order.Order
import com.sankuai.ng.kmp.business.deal.stock.StockManager
import com.sankuai.ng.kmp.business.deal.stock.StockRefreshListener
import com.sankuai.ng.kmp.business.deal.stock.StockSyncCallback
import com.sankuai.ng.kmp.business.deal.stock.beans.Copyable
import com.sankuai.ng.kmp.business.deal.stock.beans.GoodsStock
import com.sankuai.ng.kmp.business.deal.stock.beans.KtGoodsSalePlanTO
import com.sankuai.ng.kmp.business.deal.stock.beans.StockQuery
import com.sankuai.ng.kmp.business.deal.stock.beans.StockResult
import com.sankuai.ng.kmp.business.deal.stock.calculator.StockCalculators
import com.sankuai.ng.kmp.business.deal.stock.enums.KtStockRefreshState
import com.sankuai.ng.kmp.business.deal.stock.enums.KtStockType
import com.sankuai.ng.kmp.business.deal.stock.events.KtStockEventManager
import com.sankuai.ng.kmp.business.deal.stock.synchronizer.KtStockSettingType
import com.sankuai.ng.kmp.business.deal.stock.synchronizer.StockSynchronizerRegistry
import com.sankuai.ng.kmp.business.deal.stock.utils.StockCalculateHelper
import com.sankuai.ng.kmp.common.coroutine.MainScope
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.math.DecimalConstants
import com.sankuai.ng.kmp.common.math.minus
import com.sankuai.ng.kmp.common.math.ofDouble
import com.sankuai.ng.kmp.common.math.times

import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kGetComboGoodsList
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kGetCount
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kGetEnclosingGoods
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kGetName
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kGetParentUUID
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kGetSideGoodsList
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kGetSkuId
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kGetUUID
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kGetWeight
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kIsCombo
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kIsInnerDish
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kIsWeight
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.order.kGetGoodsMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import java.math.BigDecimal

/**
 * GoodsStockManagerDelegate
 *
 * @property refreshState 刷新状态
 * @property stockListeners 监听库存刷新
 */
class GoodsStockManagerDelegate(
        /**
         * 库存信息，当前选择的sku的id为key，使用的做法的id为key
         */
        private var skuStockMap: MutableMap<Long, GoodsStock> = mutableMapOf(),
        private var methodStockMap: MutableMap<Long, GoodsStock> = mutableMapOf(),
        private var eventsRegistered: Boolean = true
) : MainScope(), StockManager {
    /***
     * 当前订单信息
     */
    internal var currentOrder: Order? = null
    companion object {
        internal const val logTag = "GoodsStockManagerDelegate"
    }

    /**
     * Drives full recalculation: the collector started in init reacts to each distinct value, and
     * because StateFlow drops an assignment equal to the current value, setting NEED_RECALCULATE
     * while it is already pending starts nothing new. recalculate moves the state to RECALCULATING
     * and then to REFRESH_COMPLETE.
     */
    internal val refreshState: MutableStateFlow<KtStockRefreshState> = MutableStateFlow(KtStockRefreshState.WAIT_INIT)

    /**
     * ITEM变更的监听器
     */
    private val stockListeners = mutableMapOf<KtStockSettingType, MutableList<StockRefreshListener>>()

    /**
     * 更新数据后，需要同步的Listener
     */
    private val changeListeners = mutableMapOf<KtStockSettingType, MutableList<StockSyncCallback>>()

    /**
     * 即时更新事件
     */
    private val syncListeners = mutableMapOf<KtStockSettingType, MutableList<StockSyncCallback>>()

    /**
     * Listeners that get onRefresh after a full refresh only when that refresh was started from
     * INVALID; entries are added through notifyRefreshListener.
     */
    private val invalidListeners = mutableMapOf<KtStockSettingType, MutableList<StockRefreshListener>>()

    /**
     * The type this delegate rebuilds for: recalculate and getStock always read GOODS sale plans,
     * so the method table changes only through applySalePlans.
     */
    internal val settingType = KtStockSettingType.GOODS

    /**
     * 设置监听回调
     */
    private val invalidateListener = object : StockRefreshListener {
        // Called when the GOODS synchronizer refreshes; INVALID makes the state collector launch a
        // rebuild that also tells invalidListeners.
        override fun onRefresh() {
            Logger.i(logTag, "${refreshState.value.name}变更为 ${KtStockRefreshState.INVALID.name}")
            refreshState.value = KtStockRefreshState.INVALID
        }

        // Per-id refreshes from the synchronizer are ignored; only the whole-table signal is used.
        override fun onRefreshGoodsIds(skuIds: List<Long>) {}
    }
    /**
     * Registered for METHOD, yet it also sets INVALID, so a method sale-plan refresh triggers a
     * rebuild of the goods table.
     */
    private val methodInvalidateListener = object : StockRefreshListener {
        override fun onRefresh() {
            Logger.i(logTag, "${refreshState.value.name}变更为 ${KtStockRefreshState.INVALID.name}")
            refreshState.value = KtStockRefreshState.INVALID
        }

        override fun onRefreshGoodsIds(skuIds: List<Long>) {}
    }

    init {
        // Copies made by duplicate pass false, so they stay off the registry and config events but
        // still run their own state collector below.
        if (eventsRegistered) {
            StockSynchronizerRegistry.addListener(invalidateListener, settingType)
            StockSynchronizerRegistry.addListener(methodInvalidateListener, KtStockSettingType.METHOD)
            // A config change forces a rebuild without the INVALID flag, so invalidListeners are
            // not told.
            KtStockEventManager.registerConfigUpdateEvent {
                Logger.i(logTag, "receive ConfigUpdateEvent")
                refreshState.value = KtStockRefreshState.NEED_RECALCULATE
            }
        }
        // The collector gets the current value first, so a copy whose state is already a trigger
        // state starts rebuilding at once; other states pass through checkRefreshState without
        // effect.
        launch {
            refreshState.asStateFlow().collect {
                checkRefreshState()
            }
        }
    }

    /**
     * Returns to the pre-init state: afterwards applyOrder starts no rebuild until the GOODS
     * synchronizer is running. The stock tables, changeListeners and invalidListeners are kept.
     */
    override fun refresh() {
        unregisterEvents()
        stockListeners.clear()
        syncListeners.clear()
        refreshState.value = KtStockRefreshState.WAIT_INIT
        currentOrder = null
    }

    /**
     * 获取库存库存
     */
    fun getStocks(type: KtStockType): MutableMap<Long, GoodsStock> {
        // Any type other than METHOD gets the SKU table. The maps are returned live: the SKU map
        // object stays the same across rebuilds because updateStockMap refills it, whereas the
        // method map is replaced, so a held method map stops following later rebuilds.
        return if(type == KtStockType.METHOD) methodStockMap else skuStockMap
    }

    /**
     * checkStock and queryStock both read the table chosen by param.type and differ only in which
     * StockCalculators entry they call.
     */
    override fun checkStock(param: StockQuery): StockResult {
        return StockCalculators.calculateQuery(param, getStocks(param.type))
    }
    /**
     * Always reads the SKU table, whatever the goods' type.
     */
    override fun getGoodsStock(goods: IGoods): StockResult {
        return StockCalculators.calculateGoods(goods, skuStockMap)
    }
    override fun queryStock(param: StockQuery): StockResult {
        Logger.i(logTag, "checkSpecIdStockResult param = $param")
        return StockCalculators.calculate(param, getStocks(param.type))
    }

    /**
     * Checks the change from the goods' current quantity to targetCount, not targetCount itself:
     * weight for weighted goods, count otherwise. Example: count 2 and target 5 give 3, and for an
     * inner dish that 3 is then multiplied by getEnclosingComboCount.
     */
    override fun checkGoodsStock(goods: IGoods, targetCount: BigDecimal) =
        StockCalculators.calculate(goods, when {
            goods.kIsWeight() -> targetCount.minus(ofDouble(goods.kGetWeight()))
            else -> targetCount.minus(BigDecimal(goods.kGetCount()))
        }.let { count ->
            when {
                goods.kIsInnerDish() -> count.times(getEnclosingComboCount(goods))
                else -> count
            }
        }, skuStockMap)

    /**
     * True when the registry holds any sale plan of that type.
     */
    override fun isEnabled(type: KtStockSettingType) = StockSynchronizerRegistry.getSalePlans(type).isNotEmpty()

    /**
     * Builds a fresh table from the current GOODS sale plans and order goods on every call and
     * returns one entry, so it costs a full calculation and leaves the cached table untouched.
     */
    override fun getStock(id: Long): GoodsStock? = mutableMapOf<Long, GoodsStock>().apply {
        StockCalculateHelper.calculateSkuStocks(StockSynchronizerRegistry.getSalePlans(settingType), this, currentOrder?.let { it.kGetGoodsMap() }?.values)
    }[id]
    /**
     * Unlike getStock, reads the cached SKU table.
     */
    override fun getComboStock(id: Long): GoodsStock? = skuStockMap[id]
    /**
     * The type argument is not used; the SKU table is returned for every type.
     */
    override fun getStocksByType(type: KtStockSettingType): Map<Long, GoodsStock> = skuStockMap

    // 订单变更后需要重新计算库存
    override fun applyOrder(order: Order?) {
        currentOrder = order
        // Before the first rebuild, an order alone starts none unless the GOODS synchronizer is
        // running; the stored order is still used once a later event starts one.
        if (refreshState.value == KtStockRefreshState.WAIT_INIT && !StockSynchronizerRegistry.isRunning(settingType)) return
        refreshState.value = KtStockRefreshState.NEED_RECALCULATE
    }

    /**
     * Uses the same positive-amount path as updateGoods; the negated path that gives stock back is
     * collectRemovedGoods.
     */
    override fun removeGoods(goods: IGoods?) {
        goods ?: return

        val goodsIds = mutableListOf<Long>()
        collectGoodsChanges(goods, goodsIds)
        if (goodsIds.isNotEmpty()) {
            notifyListeners(KtStockSettingType.GOODS, goodsIds)
        }
    }

    /**
     * Collects ids over the whole list and notifies once; an id can appear more than once when
     * several goods share a SKU.
     */
    override fun updateGoods(goods: List<IGoods>?) {
        if (goods.isNullOrEmpty()) return
        val goodsId = mutableListOf<Long>()
        goods.forEach { collectGoodsChanges(it, goodsId) }
        if (goodsId.isNotEmpty()) {
            notifyListeners(KtStockSettingType.GOODS, goodsId)
        }
    }

    /**
     * 更新商品（含套餐子商品、小料）的库存
     */
    private fun collectGoodsChanges(goods: IGoods, idList: MutableList<Long>) {

        // Amount of one ordered goods: weight for weighted goods, count otherwise.
        var count = if (goods.kIsWeight()) ofDouble(goods.kGetWeight()) else BigDecimal(goods.kGetCount())

        // Inner dishes are multiplied by the product of all enclosing counts, e.g. count 1 inside
        // goods of count 2 that sits inside goods of count 3 gives 6.
        if (goods.kIsInnerDish()) {
            count = count.times(getEnclosingCount(goods))
        }

        // 组合商品（非内置商品）
        if (!goods.kIsInnerDish() && goods.kIsCombo()) {
            // A standalone combo's own SKU is not charged here; each sub goods is charged count
            // times its own weight or count.
            val subGoodsList = goods.kGetComboGoodsList()
            if (!subGoodsList.isNullOrEmpty()) {
                subGoodsList.forEach {
                    // Weighted sub goods pass true, so updateGoodsCount skips their side goods and
                    // the loop below charges each side goods count times its own count.
                    if (it!!.kIsWeight()) {
                        updateGoodsCount(it, count.times(ofDouble(it.kGetWeight())), idList, true)
                        //更新小料的库存
                        it.kGetSideGoodsList()?.forEach { subIt ->
                            subIt ?: return@forEach
                            updateGoodsCount(subIt, count.times(BigDecimal(subIt.kGetCount())), idList, true)
                        }
                    } else {
                        // Unweighted sub goods pass false, so updateGoodsCount also charges their
                        // side goods in proportion.
                        updateGoodsCount(it, count.times(BigDecimal(it.kGetCount())), idList, false)
                    }
                }
            }
        } else { // 普通商品
            // Plain goods and inner dishes charge their own SKU with count.
            if (!goods.kIsWeight()) updateGoodsCount(goods, count, idList, false)
            else {
                updateGoodsCount(goods, count, idList, true)
                //更新小料的库存
                goods.kGetSideGoodsList()?.forEach {
                    it ?: return@forEach
                    // Side goods of weighted goods are charged their own count, times
                    // getEnclosingCount for inner dishes, not a share of the weight.
                    updateGoodsCount(
                            it,
                            (BigDecimal(it.kGetCount())).times(if (goods.kIsInnerDish()) getEnclosingCount(goods) else DecimalConstants.one),
                            idList,
                            true
                    )
                }

            }
        }
    }

    /**
     * diffCount counts whole goods: for a standalone combo it is spread over the sub goods,
     * otherwise it is applied to the goods itself and, when unweighted, to its side goods.
     */
    override fun removeGoodsCount(goods: IGoods?, diffCount: BigDecimal) {
        goods ?: return

        val goodsIds = mutableListOf<Long>()
        if (goods.kIsCombo() && !goods.kIsInnerDish()) {
            collectCountChanges(goods, diffCount, goodsIds)
        } else {
            updateGoodsCount(goods, diffCount, goodsIds, goods.kIsWeight())
        }
        if (goodsIds.isNotEmpty()) {
            notifyListeners(KtStockSettingType.GOODS, goodsIds)
        }
    }

    /**
     * Same spread as the combo branch of collectGoodsChanges with minusCount as multiplier.
     * Example: minusCount 2 on a sub goods weighing 0.5 charges 1.0 to its SKU, and each of its
     * side goods with count 3 gets 6.
     */
    private fun collectCountChanges(goods: IGoods, minusCount: BigDecimal, goodsCountIds: MutableList<Long>) {
        val subGroup = goods.kGetComboGoodsList()
        if (subGroup.isNullOrEmpty()) return
        subGroup.forEach {
            if (it!!.kIsWeight()) {
                //update 该商品库存
                updateGoodsCount(it, minusCount.times(ofDouble(it.kGetWeight())), goodsCountIds, true)
                it.kGetSideGoodsList()?.forEach { subIt ->
                    subIt ?: return@forEach
                    updateGoodsCount(subIt, minusCount.times(BigDecimal(subIt.kGetCount())), goodsCountIds, true)
                }
            } else {
                updateGoodsCount(it, minusCount.times(BigDecimal(it.kGetCount())), goodsCountIds, false)
            }
        }
    }

    /**
     * 按商品变更数量更新库存
     */
    override fun updateGoodsCounts(changedCountsMap: Map<IGoods, BigDecimal>?) {
        if (changedCountsMap.isNullOrEmpty()) return
        val goodsSet = changedCountsMap.keys
        val ids = mutableListOf<Long>()
        for (goods in goodsSet) {
            // A key with no value is logged and skipped instead of stopping the batch.
            val diffCount = changedCountsMap[goods]
            if (diffCount == null) {
                Logger.i(logTag, "${goods.kGetName()} diffCount is null")
                continue
            }
            Logger.i(logTag, "${goods.kGetName()} changed ${diffCount.toDouble()}")
            collectDiffCount(goods, diffCount, ids)
        }
        if (ids.isNotEmpty()) {
            notifyListeners(KtStockSettingType.GOODS, ids)
        }
    }

    private fun collectDiffCount(goods: IGoods, diffCount: BigDecimal, goodsIds: MutableList<Long>) {
        if (isStandaloneCombo(goods)) {
            collectComboDiffCount(goods, diffCount, goodsIds)
        } else {
            updateGoodsCount(goods, diffCount, goodsIds, goods.kIsWeight())
        }
    }

    /**
     * 是否为非内置的套餐商品
     */
    private fun isStandaloneCombo(goods: IGoods): Boolean = goods.kIsCombo() && !goods.kIsInnerDish()

    /**
     * Weighted sub goods pass true, which skips the side loop in updateGoodsCount, and no separate
     * side pass follows here, unlike collectCountChanges.
     */
    private fun collectComboDiffCount(goods: IGoods, diffCount: BigDecimal, goodsIds: MutableList<Long>) {
        val comboGoodsList = goods.kGetComboGoodsList()
        if (!comboGoodsList.isNullOrEmpty()) {
            comboGoodsList.forEach {
                if (it!!.kIsWeight()) {
                    updateGoodsCount(it, diffCount.times(ofDouble(it.kGetWeight())), goodsIds, it.kIsWeight())
                } else {
                    updateGoodsCount(it, diffCount.times(BigDecimal(it.kGetCount())), goodsIds, it.kIsWeight())
                }
            }
        }
    }

    /**
     * 提算目标商品和目标商品子商品的库存
     *
     * @param minusCount 这次需要扣除的总数量，商品、整品和小料销售总量
     *
     * */
    private fun updateGoodsCount(goods: IGoods, minusCount: BigDecimal?, goodsCountIds: MutableList<Long>, isWeightChanges: Boolean): Boolean {
        // A null amount changes nothing and reports false.
        minusCount ?: return false
        var flag = false
        //判断库存是否发生了变更
        val updated = updateSkuStock(goods.kGetSkuId(), minusCount)
        // The SKU id is recorded only when the table has an entry for it and the amount is
        // non-zero.
        if (updated) {
            goodsCountIds.add(goods.kGetSkuId())
            flag = true
        }

        val groupList = goods.kGetSideGoodsList()
        // Weighted callers pass true and handle side goods themselves; with false, each side goods
        // is charged minusCount times its count per goods.
        if (groupList.isNullOrEmpty() || isWeightChanges) return flag
        //遍历小料
        groupList.forEach {
            it ?: return@forEach
            // The per-goods ratio is Int division done before conversion: goods count 2 with side
            // count 4 gives 2, so minusCount 3 charges 6. Recursing charges side goods' own side
            // lists the same way, and the result is true if any SKU in the tree changed.
            flag = updateGoodsCount(it, minusCount.times(BigDecimal(it.kGetCount() / goods.kGetCount())), goodsCountIds, isWeightChanges) || flag
        }
        return flag
    }

    /**
     * Gives back stock for each goods through collectRemovedGoods and notifies once for the whole
     * list.
     */
    override fun removeGoodsList(goodsList: List<IGoods>?) {
        if (goodsList.isNullOrEmpty()) return
        val goodsIds = mutableListOf<Long>()
        goodsList.forEach {
            collectRemovedGoods(it, goodsIds)
        }
        if (goodsIds.isNotEmpty()) {
            notifyListeners(KtStockSettingType.GOODS, goodsIds)
        }
    }

    private fun findComboChild(goods: IGoods): IGoods? {
        val allGoodsMap = currentOrder?.let { it.kGetGoodsMap() }
        if (allGoodsMap.isNullOrEmpty()) return null
        return if (goods.kIsInnerDish()) {
            val comboParent = allGoodsMap[goods.kGetParentUUID()]
            comboParent?.let { it.kGetComboGoodsList() }?.find { child -> child?.let { it.kGetUUID() }.equals(goods.kGetUUID()) }
        } else {
            allGoodsMap[goods.kGetUUID()]
        }
    }

    /**
     * Keys are goods uuids resolved against currentOrder's goods map; with no order or map nothing
     * happens, and unknown uuids are logged and skipped.
     */
    override fun removeGoodsCountsByKey(changedCountsMap: Map<String, BigDecimal>?) {
        if (changedCountsMap.isNullOrEmpty()) return
        val uuids = changedCountsMap.keys
        val order = currentOrder ?: return
        val allGoodsMap = order.kGetGoodsMap() ?: return
        val ids = mutableListOf<Long>()
        for (uuid in uuids) {
            val changeCount = changedCountsMap[uuid]
            // Zero is skipped here; updateSkuStock would ignore it anyway.
            if (changeCount == null || changeCount == DecimalConstants.zero) {
                Logger.i(logTag, "$uuid changeCount is null or Zero")
                continue
            }
            val goods = allGoodsMap[uuid]
            if (goods == null) {
                Logger.i(logTag, "$uuid goods not found")
                continue
            }
            // Applied as given with no combo expansion, so a combo uuid changes only the combo's
            // SKU and, if unweighted, its side goods.
            updateGoodsCount(goods, changeCount, ids, goods.kIsWeight())
        }
        if (ids.isNotEmpty()) {
            notifyListeners(KtStockSettingType.GOODS, ids)
        }
    }

    /**
     * Gives back the goods' stock through the same negated path as removeGoodsList.
     */
    override fun restoreGoods(goods: IGoods?) {
        goods ?: return
        val ids = mutableListOf<Long>()
        collectRemovedGoods(goods, ids)
        if (ids.isNotEmpty()) {
            notifyListeners(KtStockSettingType.GOODS, ids)
        }
    }

    /**
     * 移除商品的时候，需要释放库存
     */
    private fun collectRemovedGoods(goods: IGoods, goodsIds: MutableList<Long>) {
        // Children of a standalone combo are given back first by recursion, and the combo's own
        // SKU is then given back too, whereas collectGoodsChanges charges only the children.
        if (goods.kIsCombo() && !goods.kIsInnerDish()) {
            val children = goods.kGetComboGoodsList()
            if (!children.isNullOrEmpty()) {
                children.forEach {
                    it ?: return@forEach
                    collectRemovedGoods(it, goodsIds)
                }
            }
        }

        // Amounts are negated, the opposite sign of the charges made by collectGoodsChanges.
        var removeCount = if (goods.kIsWeight()) ofDouble(-goods.kGetWeight()) else BigDecimal(-goods.kGetCount())
        var childGoodsCount = DecimalConstants.one
        // Example: an inner dish of count 1 whose enclosing goods have counts 2 and 3 gives back
        // -6, and each of its side goods with count 2 gives back -12.
        if (goods.kIsInnerDish()) {
            childGoodsCount = getEnclosingCount(goods)
            removeCount = removeCount.times(childGoodsCount)
        }
        val updated = updateSkuStock(goods.kGetSkuId(), removeCount)
        if (updated) {
            goodsIds.add(goods.kGetSkuId())
        }
        val groupList = goods.kGetSideGoodsList()
        //遍历小料
        if (!groupList.isNullOrEmpty()) {
            groupList.forEach {
                it ?: return@forEach
                // Side goods use their own count times the enclosing product, not a ratio to the
                // parent, and their own side goods are not visited.
                val role = (BigDecimal(-it.kGetCount())).times(childGoodsCount)
                val updatedAttr = updateSkuStock(it.kGetSkuId(), role)
                if (updatedAttr) {
                    goodsIds.add(it.kGetSkuId())
                }
            }
        }
    }

    /**
     * 获取内置商品的包围商品的份数
     */
    private fun getEnclosingCount(goods: IGoods): BigDecimal {
        // Multiplies the counts of every enclosing goods up to the top; goods with no enclosing
        // goods give 1.
        var count = 1
        var curEnclosingGoods = goods
        while (curEnclosingGoods.kGetEnclosingGoods() != null) {
            curEnclosingGoods = curEnclosingGoods.kGetEnclosingGoods() ?: break
            count *= curEnclosingGoods.kGetCount()
        }
        return BigDecimal(count)
    }

    /**
     * 逐级向上获取套餐包围商品的份数
     */
    private fun getEnclosingComboCount(goods: IGoods): BigDecimal {
        // Takes a level's enclosing count only when the goods at that level is a standalone combo.
        // Example: inner dish in combo A (count 2) in goods B (count 3): the inner-dish level adds
        // nothing and A's level adds B's 3, giving 3; with no B the result is 1.
        var count = 1
        var curGoods = goods
        while (curGoods.kGetEnclosingGoods() != null) {
            val curEnclosingGoods = curGoods.kGetEnclosingGoods() ?: break
            if (curGoods.kIsCombo() && !curGoods.kIsInnerDish()) {
                count *= curEnclosingGoods.kGetCount()
            }
            curGoods = curEnclosingGoods
        }
        return BigDecimal(count)
    }

    /**
     * Notifies only when the SKU has a table entry and diffCount is non-zero.
     */
    override fun adjustStock(skuId: Long, diffCount: BigDecimal) {
        if (updateSkuStock(skuId, diffCount))
            notifyListeners(KtStockSettingType.GOODS, listOf(skuId))
    }

    /**
     * The single point where incremental changes reach the table; SKUs with no entry are ignored
     * and report false.
     */
    private fun updateSkuStock(skuId: Long, changed: BigDecimal): Boolean {
        Logger.i(logTag, "updateSkuStock skuId = $skuId diffCount = ${changed.toDouble()}")
        if (changed == DecimalConstants.zero) {
            return false
        }
        val stock = skuStockMap[skuId] ?: return false
        stock.updateRemainQuantity(changed)
        skuStockMap[skuId] = stock
        return true
    }

    /**
     * Keys are SKU ids applied directly, without goods expansion; null values are skipped.
     */
    override fun updateStockCounts(changes: Map<Long, BigDecimal>?) {
        if (changes.isNullOrEmpty()) return
        val ids = mutableListOf<Long>()
        changes.keys.forEach {
            val count = changes[it] ?: return@forEach
            if (updateSkuStock(it, count)) ids.add(it)
        }
        if (ids.isNotEmpty()) {
            notifyListeners(KtStockSettingType.GOODS, ids)
        }
    }

    /**
     * Other types are ignored.
     */
    override fun resetType(type: KtStockSettingType) {
        if (type == KtStockSettingType.GOODS || type == KtStockSettingType.METHOD) {
            StockSynchronizerRegistry.stop(type)
        }
    }

    /**
     * Refresh listeners get onRefreshGoodsIds for incremental changes and onRefresh after full
     * rebuilds; adding the same listener twice makes it called twice.
     */
    override fun addRefreshListener(listener: StockRefreshListener, type: KtStockSettingType) {
        val listeners = stockListeners[type] ?: run {
            mutableListOf<StockRefreshListener>().also {
                stockListeners[type] = it
            }
        }
        listeners.add(listener)
    }

    /**
     * Adds to changeListeners, whose members get syncStocks after every updateStockMap, changed or
     * not; notifySyncListener removes from that same list.
     */
    override fun clearSyncListener(listener: StockSyncCallback, type: KtStockSettingType) {
        val listeners = changeListeners[type] ?: run {
            mutableListOf<StockSyncCallback>().also {
                changeListeners[type] = it
            }
        }
        listeners.add(listener)
    }

    /**
     * Adds to invalidListeners, which are called only after rebuilds started from INVALID.
     */
    override fun notifyRefreshListener(listener: StockRefreshListener, type: KtStockSettingType) {
        val listeners = invalidListeners[type] ?: run {
            mutableListOf<StockRefreshListener>().also {
                invalidListeners[type] = it
            }
        }
        listeners.add(listener)
    }

    override fun notifySyncListener(listener: StockSyncCallback, type: KtStockSettingType) {
        changeListeners[type]?.remove(listener)
    }

    /**
     * Sync listeners get onStockIdsChanged for incremental changes and syncStocks on full
     * rebuilds.
     */
    override fun addSyncListener(listener: StockSyncCallback, type: KtStockSettingType) {
        val listeners = syncListeners[type] ?: run {
            mutableListOf<StockSyncCallback>().also {
                syncListeners[type] = it
            }
        }
        listeners.add(listener)
    }

    override fun removeRefreshListener(listener: StockRefreshListener, type: KtStockSettingType) {
        stockListeners[type]?.remove(listener)
    }

    override fun removeSyncListener(listener: StockSyncCallback, type: KtStockSettingType) {
        syncListeners[type]?.remove(listener)
    }

    /**
     * Runs for each state the collector sees. The three trigger states launch a rebuild in a new
     * coroutine, passing true only for INVALID; other states do nothing.
     */
    internal fun checkRefreshState() {
        val state = refreshState.value
        Logger.i(logTag, "当前状态${state.name}")
        try {
            if (state == KtStockRefreshState.NEED_RECALCULATE ||
                state == KtStockRefreshState.INVALID ||
                state == KtStockRefreshState.REFRESH_FAILED) {
                launch {
                    recalculate(state == KtStockRefreshState.INVALID)
                }
            }
        } catch (e: Exception) {
            Logger.i(logTag, "状态变更为 ${KtStockRefreshState.REFRESH_FAILED.name}  ， errMsg = ${e.message}")
            refreshState.value = KtStockRefreshState.REFRESH_FAILED
        }
    }

    /**
     * Maps compare by content, so a rebuild that yields equal stocks notifies no refresh or sync
     * listeners, while changeListeners are synced regardless.
     */
    private suspend fun updateStockMap(map: MutableMap<Long, GoodsStock>, invalid: Boolean, type: KtStockSettingType) {
        Logger.i(logTag, "新库存信息计算完成,sku size=${map.size}")
        when {
            type == KtStockSettingType.METHOD -> {
                // The method table is replaced by the new map object.
                if (methodStockMap != map) {
                    methodStockMap = map
                    Logger.i(logTag, "通知做法沽清变更")
                    notifyRefreshed(type, invalid)
                }
            }
            // The SKU table is refilled in place, so references taken from getStocks or
            // getStocksByType keep seeing current data.
            skuStockMap != map -> {
                skuStockMap.clear()
                skuStockMap.putAll(map)
                Logger.i(logTag, "通知库存变更")
                notifyRefreshed(type, invalid)
            }
            else -> Logger.i(logTag, "库存信息未变更")
        }
        syncChangeListeners(type)
    }

    /**
     * 库存信息同步给相关监听器
     */
    private suspend fun syncChangeListeners(type: KtStockSettingType) {
        changeListeners[type]?.forEach {
            it.syncStocks()
        }
    }

    /**
     * Incremental path: only refresh and sync listeners hear it, with the ids as collected,
     * duplicates included.
     */
    private fun notifyListeners(type: KtStockSettingType, goodsIds: List<Long>) {
        stockListeners[type]?.forEach {
            it.onRefreshGoodsIds(goodsIds)
        }
        syncListeners[type]?.forEach {
            it.onStockIdsChanged(goodsIds)
        }
    }

    /**
     * Full-table path, in order: refresh listeners, sync listeners, then invalidListeners when
     * invalid.
     */
    private suspend fun notifyRefreshed(type: KtStockSettingType, invalid: Boolean) {
        stockListeners[type]?.forEach {
            it.onRefresh()
        }
        syncListeners[type]?.forEach {
            it.syncStocks()
        }
        if (invalid)
            invalidListeners[type]?.forEach {
                it.onRefresh()
            }
    }

    /**
     * 重新计算全量库存信息
     */
    private suspend fun recalculate(invalid: Boolean) {
        Logger.i(logTag, "状态变更为${KtStockRefreshState.RECALCULATING.name}")
        // Marking RECALCULATING first lets the checks below tell whether a trigger state arrived
        // while the new table was computed.
        refreshState.value = KtStockRefreshState.RECALCULATING
        // The new stocks are computed on Dispatchers.Default. The map update and all listener
        // callbacks inside updateStockMap run on the scope's dispatcher.
        val stocks = mutableMapOf<Long, GoodsStock>()
        withContext(Dispatchers.Default) {
            StockCalculateHelper.calculateSkuStocks(StockSynchronizerRegistry.getSalePlans(settingType), stocks, currentOrder?.let { it.kGetGoodsMap() }?.values)
        }
        updateStockMap(stocks, invalid, settingType)
        // Only a run during which no new state arrived ends as REFRESH_COMPLETE.
        if (refreshState.value == KtStockRefreshState.RECALCULATING) {
            Logger.i(logTag, "${KtStockRefreshState.RECALCULATING.name} -> ${KtStockRefreshState.REFRESH_COMPLETE.name}")
            refreshState.value = KtStockRefreshState.REFRESH_COMPLETE
        }
        // A trigger state set during computation starts another run with this run's invalid flag,
        // so the latest order and plans get applied.
        if (refreshState.value == KtStockRefreshState.NEED_RECALCULATE ||
            refreshState.value == KtStockRefreshState.INVALID ||
            refreshState.value == KtStockRefreshState.REFRESH_FAILED) {
            Logger.i(logTag, "current state ${KtStockRefreshState.NEED_RECALCULATE.name}")
            recalculate(invalid)
        }
    }

    /**
     * Turns the given sale plans into stocks of the type (goods plans less the cart's goods,
     * method plans as they are) and applies them like a recalculation.
     */
    internal suspend fun applySalePlans(plans: Map<Long, KtGoodsSalePlanTO>, invalid: Boolean, type: KtStockSettingType) {
        // Unlike recalculate, this leaves refreshState alone, so it neither waits for nor starts
        // the state machine.
        val stocks = mutableMapOf<Long, GoodsStock>()
        if (type == KtStockSettingType.METHOD) {
            StockCalculateHelper.fillSkuStocksByType(KtStockType.METHOD, plans, stocks)
        } else {
            StockCalculateHelper.calculateSkuStocks(plans, stocks, currentOrder?.kGetGoodsMap()?.values)
        }
        updateStockMap(stocks, invalid, type)
    }

    private fun unregisterEvents() {
        KtStockEventManager.unregisterEvents()
        StockSynchronizerRegistry.removeListener(invalidateListener, settingType)
    }

    /**
     * An unregistered copy: it gets no synchronizer or config events, so only direct calls change
     * its stocks, though its own state collector still runs.
     */
    override fun duplicate(): StockManager = copy(false)
    /**
     * Stock entries are deep-copied, so changes in either instance stay separate; currentOrder is
     * shared by reference and the state copied, so a pending trigger state makes the copy rebuild
     * too. Listener maps start empty.
     */
    override fun copy(register: Boolean): StockManager =
        GoodsStockManagerDelegate(skuStockMap.copyStockMap(), methodStockMap.copyStockMap(), register).also { delegate ->
            delegate.refreshState.value = refreshState.value
            delegate.currentOrder = currentOrder
        }

    /**
     * 对库存列表深度复制
     */
    private fun <V : Copyable<V>> MutableMap<Long, V>.copyStockMap(): MutableMap<Long, V> {
        // Keys are kept and each value is replaced by its deepCopy; an empty map returns a new
        // empty map.
        val copyStocks = mutableMapOf<Long, V>()
        if (isEmpty()) {
            return copyStocks
        }
        keys.forEach { key ->
            this[key]?.deepCopy()?.let { copyStocks[key] = it }
        }
        return copyStocks
    }
}
