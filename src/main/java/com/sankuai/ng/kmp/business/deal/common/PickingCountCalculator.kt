/*
 * Keeps tallies of how many items are picked on the current order, per sku, spu, display category,
 * type and mandatory group, so other code can read them by id. updateOrder stores the order and
 * calls refreshCounts. refreshCounts rebuilds every tally from the order's goods map into fresh
 * local maps, swaps them into the shared MutableValue fields and posts change events on the event
 * bus. The id getters only read those published maps and return 0 for unknown keys, so their
 * values stay as they were until the next refresh. getUnionCount and getPendingCount instead scan
 * the stored order on each call.
 */
package com.sankuai.ng.kmp.business.deal.common

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods
import com.sankuai.ng.deal.data.sdk.bean.order.Order
import com.sankuai.ng.deal.data.sdk.bean.order.SubOrder
import com.sankuai.ng.kmp.common.config.ConfigProviders
import com.sankuai.ng.kmp.common.config.id
import com.sankuai.ng.kmp.common.dealbridge.event.DealEventWrapper
import com.sankuai.ng.kmp.common.eventbus.post as postEvent
import com.sankuai.ng.kmp.common.log.LegacyLogger
import com.sankuai.ng.kmp.common.utils.TimeManager
import com.sankuai.ng.kmp.mutable.MutableValue
import com.sankuai.ng.kmp.mutable.mutableValueOf
import kmp.autocode.com.sankuai.ng.deal.common.events.EventTypeHolder
import kmp.autocode.com.sankuai.ng.deal.common.events.code
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kGetCount
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kGetMandatoryGroupId
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kGetParentUUID
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kGetSkuId
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kGetSpuId
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kGetStatus
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kGetSubOrderId
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kGetUUID
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kGetUnions
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kIsCombo
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kIsMandatory
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kIsTemp
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.order.kGetBase
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.order.kGetGoodsMap
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.order.kGetOrderId
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.order.kGetSubOrders
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.order.kGetTableId
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.order.kIsUnionOrder
import kmp.autocode.com.sankuai.sjst.rms.ls.order.common.GoodsStatusValues

internal object PickingCountCalculator {

    private const val TAG = "KtPickingCountCalculator"

    // 临时菜统计时使用的分类 id
    private const val TEMP_GOODS_ID: Long = -102

    /**
     * When false, only goods in temp status go into the sku, spu, category and type tallies. When
     * true, goods in order status are counted too. The mandatory tallies ignore this flag.
     */
    private val enabled = mutableValueOf(true)

    /**
     * Keyed by sku id, for non-combo goods only. Each tally field is replaced whole by
     * refreshCounts rather than edited in place.
     */
    private val skuCounts = mutableValueOf<Map<Long, Int>>(emptyMap())
    /**
     * Keyed by spu id for plain goods and by sku id for combos, so a combo is counted under its
     * own sku id here.
     */
    private val spuCounts = mutableValueOf<Map<Long, Int>>(emptyMap())
    /**
     * Keyed by the categoryId of the display category info found for the goods.
     */
    private val categoryCounts = mutableValueOf<Map<Long, Int>>(emptyMap())
    /**
     * Keyed by the display category info's sortOrder, by the parent display category's id when
     * only that is found, or by TEMP_GOODS_ID for temp goods.
     */
    private val typeCounts = mutableValueOf<Map<Long, Int>>(emptyMap())
    /**
     * Mandatory tallies include the table id in their key. A union order therefore keeps separate
     * counts for each sub-order's table.
     */
    private val mandatoryGroupCounts = mutableValueOf<Map<KtMandatoryGroupKey, Int>>(emptyMap())
    private val mandatoryGoodsCounts = mutableValueOf<Map<KtMandatoryGoodsKey, Int>>(emptyMap())

    /**
     * Holds the last non-null order passed to updateOrder. Once set it is never cleared, because
     * updateOrder ignores null.
     */
    private val currentOrder = MutableValue<Order?>(null)

    /**
     * A null order is ignored, so the previous order and its counts stay in place.
     */
    fun updateOrder(order: Order?) {
        if (order == null) return
        LegacyLogger.info(TAG, "更新订单 orderId=${order.kGetOrderId()}")
        currentOrder.value = order
        refreshCounts()
    }

    /**
     * Does nothing until an order has been stored. Counting goes into new local maps first, so the
     * published values are swapped only after the whole order has been walked.
     */
    fun refreshCounts() {
        LegacyLogger.info(TAG, "开始更新菜品数量")

        val order = currentOrder.value ?: run {
            LegacyLogger.info(TAG, "开始更新菜品数量 - order == null")
            return
        }

        val startTime = TimeManager.getCurrentTime()

        val skuCounts = HashMap<Long, Int>()
        val spuCounts = HashMap<Long, Int>()
        val categoryCounts = HashMap<Long, Int>()
        val typeCounts = HashMap<Long, Int>()
        val mandatoryGroupCounts = HashMap<KtMandatoryGroupKey, Int>()
        val mandatoryGoodsCounts = HashMap<KtMandatoryGoodsKey, Int>()

        // A missing goods map counts as empty. Empty tallies are still published below, which
        // clears the counts left from a previous order.
        val goodsList = order.kGetGoodsMap()?.values ?: emptyList()
        if (goodsList.isNotEmpty()) {
            // Sub-orders are indexed by their order id so each mandatory union can find its own
            // table in a union order. Sub-orders with a null id are left out.
            val subOrders: MutableMap<String, SubOrder?> = HashMap()
            order.kGetSubOrders()?.forEach { subOrder ->
                val id = subOrder?.kGetOrderId()
                if (id != null) {
                    subOrders[id] = subOrder
                }
            }
            goodsList.forEach { goods ->
                goods ?: return@forEach
                collectGoodsCounts(goods, skuCounts, spuCounts, categoryCounts, typeCounts)
                collectMandatoryCounts(order, goods, subOrders, mandatoryGroupCounts, mandatoryGoodsCounts)
            }
        }

        LegacyLogger.info(TAG, "更新菜品完成-time cost=${TimeManager.getCurrentTime() - startTime}ms")

        // The mandatory maps are published before the others, and their event fires on every
        // refresh whether or not anything changed.
        postMandatoryEvents(mandatoryGroupCounts, mandatoryGoodsCounts)

        // The Boolean it returns is not used here.
        applyCounts(skuCounts, spuCounts, categoryCounts, typeCounts)
    }

    private fun postMandatoryEvents(
        mandatoryGroupCounts: Map<KtMandatoryGroupKey, Int>,
        mandatoryGoodsCounts: Map<KtMandatoryGoodsKey, Int>
    ) {
        this.mandatoryGroupCounts.value = mandatoryGroupCounts
        this.mandatoryGoodsCounts.value = mandatoryGoodsCounts
        postEvent(DealEventWrapper(EventTypeHolder.mandatoryPickingCountChanged.code))
    }

    /**
     * Compares each new map with the published one by content. Only maps that differ are replaced
     * and post their own event, in type, sub-category, spu, sku order, followed by one
     * pickingCountChanged if any differed. Two empty maps compare equal, so two refreshes of an
     * order without goods post nothing from here.
     */
    private fun applyCounts(
        skuCounts: Map<Long, Int>, spuCounts: Map<Long, Int>,
        categoryCounts: Map<Long, Int>, typeCounts: Map<Long, Int>
    ): Boolean {
        var hasChange = false
        if (typeCounts != this.typeCounts.value) {
            this.typeCounts.value = typeCounts
            postEvent(DealEventWrapper(EventTypeHolder.mainCatePickingCountChanged.code))
            hasChange = true
        }
        if (categoryCounts != this.categoryCounts.value) {
            this.categoryCounts.value = categoryCounts
            postEvent(DealEventWrapper(EventTypeHolder.subCatePickingCountChanged.code))
            hasChange = true
        }
        if (spuCounts != this.spuCounts.value) {
            this.spuCounts.value = spuCounts
            postEvent(DealEventWrapper(EventTypeHolder.spuPickingCountChanged.code))
            hasChange = true
        }
        if (skuCounts != this.skuCounts.value) {
            this.skuCounts.value = skuCounts
            postEvent(DealEventWrapper(EventTypeHolder.skuPickingCountChanged.code))
            hasChange = true
        }
        if (hasChange) {
            postEvent(DealEventWrapper(EventTypeHolder.pickingCountChanged.code))
        }
        return hasChange
    }

    /**
     * Walks the goods' unions in order and returns at the first non-null union that is not
     * mandatory, so mandatory unions after it are not counted. Null unions are skipped. Each
     * counted union adds its count per table and group, and per table, group and sku.
     */
    private fun collectMandatoryCounts(
        order: Order,
        goods: IGoods,
        subOrderMap: Map<String, SubOrder?>,
        mandatoryGroupCounts: MutableMap<KtMandatoryGroupKey, Int>,
        mandatoryGoodsCounts: MutableMap<KtMandatoryGoodsKey, Int>
    ) {
        val isUnionOrder = order.kIsUnionOrder()
        goods.kGetUnions()?.forEach nextUnion@{ union ->
            // 遇到非必选的子菜即结束本菜品的统计
            if (union?.kIsMandatory() == false) return
            // For a plain order the table comes from the order base, and the union is skipped when
            // that is null. In a union order it comes from the union's sub-order, falling back to
            // table 0 when the sub-order or its table is not found.
            val tableId = if (!isUnionOrder) {
                order.kGetBase()?.kGetTableId()
            } else {
                val subOrder = subOrderMap[union?.kGetSubOrderId()]
                subOrder?.kGetBase()?.kGetTableId() ?: 0L
            } ?: return@nextUnion
            if (union == null) return@nextUnion
            // Example: two unions of group 5 on table 8 with counts 1 and 2 and skus 30 and 31
            // give group key (8, 5) = 3, and goods keys (8, 5, 30) = 1 and (8, 5, 31) = 2.
            val groupKey = KtMandatoryGroupKey(tableId, union.kGetMandatoryGroupId())
            accumulate(mandatoryGroupCounts, union.kGetCount(), groupKey)
            val goodsKey = KtMandatoryGoodsKey(tableId, union.kGetMandatoryGroupId(), union.kGetSkuId())
            accumulate(mandatoryGoodsCounts, union.kGetCount(), goodsKey)
        }
    }

    /**
     * Filters goods by status according to enabled. Non-temp goods then add their count to the spu
     * and sku tallies. The category and type tallies are reached through the goods config. Goods
     * for which kIsTemp is true go only to the TEMP_GOODS_ID type bucket.
     */
    private fun collectGoodsCounts(
        goods: IGoods,
        skuCounts: MutableMap<Long, Int>, spuCounts: MutableMap<Long, Int>,
        categoryCounts: MutableMap<Long, Int>, typeCounts: MutableMap<Long, Int>
    ) {
        if (!enabled.value) {
            if (goods.kGetStatus() != GoodsStatusValues.temp) return
        } else {
            if (goods.kGetStatus() != GoodsStatusValues.temp
                && goods.kGetStatus() != GoodsStatusValues.order
            ) return
        }

        val isCombo = goods.kIsCombo()
        val isTemp = goods.kIsTemp()

        // Example: a plain goods with count 2, spu 10 and sku 11 adds 2 to spuCounts[10] and to
        // skuCounts[11]. A combo with sku 20 adds 2 only to spuCounts[20].
        if (!isTemp) {
            accumulate(spuCounts, goods.kGetCount(), if (isCombo) goods.kGetSkuId() else goods.kGetSpuId())
            if (!isCombo) {
                accumulate(skuCounts, goods.kGetCount(), goods.kGetSkuId())
            }
        }
        val goodsConfig = ConfigProviders.getGoodsConfigProvider()
        val categoryId = if (isCombo) {
            // Category lookups use the display category id (endTime) from the spu or combo config,
            // and 0 when that config is missing.
            goodsConfig.getComboSpu(goods.kGetSkuId())?.endTime ?: 0L
        } else {
            goodsConfig.getGoodsSpu(goods.kGetSpuId())?.endTime ?: 0L
        }
        if (isTemp) {
            accumulate(typeCounts, goods.kGetCount(), TEMP_GOODS_ID)
        } else {
            // 优先根据二级分类
            val category = goodsConfig.getDisplayCategoryInfo(categoryId)
            // When display category info is found, the same count goes to the sub-category tally
            // and to the type tally keyed by its sortOrder.
            if (category != null) {
                accumulate(categoryCounts, goods.kGetCount(), category.categoryId)
                accumulate(typeCounts, goods.kGetCount(), category.sortOrder)
            } else {
                // 如果找不到，再根据一级分类
                val parentCategory = goodsConfig.getDisplayCategory(categoryId)
                // Goods with neither category info nor a parent category are left out of both the
                // category and the type tallies.
                if (parentCategory != null) {
                    accumulate(typeCounts, goods.kGetCount(), parentCategory.id)
                }
            }
        }
    }

    /**
     * A missing key starts from 0. For example, a stored 3 plus a count of 2 stores 5.
     */
    private fun <T> accumulate(counts: MutableMap<T, Int>, count: Int, target: T) {
        counts[target] = (counts[target] ?: 0) + count
    }

    /**
     * Shorthand that also refreshes the counts right away.
     */
    fun setEnabled(isEnabled: Boolean) {
        setEnabled(isEnabled, true)
    }

    /**
     * With includeChildren false only the flag changes. The published counts keep the old filter
     * until the next refresh.
     */
    fun setEnabled(isEnabled: Boolean, includeChildren: Boolean) {
        enabled.value = isEnabled
        if (includeChildren) {
            refreshCounts()
        }
    }

    /**
     * Reads the values from the last refresh. An unknown key gives 0.
     */
    fun getMandatoryGoodsCount(tableId: Long, groupId: Long, skuId: Long): Int {
        return mandatoryGoodsCounts.value[KtMandatoryGoodsKey(tableId, groupId, skuId)] ?: 0
    }

    fun getMandatoryGroupCount(tableId: Long, groupId: Long): Int {
        return mandatoryGroupCounts.value[KtMandatoryGroupKey(tableId, groupId)] ?: 0
    }

    /**
     * Sums the counts of top-level goods, those whose UUID equals their parent UUID, that are not
     * in cancel or orderCancel status. Returns 0 when there is no order or goods map.
     */
    fun getUnionCount(): Int {
        var count = 0
        val goodsList = currentOrder.value?.kGetGoodsMap()?.values ?: return 0
        goodsList.forEach { goods ->
            if (goods != null
                && goods.kGetUUID() != null && goods.kGetParentUUID() != null
                && goods.kGetUUID().equals(goods.kGetParentUUID())
                && goods.kGetStatus() != GoodsStatusValues.cancel
                && goods.kGetStatus() != GoodsStatusValues.orderCancel
            ) {
                count += goods.kGetCount()
            }
        }
        return count
    }

    fun getTypeCount(typeId: Long): Int = typeCounts.value[typeId] ?: 0

    fun getSkuCount(skuId: Long): Int = skuCounts.value[skuId] ?: 0

    fun getSpuCount(spuId: Long): Int = spuCounts.value[spuId] ?: 0

    fun getCategoryCount(categoryId: Long): Int = categoryCounts.value[categoryId] ?: 0

    /**
     * Uses the same top-level rule as getUnionCount but sums only goods in temp status.
     */
    fun getPendingCount(): Int {
        var count = 0
        val goodsList = currentOrder.value?.kGetGoodsMap()?.values ?: return 0
        goodsList.forEach { goods ->
            if (goods != null
                && goods.kGetUUID() != null && goods.kGetParentUUID() != null
                && goods.kGetUUID().equals(goods.kGetParentUUID())
                && goods.kGetStatus() == GoodsStatusValues.temp
            ) {
                count += goods.kGetCount()
            }
        }
        return count
    }
}
