/*
 * Builds per-SKU stock records from sale plans and deducts the quantities of goods in the cart. It
 * then rolls that SKU stock up into stock states for regular SPUs and for combos. Callers own the
 * result maps. updateSkuStocks, calculateSkuStocks and calculateSpuStocks clear their target map
 * before filling it, and fillSkuStocksByType only overwrites entries. calculateSpuStocks reads the
 * SKU map, so the SKU map must be filled first. Plans that use meal sections depend on the current
 * clock time and on the meal periods in the business config, so the same plan can give different
 * stock at different times of day.
 */
package com.sankuai.ng.kmp.business.deal.stock.utils

import com.sankuai.ng.config.sdk.business.CodeDescriptionConfig
import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail
import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig
import com.sankuai.ng.config.sdk.goods.Goods2
import com.sankuai.ng.config.sdk.goods.GoodsSku
import com.sankuai.ng.config.sdk.goods.GoodsSpu
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods
import com.sankuai.ng.kmp.business.deal.stock.beans.KtGoodsSalePlanTO
import com.sankuai.ng.kmp.business.deal.stock.beans.KtSalePlanTimeIntervalTO
import com.sankuai.ng.kmp.business.deal.stock.beans.KtSpuStock
import com.sankuai.ng.kmp.business.deal.stock.beans.GoodsStock
import com.sankuai.ng.kmp.business.deal.stock.beans.PlanSkuStock
import com.sankuai.ng.kmp.business.deal.stock.beans.SalePlanStock
import com.sankuai.ng.kmp.business.deal.stock.beans.StockMealInfos
import com.sankuai.ng.kmp.business.deal.stock.enums.KtAllowOverSoldEnum
import com.sankuai.ng.kmp.business.deal.stock.enums.KtGoodsStockTypeEnum
import com.sankuai.ng.kmp.business.deal.stock.enums.KtSaleStatusEnum
import com.sankuai.ng.kmp.business.deal.stock.enums.KtStockType
import com.sankuai.ng.kmp.common.config.KtComboSkuGroupType
import com.sankuai.ng.kmp.common.config.KtGoodsPublishType
import com.sankuai.ng.kmp.common.config.ConfigProviders
import com.sankuai.ng.kmp.common.config.goods
import com.sankuai.ng.kmp.common.config.id
import com.sankuai.ng.kmp.common.config.specs
import com.sankuai.ng.kmp.common.config.typeCode
import com.sankuai.ng.kmp.common.config.price
import com.sankuai.ng.kmp.common.config.spuId
import com.sankuai.ng.kmp.common.config.skuGroups
import com.sankuai.ng.kmp.common.config.publishType
import com.sankuai.ng.kmp.common.config.isGift
import com.sankuai.ng.kmp.common.config.skuList
import com.sankuai.ng.kmp.common.config.toKtComboSkuGroupType
import com.sankuai.ng.kmp.common.config.status
import com.sankuai.ng.kmp.common.config.subtitle
import com.sankuai.ng.kmp.common.config.icon
import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.math.DecimalConstants
import com.sankuai.ng.kmp.common.math.dividedByRounded
import com.sankuai.ng.kmp.common.math.ofDouble
import com.sankuai.ng.kmp.common.math.plus
import com.sankuai.ng.kmp.common.math.times
import com.sankuai.ng.kmp.common.utils.TimeManager
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kGetComboGoodsList
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kGetCount
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kGetSideGoodsList
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kGetSkuId
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kGetStatus
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kGetWeight
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kIsCombo
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kIsTemp
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kIsWeight
import kmp.autocode.com.sankuai.sjst.rms.ls.order.common.GoodsStatusValues

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.max

/**
 * KMP 库存计算工具
 *
 * 根据售卖计划和购物车中的商品计算 SKU 与 SPU（含套餐）的库存状态。
 *
 * 架构约束:
 * - 该类为纯计算逻辑，不持有任何状态
 */
object StockCalculateHelper {

    /**
     * Used by the debug log in isInvalidCombo; calculateGoodsSpuStock logs under the same text as
     * a literal.
     */
    private const val TAG = "KtStockCalculateHelper"

    /** 一天开始时间 */
    private const val START_OF_DAY = "00:00:00"

    /** 一天结束时间 */
    private const val END_OF_DAY = "24:00:00"

    /**
     * Rebuilds skuDst from the plans, keyed by each built stock's skuId rather than by the plan
     * map key. It then passes each value in remainQuantityMap to updateRemainQuantity on the
     * matching SKU. Keys with no built SKU are ignored, and a null map leaves the plan values as
     * they are.
     */
    fun updateSkuStocks(
        planMap: Map<Long, KtGoodsSalePlanTO>,
        skuDst: MutableMap<Long, GoodsStock>,
        remainQuantityMap: Map<Long, BigDecimal>?
    ) {
        // Clearing first keeps SKUs whose plans are gone from surviving the rebuild.
        skuDst.clear()
        for (goodsSalePlan in planMap.values) {
            val skuStock = createSkuStock(goodsSalePlan)
            skuDst[skuStock.skuId] = skuStock
        }
        if (remainQuantityMap == null) return
        for (entry in remainQuantityMap.entries) {
            val sku = skuDst[entry.key]
            sku?.updateRemainQuantity(entry.value)
        }
    }

    /**
     * Acts only for KtStockType.METHOD; any other type leaves skuDst untouched. Entries are keyed
     * by the plan map key, and existing entries not in planMap are kept, since nothing is cleared.
     */
    fun fillSkuStocksByType(
        type: KtStockType,
        planMap: Map<Long, KtGoodsSalePlanTO>,
        skuDst: MutableMap<Long, GoodsStock>
    ) {
        if (type == KtStockType.METHOD) {
            for (entry in planMap.entries) {
                skuDst[entry.key] = createSkuStock(entry.value)
            }
        }
    }

    /**
     * Rebuilds skuDst from the plans, then deducts each qualifying cart item from the matching
     * SKU. A null cart leaves the plain plan stock.
     */
    fun calculateSkuStocks(
        planMap: Map<Long, KtGoodsSalePlanTO>,
        skuDst: MutableMap<Long, GoodsStock>,
        cartGoodsList: Collection<IGoods?>?
    ) {
        skuDst.clear()
        putPlanStocks(planMap, skuDst)
        if (cartGoodsList == null) return
        val goodsIterator: Iterator<IGoods?> = cartGoodsList.iterator()
        while (goodsIterator.hasNext()) {
            val goods: IGoods? = goodsIterator.next()
            // Only goods that are not temp and whose status equals GoodsStatusValues.temp are
            // deducted; null entries and all other goods are skipped.
            if (goods == null || goods.kIsTemp() || GoodsStatusValues.temp != goods.kGetStatus()) continue
            // Combos deduct each child using the combo count as a multiplier. Plain goods use
            // multiplier 1, because their own count or weight is applied in deductGoodsSku.
            if (goods.kIsCombo()) {
                deductComboGoods(goods, skuDst)
            } else {
                deductGoods(skuDst, goods, 1)
            }
        }
    }

    /**
     * When two plans build the same skuId, the later one in map iteration order overwrites the
     * earlier.
     */
    private fun putPlanStocks(
        planMap: Map<Long, KtGoodsSalePlanTO>,
        skuDst: MutableMap<Long, GoodsStock>
    ) {
        for (goodsSalePlan in planMap.values) {
            val skuStock = createSkuStock(goodsSalePlan)
            skuDst[skuStock.skuId] = skuStock
        }
    }

    /**
     * Each child is deducted once per combo ordered: a combo with count 2 and a child with count 3
     * gives 6.
     */
    private fun deductComboGoods(goods: IGoods, skuDst: Map<Long, GoodsStock>) {
        val comboGoodsList: List<IGoods?>? = goods.kGetComboGoodsList()
        if (comboGoodsList.isNullOrEmpty()) return
        val comboIterator: Iterator<IGoods?> = comboGoodsList.iterator()
        while (comboIterator.hasNext()) {
            deductGoods(skuDst, comboIterator.next()!!, goods.kGetCount())
        }
    }

    /**
     * The side goods of an item are deducted with the same multiplier as the item itself.
     */
    private fun deductGoods(skuDst: Map<Long, GoodsStock>, goods: IGoods, count: Int) {
        if (skuDst.isEmpty()) return
        deductGoodsSku(skuDst, goods, count)
        val sideGoodsList: List<IGoods?>? = goods.kGetSideGoodsList()
        if (!sideGoodsList.isNullOrEmpty()) {
            val sideIterator: Iterator<IGoods?> = sideGoodsList.iterator()
            while (sideIterator.hasNext()) {
                deductGoodsSku(skuDst, sideIterator.next()!!, count)
            }
        }
    }

    /**
     * Weighed goods use their weight and others use their count; either is multiplied by count.
     * Weight 1.5 inside a combo of count 2 gives 3.0. SKUs missing from skuDst are ignored.
     */
    private fun deductGoodsSku(skuDst: Map<Long, GoodsStock>, goods: IGoods, count: Int) {
        val skuId: Long = goods.kGetSkuId()
        val quantityDouble: BigDecimal = if (goods.kIsWeight()) {
            ofDouble(goods.kGetWeight())
        } else {
            BigDecimal(goods.kGetCount())
        }
        val quantity: BigDecimal = quantityDouble * BigDecimal(count)
        val goodsStock: GoodsStock? = skuDst[skuId]
        goodsStock?.updateRemainQuantity(quantity)
    }

    /**
     * Converts unlimited plan values to null through to(), then chooses the remaining quantity by
     * the planType flags in order: flag one, then flag eight, then flag sixteen. Flag four is a
     * fallback applied afterwards.
     */
    fun createSkuStock(plan: KtGoodsSalePlanTO): GoodsStock {
        var totalQuantity: Double? = to(plan.totalQuantity)
        var remainQuantity: Double? = to(plan.remainQuantity)
        var mealInfo: CodeDescriptionConfig? = null
        val planType: Int = plan.planType
        var limitQuantity: Double? = null
        val salePlanTimeIntervalTOList: List<KtSalePlanTimeIntervalTO>? =
            plan.salePlanTimeIntervalTOList
        val statusIsOutOfStock: Boolean = plan.status == KtSaleStatusEnum.SALE_OUT.code
        val allowOverSold: Boolean =
            plan.allowOversold != null && plan.allowOversold == KtAllowOverSoldEnum.ALLOW_OVERSOLD.code
        // Flag one wins over every other flag: no limit is kept, and the remaining quantity is
        // reset to the total.
        if (StockFlags.hasFlagOne(planType)) {
            limitQuantity = null
            remainQuantity = totalQuantity
        } else if (StockFlags.hasFlagEight(planType)) {
            limitQuantity = to(plan.limitQuantity)
        } else {
            // The meal-section lookup runs only with flag sixteen; without it, info is null and
            // the plan's remaining quantity is dropped.
            val info: MealSectionStockInfo? =
                if (StockFlags.hasFlagSixteen(planType)) findMatchingMealSection(salePlanTimeIntervalTOList) else null
            if (info != null) {
                mealInfo = info.mealInfo
                remainQuantity = info.remainQuantity
                limitQuantity = info.limitQuantity
            } else {
                remainQuantity = null
            }
        }
        // With flag four, a plan with no matching meal section falls back to its total, so a total
        // of 50 gives a remaining quantity of 50. An unlimited total leaves it null.
        if (remainQuantity == null && StockFlags.hasFlagFour(planType)) {
            remainQuantity = totalQuantity
        }
        // A null plan id becomes 0, and a null remaining quantity stays null instead of being
        // converted to a BigDecimal.
        val skuStock: PlanSkuStock = PlanSkuStock(
            plan.itemId,
            plan.id ?: 0L,
            planType,
            statusIsOutOfStock,
            allowOverSold,
            StockMealInfos.of(mealInfo),
            totalQuantity,
            if (remainQuantity != null) ofDouble(remainQuantity) else null,
            limitQuantity
        )
        return skuStock
    }

    /**
     * Maps any value StockLimit treats as unlimited to null, so that later code reads null as no
     * bound.
     */
    private fun to(value: Double?): Double? {
        return if (StockLimit.isUnlimited(value)) null else value
    }

    /**
     * Returns null when the list is empty, when no meal period covers the current time, or when no
     * interval's mealId matches that period. Limit and remainder pass through to().
     */
    private fun findMatchingMealSection(intervalList: List<KtSalePlanTimeIntervalTO>?): MealSectionStockInfo? {
        if (intervalList.isNullOrEmpty()) return null
        val mealPeriodInfo: CodeDescriptionConfig? = findCurrentMealPeriod()
        if (mealPeriodInfo == null) return null
        for (interval in intervalList) {
            // A period matches an interval when its status equals the interval's mealId. The
            // first such interval wins.
            if (mealPeriodInfo.status == interval.mealId) {
                return MealSectionStockInfo(
                    mealPeriodInfo,
                    to(interval.limitQuantity),
                    to(interval.remainQuantity)
                )
            }
        }
        return null
    }

    /**
     * Returns the first configured meal period whose window holds the current time. Times are
     * compared as zero-padded "HH:mm:ss" strings, so string order equals time order. subtitle
     * holds the start and icon the end.
     */
    private fun findCurrentMealPeriod(): CodeDescriptionConfig? {
        val businessSettings: Collection<CodeDescriptionConfig> = ConfigProviders.getBusinessConfigProvider().getMealInfos()
        if (businessSettings.isEmpty()) return null
        val currentTimeStr: String = TimeManager.formatTime(
            TimeManager.getCurrentTime(),
            "HH:mm:ss"
        )
        // The config collection's iteration order decides which period wins when windows overlap.
        for (item in businessSettings) {
            val mealPeriodSettingStartTime: String = item.subtitle
            val mealPeriodSettingEndTime: String = item.icon
            // A normal window is half-open, start inclusive and end exclusive: 11:00:00–14:00:00
            // matches 11:00:00 but not 14:00:00.
            if (mealPeriodSettingStartTime.compareTo(mealPeriodSettingEndTime) <= 0) {
                if (currentTimeStr.compareTo(mealPeriodSettingStartTime) >= 0 && currentTimeStr.compareTo(
                        mealPeriodSettingEndTime
                    ) < 0
                ) {
                    return item
                }
            } else if ((currentTimeStr.compareTo(mealPeriodSettingStartTime) >= 0 && currentTimeStr.compareTo(
                    END_OF_DAY
                ) < 0) || (currentTimeStr.compareTo(START_OF_DAY) >= 0 && currentTimeStr.compareTo(
                    mealPeriodSettingEndTime
                ) < 0)
            ) {
                return item
            }
        }
        return null
    }

    /**
     * An empty SKU map yields an empty SPU map. Combos are computed after regular SPUs, so a combo
     * with the same spuId overwrites the regular result. Null results are not stored.
     */
    fun calculateSpuStocks(
        skuDst: Map<Long, GoodsStock>,
        spuDst: MutableMap<Long, SalePlanStock>
    ) {
        spuDst.clear()
        if (skuDst.isEmpty()) return

        val goodsList: Collection<GoodsSpu> = ConfigProviders.getGoodsConfigProvider().getGoodsSpus()
        for (item in goodsList) {
            val spuStock = calculateGoodsSpuStock(item, skuDst)
            if (spuStock != null) {
                spuDst[spuStock.spuId] = spuStock
            }
        }

        val comboGoodsList: Collection<Goods2> = ConfigProviders.goods
        for (item in comboGoodsList) {
            val spuStock = calculateComboSpuStock(item, skuDst)
            if (spuStock != null) {
                spuDst[spuStock.spuId] = spuStock
            }
        }
    }

    /**
     * Returns null for an SPU without SKUs, for the WAI_MAI type code, or when any SKU lacks stock
     * data or has an unbounded remainder. Otherwise it classifies the summed SKU remainders.
     */
    fun calculateGoodsSpuStock(
        goodsSpu: GoodsSpu,
        skuDst: Map<Long, GoodsStock>
    ): SalePlanStock? {
        val specList: List<GoodsSku>? = goodsSpu.skus
        if (specList.isNullOrEmpty() || goodsSpu.typeCode == KtGoodsPublishType.WAI_MAI.type) {
            return null
        }
        val spuId: Long = goodsSpu.id
        // price is used as the per-SKU threshold below which a SKU counts as sold out.
        val minPackingFeeQuantity: Double = goodsSpu.price
        var totalRemainQuantityBigDecimal: BigDecimal = DecimalConstants.DECIMAL_ZERO
        var isAllSkuSoldOut = true
        var allowOverSold = false
        var soldOutSkuCount = 0
        var isAnySkuMissing = false

        if (specList.isNotEmpty()) {
            for (spec in specList) {
                val skuId: Long = spec.id
                val skuStock: GoodsStock? = skuDst[skuId]
                // A SKU absent from skuDst stops the scan. Clearing isAllSkuSoldOut ensures the
                // missing-data check below returns null.
                if (skuStock == null) {
                    isAnySkuMissing = true
                    isAllSkuSoldOut = false
                    break
                }
                // A SKU stopped for today counts as 0 and is never treated as missing. A null
                // remainder on an active SKU marks the SPU as missing data.
                val remainQuantitySku: Double? =
                    if (!skuStock.isSaleStopToday) skuStock.remainQuantity else 0.0
                if (!skuStock.isSaleStopToday) {
                    isAllSkuSoldOut = false
                }
                if (skuStock.allowOversold()) {
                    allowOverSold = true
                }
                if (remainQuantitySku == null) {
                    isAnySkuMissing = true
                } else {
                    // Negative remainders are clamped to 0 unless that SKU allows overselling.
                    // Remainders of 5 and -2, with overselling allowed on the second, sum to 3.
                    val volumeSku: Double = if (skuStock.allowOversold()) {
                        remainQuantitySku
                    } else {
                        max(remainQuantitySku, 0.0)
                    }
                    // With a threshold of 2, SKUs at 1 and 1 both count, so the sold-out count
                    // equals the SKU count and the result can become UNDERSTOCK.
                    if (volumeSku < minPackingFeeQuantity) {
                        soldOutSkuCount++
                    }

                    totalRemainQuantityBigDecimal += BigDecimal(volumeSku)
                }
            }
        }
        // After an early break the count stays below the list size, but that path returns null
        // anyway.
        val isAllSkuSoldOutSpu: Boolean = specList.size == soldOutSkuCount
        val totalRemainQuantity: Double = totalRemainQuantityBigDecimal.toDouble()
        Logger.i(
            "KtStockCalculateHelper",
            "calculateSpuStock allowOverSold$allowOverSold stopSale:$isAllSkuSoldOut total:$totalRemainQuantity isAlllSkuSoldOut$isAllSkuSoldOutSpu"
        )
        // Reached only when every SKU was present and stopped for today. Each one contributed 0,
        // so the quantities here are 0.
        if (isAllSkuSoldOut) {
            return KtSpuStock(
                spuId,
                KtGoodsStockTypeEnum.STOP_SALE_TODAY,
                if (isAnySkuMissing) null else totalRemainQuantity,
                if (isAnySkuMissing) null else totalRemainQuantity
            )
        }
        if (isAnySkuMissing) { // 存在缺少库存数据的 SKU，无法计算
            return null
        }
        // allowOverSold is true if any single SKU allows it. With it, a total of exactly 0 is
        // OVERSTOCK and a negative total is OVERSOLD; without it, the result is SELL_OUT at 0.
        if (totalRemainQuantity.compareTo(0.0) <= 0) {
            if (allowOverSold) {
                if (totalRemainQuantity.compareTo(0.0) == 0) {
                    return KtSpuStock(spuId, KtGoodsStockTypeEnum.OVERSTOCK, totalRemainQuantity, totalRemainQuantity)
                } else {
                    return KtSpuStock(spuId, KtGoodsStockTypeEnum.OVERSOLD, totalRemainQuantity, totalRemainQuantity)
                }
            } else {
                return KtSpuStock(spuId, KtGoodsStockTypeEnum.SELL_OUT, 0.0, 0.0)
            }
        }
        // The total is positive here, but every SKU fell below the threshold.
        if (isAllSkuSoldOutSpu && !allowOverSold) {
            return KtSpuStock(spuId, KtGoodsStockTypeEnum.UNDERSTOCK, totalRemainQuantity, totalRemainQuantity)
        }
        return KtSpuStock(spuId, KtGoodsStockTypeEnum.OVERSTOCK, totalRemainQuantity, totalRemainQuantity)
    }

    /**
     * Returns null for invalid combos. On the feature-flag path, it looks up skuDst by the combo's
     * spuId and reports STOP_SALE_TODAY or SELL_OUT. Otherwise it derives how many combos the
     * gift-flagged SKUs can still supply.
     */
    fun calculateComboSpuStock(
        comboSpu: Goods2,
        skuDst: Map<Long, GoodsStock>
    ): SalePlanStock? {
        if (isInvalidCombo(comboSpu)) {
            return null
        }
        val spuId: Long = comboSpu.spuId

        if (StockFlags.isFeatureEnabled()) {
            val goodsSpuStock = skuDst[spuId]
            if (goodsSpuStock == null) {
                return null
            }
            return KtSpuStock(
                spuId = spuId,
                type = if (goodsSpuStock.isSaleStopToday) KtGoodsStockTypeEnum.STOP_SALE_TODAY else KtGoodsStockTypeEnum.SELL_OUT,
                remainQuantity = goodsSpuStock.remainQuantity,
                remainQuantityAllowOversell = null
            )
        }
        val exchangeSku: MutableMap<Long, BigDecimal> = HashMap()
        val comboGroupList: List<ComboSkuGroupConfig>? = comboSpu.skuGroups
        var hasGroupSelectCombo = false
        if (!comboGroupList.isNullOrEmpty()) {
            for (skuGroup in comboGroupList) {
                val skuList: List<GoodsSkuDetail>? = skuGroup.skuList
                if (skuList.isNullOrEmpty()) {
                    continue
                }
                // One select-combo group is enough to switch the final classification to the
                // select-combo rule below.
                if (skuGroup.toKtComboSkuGroupType() == KtComboSkuGroupType.SELECT_COMBO) {
                    hasGroupSelectCombo = true
                }
                for (sku in skuList) {
                    // Only gift-flagged SKUs are collected. Their price amounts are summed
                    // across groups, so a SKU listed with 1 and with 2 needs 3 per combo.
                    if (sku.isGift()) {
                        val skuId: Long = sku.getSkuId()
                        val existing: BigDecimal? = exchangeSku[skuId]
                        val amount = BigDecimal(sku.price)
                        exchangeSku[skuId] = if (existing != null) existing + amount else amount
                    }
                }
            }
        }
        var inventoryQuantity: Double? = null
        var minRemainQuantityByMainAndSideProduct: Double? = null
        var needExchangeButNotOverSaleSkuExist = false
        var needExchangeAndOverSaleSkuExist = false
        // SKUs without stock are skipped. A present SKU stopped for today returns STOP_SALE_TODAY
        // whatever the iteration order, because nothing else leaves this loop early.
        for ((skuId, quantity) in exchangeSku) {
            val skuStock = skuDst[skuId]
            if (skuStock == null) {
                continue
            }

            if (skuStock.isSaleStopToday) {
                return KtSpuStock(spuId, KtGoodsStockTypeEnum.STOP_SALE_TODAY, 0.0, 0.0)
            }

            // A zero amount or an unbounded remainder puts no bound on the combo count.
            if (quantity.compareTo(DecimalConstants.DECIMAL_ZERO) == 0 || skuStock.remainQuantity == null) {
                continue;
            }

            val skuRemainQuantity = skuStock.remainQuantity!!

            val skuRemainQuantityBigDecimal = ofDouble(skuRemainQuantity)
            // The combos one SKU can cover are remainder ÷ amount, rounded down: a remainder of 7
            // with an amount of 3 gives 2.
            val statistics1 = when {
                /**
                 * 余量小于该成分数，肯定不够了， 但如果 可以超售，缺货的规则忽略。
                 */
                skuRemainQuantityBigDecimal < quantity -> {
                    if (skuStock.allowOversold()) {
                        needExchangeAndOverSaleSkuExist = true
                        0
                    } else {
                        needExchangeButNotOverSaleSkuExist = true
                        continue
                    }
                }
                else -> skuRemainQuantityBigDecimal.dividedByRounded(quantity, RoundingMode.DOWN).toInt()
            }
            // The minimum leaves out SKUs that allow overselling, while inventoryQuantity includes
            // them. An SKU covering 4 combos plus a short, oversellable SKU gives an inventory of
            // 0 and a minimum of 4.
            if (!skuStock.allowOversold()) {
                minRemainQuantityByMainAndSideProduct = minRemainQuantityByMainAndSideProduct
                    ?.let { minOf(statistics1.toDouble(), it) }
                    ?: statistics1.toDouble()
            }
            inventoryQuantity = inventoryQuantity
                ?.let { minOf(statistics1.toDouble(), it) }
                ?: statistics1.toDouble()
        }

        // 存在余量不足且不可超售的配料时，套餐按售罄处理
        if (needExchangeButNotOverSaleSkuExist) {
            return KtSpuStock(spuId, KtGoodsStockTypeEnum.SELL_OUT, 0.0, 0.0)
        }
        // Select-combo groups return only a sell-out below the price threshold. Otherwise
        // they return no stock at all.
        if (hasGroupSelectCombo) {
            // A null minimum, meaning no non-oversellable SKU set a bound, also returns null here.
            return if (minRemainQuantityByMainAndSideProduct != null && minRemainQuantityByMainAndSideProduct < comboSpu.price) {
                 KtSpuStock(spuId, KtGoodsStockTypeEnum.SELL_OUT, 0.0, 0.0)
            } else null
        }
        if (minRemainQuantityByMainAndSideProduct != null) {
            // At or below zero, a short SKU that allows overselling turns the result into
            // OVERSTOCK at 0; otherwise it is SELL_OUT.
            if (minRemainQuantityByMainAndSideProduct <= 0.0) {
                return if (needExchangeAndOverSaleSkuExist) {
                     KtSpuStock(spuId, KtGoodsStockTypeEnum.OVERSTOCK, 0.0, 0.0)
                } else {
                     KtSpuStock(spuId, KtGoodsStockTypeEnum.SELL_OUT, 0.0, 0.0)
                }
            }
            // The combo's price is compared to the minimum as the understock threshold: a minimum
            // of 1 against a price of 2 gives UNDERSTOCK.
            if (minRemainQuantityByMainAndSideProduct < comboSpu.price) {
                // 库存不足
                return KtSpuStock(spuId, KtGoodsStockTypeEnum.UNDERSTOCK, inventoryQuantity, minRemainQuantityByMainAndSideProduct)
            } else {
                // A short SKU that allows overselling forces the reported remainder to 0, while
                // the minimum is still reported.
                return KtSpuStock(spuId, KtGoodsStockTypeEnum.OVERSTOCK, if (needExchangeAndOverSaleSkuExist) 0.0 else inventoryQuantity, minRemainQuantityByMainAndSideProduct)
            }
        }
        // With no bound from non-oversellable SKUs, both quantities can be null, for example when
        // the combo has no gift-flagged SKUs.
        return KtSpuStock(spuId, KtGoodsStockTypeEnum.OVERSTOCK, inventoryQuantity, minRemainQuantityByMainAndSideProduct)
    }

    /**
     * A combo is invalid when it is null, has no SKU groups, or has the WAI_MAI publish type. The
     * state is logged at debug level before the check.
     */
    private fun isInvalidCombo(skuSrc: Goods2?): Boolean {
        val skuGroups = skuSrc?.skuGroups
        Logger.d(TAG, "combo spu is null : ${skuSrc == null} " +
                "comboSpu.kComboGroupList.isNullOrEmpty() = ${skuGroups.isNullOrEmpty()} " +
                "comboSpu.kPublishType = ${skuSrc?.publishType}")
        return skuSrc == null
                || skuGroups.isNullOrEmpty()
                || KtGoodsPublishType.WAI_MAI.type == skuSrc.publishType.type
    }

    /**
     * Computes the stock of one SKU by running the full cart deduction on a one-plan map keyed by
     * itemId. The entry is read back under goodsSkuId, so the result is null unless the built
     * stock's skuId equals goodsSkuId.
     */
    fun calculateGoodsStock(
        goodsSkuId: Long,
        planMap: Map<Long, KtGoodsSalePlanTO>?,
        cartGoodsList: List<IGoods>?
    ): GoodsStock? {
        if (planMap.isNullOrEmpty()) return null
        val planTO = planMap[goodsSkuId] ?: return null
        val dst = HashMap<Long, GoodsStock>()
        calculateSkuStocks(mapOf(planTO.itemId to planTO), dst, cartGoodsList)
        return dst[goodsSkuId]
    }
}
