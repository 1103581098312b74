/*
 * Builds StockMatrix objects that hold one StockMatrixItem per SKU, either from a StockQuery or
 * from an ordered IGoods line. buildByType picks a builder by KtStockType, and the query builders
 * for SPUs and combos look up configuration through ConfigProviders. buildForGoods and
 * buildFromGoods send combos that are not inner dishes down a combo path that walks the component
 * goods and their side goods; every other goods line gets a single-goods path. The fixed-combo
 * path reuses the combo-state builder and merges its gift-SKU items into the result. Every call
 * creates and returns a new matrix; the builders keep no shared mutable state.
 */
package com.sankuai.ng.kmp.business.deal.stock.request

import com.sankuai.ng.config.sdk.goods.ComboSkuGroupConfig
import com.sankuai.ng.config.sdk.goods.Goods2
import com.sankuai.ng.config.sdk.goods.GoodsSkuDetail
import com.sankuai.ng.config.sdk.goods.GoodsSpu
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods
import com.sankuai.ng.kmp.business.deal.stock.beans.StockQuery
import com.sankuai.ng.kmp.business.deal.stock.enums.KtStockType
import com.sankuai.ng.kmp.business.deal.stock.matrix.StockMatrix
import com.sankuai.ng.kmp.business.deal.stock.matrix.StockMatrixItem
import com.sankuai.ng.kmp.common.config.ConfigProviders
import com.sankuai.ng.kmp.common.config.id
import com.sankuai.ng.kmp.common.config.skuGroups
import com.sankuai.ng.kmp.common.config.skuList
import com.sankuai.ng.kmp.common.config.specs
import com.sankuai.ng.kmp.common.config.price
import com.sankuai.ng.kmp.common.config.isGift
import com.sankuai.ng.kmp.common.config.skuId
import com.sankuai.ng.kmp.common.math.DecimalConstants
import com.sankuai.ng.kmp.common.math.ofDouble
import com.sankuai.ng.kmp.common.math.times
import java.math.BigDecimal
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kGetComboGoodsList
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kGetCount
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kGetEnclosingGoods
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kGetSideGoodsList
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kGetSkuId
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kGetWeight
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kIsCombo
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kIsInnerDish
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kIsWeight

/**
 * 库存矩阵构建器，在原始数据的基础上生成库存矩阵
 *
 */
class StockMatrixBuilder {
    companion object {

        const val TAG = "KtStockMatrixBuilder"
        /**
         * Default fourth argument of StockMatrixItem, used whenever a query gives no epsilon of
         * its own.
         */
        private val EPSILON: BigDecimal = ofDouble(0.001)

        /**
         * Returns null for any type not listed, so callers must handle a missing matrix.
         */
        fun buildByType(param: StockQuery): StockMatrix? {
            return when (param.type) {
                KtStockType.SKU, KtStockType.COMBO_INNER, KtStockType.METHOD -> buildFromCount(param)
                KtStockType.FIX_COMBO_STATE, KtStockType.SELECTABLE_COMBO_STATE -> buildComboStateMatrix(param)
                KtStockType.SPU -> buildSpuMatrix(param)
                KtStockType.COMBO_SPU -> buildComboSpu(param)
                else -> null
            }
        }

        /**
         * Yields a single item for the query's SKU, and a missing target count falls back to one.
         */
        fun buildComboSpu(param: StockQuery): StockMatrix {
            val res = StockMatrix()
            val skuId: Long = param.skuId
            res.addItem(StockMatrixItem(skuId, param.targetCount ?: DecimalConstants.one, DecimalConstants.one, EPSILON))
            return res
        }

        /**
         * 根据商品和目标数量构建库存矩阵
         */
        fun buildForGoods(goods: IGoods, targetCount: BigDecimal, byCount: Boolean): StockMatrix? {
            // A zero or negative target count yields null before any goods data is read.
            if (targetCount.compareTo(DecimalConstants.zero) <= 0) {
                return null
            }
            // Only combos that are not inner dishes are treated as a whole combo; an inner dish
            // that is itself a combo is handled like a single goods.
            return if (goods.kIsCombo() && !goods.kIsInnerDish()) {
                buildFixedComboMatrix(goods, targetCount, byCount)
            } else {
                buildWithTargetCount(goods, targetCount, byCount)
            }
        }

        /**
         * 按单份商品的需求构建库存矩阵
         */
        fun buildFromGoods(goods: IGoods): StockMatrix? {
            // Uses the same combo test as buildForGoods, but both branches describe one unit of
            // the goods rather than a target quantity.
            return if (goods.kIsCombo() && !goods.kIsInnerDish()) {
                buildComboMatrix(goods)
            } else {
                buildSingleMatrix(goods)
            }
        }

        private fun buildComboMatrix(goods: IGoods): StockMatrix? {
            // A combo without a component list yields null rather than an empty matrix.
            val comboGoodsList = goods.kGetComboGoodsList() ?: return null

            val matrix = StockMatrix()
            // The combo's own SKU gets one unit, and each component follows with its own per-combo
            // quantity.
            matrix.addItem(StockMatrixItem(goods.kGetSkuId(), DecimalConstants.zero, DecimalConstants.one, EPSILON))

            for (g in comboGoodsList) {
                if (g == null) continue

                // Weighed components contribute their weight and the others their piece count. For
                // example, a component weighing 0.5 gives 0.5, while one counted as 2 gives 2.
                val count = if (g.kIsWeight()) {
                    ofDouble(g.kGetWeight())
                } else {
                    BigDecimal(g.kGetCount())
                }
                matrix.addItem(StockMatrixItem(g.kGetSkuId(), DecimalConstants.zero, count, EPSILON))

                val sideGoodsList = g.kGetSideGoodsList()
                // A component with no side goods list skips to the next component.
                for (side in sideGoodsList ?: continue) {
                    if (side == null) continue
                    matrix.addItem(StockMatrixItem(
                        side.kGetSkuId(),
                        DecimalConstants.zero,
                        BigDecimal(side.kGetCount()),
                        EPSILON
                    ))
                }
            }

            return matrix
        }

        private fun buildSingleMatrix(goods: IGoods): StockMatrix {
            val matrix = StockMatrix()
            matrix.addItem(StockMatrixItem(goods.kGetSkuId(), DecimalConstants.zero, DecimalConstants.one, EPSILON))

            // A weighed goods line that is not a combo gets only its own SKU, with no side goods.
            if (goods.kIsWeight() && !goods.kIsCombo()) {
                return matrix
            }

            goods.kGetSideGoodsList()?.forEach { side ->
                if (side == null) return@forEach
                // The side quantity per unit is the side count divided by the goods count in whole
                // numbers. For example, a side count of 4 on a goods count of 2 gives 2 per unit.
                matrix.addItem(StockMatrixItem(
                    side.kGetSkuId(),
                    DecimalConstants.zero,
                    BigDecimal(side.kGetCount() / goods.kGetCount()),
                    EPSILON
                ))
            }

            return matrix
        }

        private fun buildWithTargetCount(goods: IGoods, targetCount: BigDecimal, byCount: Boolean): StockMatrix? {
            if (targetCount.compareTo(DecimalConstants.zero) <= 0) {
                return null
            }

            // Nesting inside outer combos scales the demand. For example, a target of 2 inside a
            // combo ordered 3 times gives a final count of 6.
            val comboMultiplier: Int = getComboMultiplier(goods)
            val multiplier = BigDecimal(comboMultiplier)
            val finalCount = if (multiplier != DecimalConstants.one) {
                targetCount * multiplier
            } else {
                targetCount
            }

            val matrix = StockMatrix()
            // With byCount, the second argument carries the goods line's own count, or its weight
            // for weighed goods. Otherwise it is zero.
            val goodsItemPrice: BigDecimal = if (byCount) {
                if (goods.kIsWeight()) {
                    ofDouble(goods.kGetWeight())
                } else {
                    BigDecimal(goods.kGetCount())
                }
            } else {
                DecimalConstants.zero
            }
            matrix.addItem(StockMatrixItem(goods.kGetSkuId(), goodsItemPrice, finalCount, EPSILON))

            // Weighed goods stop here, so their side goods are never added.
            if (goods.kIsWeight()) {
                return matrix
            }

            goods.kGetSideGoodsList()?.forEach { sideItem ->
                if (sideItem == null) return@forEach
                val sideItemPrice: BigDecimal =
                    if (byCount) BigDecimal(sideItem.kGetCount()) * multiplier else DecimalConstants.zero
                matrix.addItem(StockMatrixItem(
                    sideItem.kGetSkuId(),
                    sideItemPrice,
                    BigDecimal(sideItem.kGetCount() / goods.kGetCount()) * finalCount,
                    EPSILON
                ))
            }

            return matrix
        }

        private fun buildFixedComboMatrix(goods: IGoods, targetCount: BigDecimal, byCount: Boolean): StockMatrix? {
            val skuId = goods.kGetSkuId()
            val comboGoodsList = goods.kGetComboGoodsList() ?: return null

            // The combo-state matrix is built with a zero target, so its items get no reduce
            // value.
            val stockMatrix: StockMatrix? = buildComboStateMatrix(
                StockQuery(
                    KtStockType.FIX_COMBO_STATE, skuId, DecimalConstants.zero, DecimalConstants.zero
                )
            )
            // 将 will 全转到 sellout 上
            stockMatrix?.items?.values?.forEach { item ->
                    item.sellout = item.will
                    item.will = DecimalConstants.zero
            }

            val matrix = StockMatrix()
            var comboCount = DecimalConstants.zero
            // comboCount stays zero unless byCount is set, and every component and side second
            // argument below is scaled by it.
            if (byCount) {
                comboCount = BigDecimal(goods.kGetCount())
            }
            matrix.addItem(StockMatrixItem(goods.kGetSkuId(), comboCount, targetCount, EPSILON))

            for (g in comboGoodsList) {
                if (g == null) continue
                var itemCount = DecimalConstants.zero
                if (byCount) {
                    val count = if (g.kIsWeight()) {
                        ofDouble(g.kGetWeight())
                    } else {
                        BigDecimal(g.kGetCount())
                    }
                    itemCount = count * comboCount
                }
                val count = if (g.kIsWeight()) {
                    ofDouble(g.kGetWeight())
                } else {
                    BigDecimal(g.kGetCount())
                }
                // Component items use zero as their epsilon, while the combo's own item uses
                // EPSILON. Each needs targetCount × its per-combo count or weight. For example, a
                // target of 3 combos with a component count of 2 gives 6.
                matrix.addItem(StockMatrixItem(g.kGetSkuId(), itemCount, targetCount * count, DecimalConstants.zero))

                val sideGoodsList = g.kGetSideGoodsList()
                for (side in sideGoodsList ?: continue) {
                    if (side == null) continue
                    itemCount = DecimalConstants.zero
                    if (byCount) {
                        itemCount = BigDecimal(side.kGetCount()) * comboCount
                    }
                    matrix.addItem(StockMatrixItem(
                        side.kGetSkuId(),
                        itemCount,
                        targetCount * BigDecimal(side.kGetCount()),
                        DecimalConstants.zero
                    ))
                }
            }

            // The merge runs after all component and side items are added, and is skipped when the
            // combo has no configured state.
            stockMatrix?.let { matrix.mergeFrom(it) }

            return matrix
        }

        /**
         * 外层非内嵌套餐份数的乘积
         */
        private fun getComboMultiplier(goods: IGoods): Int {
            // Starts at one, so goods outside any combo get a multiplier of 1 and their target
            // count is left unchanged.
            var res = 1
            var parent: IGoods? = goods.kGetEnclosingGoods()
            while (parent != null) {
                // Only enclosing combos that are not inner dishes multiply the result. For
                // example, two such levels counted 2 and 3 give 6.
                if (parent.kIsCombo() && !parent.kIsInnerDish()) {
                    res *= parent.kGetCount()
                }
                parent = parent.kGetEnclosingGoods()
            }
            return res
        }

        private fun buildFromCount(param: StockQuery): StockMatrix? {
            // The query must carry a target count, and the SKU's single item uses it as is.
            val targetCount = param.targetCount ?: return null
            val matrix = StockMatrix()
            val skuId: Long = param.skuId
            // The query's epsilon overrides the default EPSILON when one is given.
            val epsilon = param.epsilon ?: EPSILON
            matrix.addItem(StockMatrixItem(skuId, DecimalConstants.zero, targetCount, epsilon))
            return matrix
        }

        private fun buildSpuMatrix(param: StockQuery): StockMatrix? {
            val targetCount = param.targetCount ?: return null
            var matrix: StockMatrix? = null
            // Resolves the query's SKU id to its SPU. A missing SPU or SKU list yields null.
            val spu: GoodsSpu = ConfigProviders.getGoodsConfigProvider().getGoodsSpu(param.skuId) ?: return null
            for (detail in spu.skus ?: return null) {
                // The matrix is created lazily, so an SPU with an empty SKU list also yields null.
                if (matrix == null) {
                    matrix = StockMatrix()
                }
                // Every SKU of the SPU gets the same target count, and its second argument is
                // taken from the query's epsilon, defaulting to one.
                matrix.addItem(StockMatrixItem(detail.id, param.epsilon ?: DecimalConstants.one, targetCount, EPSILON))
            }
            return matrix
        }

        private fun buildComboStateMatrix(param: StockQuery): StockMatrix? {
            val skuId: Long = param.skuId
            val combo: Goods2? = ConfigProviders.getGoodsConfigProvider().getComboSpu(skuId)
            // A missing combo or group list yields null, while a group without a SKU list is only
            // skipped.
            val groups: List<ComboSkuGroupConfig>? = (combo ?: return null).skuGroups
            if (groups == null) return null
            val matrix = StockMatrix()
            // The combo SKU itself is always added with one unit before its gift SKUs.
            matrix.addItem(StockMatrixItem(skuId, DecimalConstants.zero, DecimalConstants.one, EPSILON))
            for (g in groups) {
                val skuList: List<GoodsSkuDetail>? = g.skuList
                if (skuList == null) continue
                for (sku in skuList) {
                    // Only gift SKUs enter the matrix, and each uses its configured price as the
                    // third argument.
                    if (!sku.isGift) continue
                    val epsilon = param.epsilon ?: EPSILON
                    matrix.addItem(StockMatrixItem(
                        sku.skuId,
                        DecimalConstants.zero,
                        BigDecimal(sku.price),
                        epsilon
                    ))
                }
            }
            val inputReduce: BigDecimal? = param.targetCount
            // A positive target count is copied into reduce on every item, including the combo's
            // own. A null, zero or negative target leaves reduce untouched.
            if (inputReduce != null && inputReduce.compareTo(DecimalConstants.zero) > 0) {
                for (item in matrix.items.values) {
                    item.reduce = inputReduce
                }
            }
            return matrix
        }

    }
}
