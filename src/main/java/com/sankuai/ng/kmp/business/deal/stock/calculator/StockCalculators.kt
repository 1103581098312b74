/*
 * Chooses a calculator and a merger for a stock query or a goods item, then builds a stock matrix
 * for it. The calculator runs on each matrix item against the per-SKU stock map, and the merger
 * combines the non-null results into one StockResult. Every calculator and merger is a
 * module-level instance created once and shared by all calls. Whenever the matrix builder returns
 * null, the entry point returns StockResult.empty() without calling a calculator or merger.
 */
package com.sankuai.ng.kmp.business.deal.stock.calculator

import com.sankuai.ng.config.sdk.goods.Goods2
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods
import com.sankuai.ng.kmp.business.deal.stock.beans.GoodsStock
import com.sankuai.ng.kmp.business.deal.stock.beans.StockQuery
import com.sankuai.ng.kmp.business.deal.stock.beans.StockResult
import com.sankuai.ng.kmp.business.deal.stock.enums.KtStockType
import com.sankuai.ng.kmp.business.deal.stock.matrix.StockMatrix
import com.sankuai.ng.kmp.business.deal.stock.merge.MinStockMerger
import com.sankuai.ng.kmp.business.deal.stock.merge.RangeStockMerger
import com.sankuai.ng.kmp.business.deal.stock.merge.StatusStockMerger
import com.sankuai.ng.kmp.business.deal.stock.merge.StockMerger
import com.sankuai.ng.kmp.business.deal.stock.merge.SumStockMerger
import com.sankuai.ng.kmp.business.deal.stock.request.StockMatrixBuilder
import com.sankuai.ng.kmp.common.config.ConfigProviders
import com.sankuai.ng.kmp.common.config.KtComboSkuGroupType
import com.sankuai.ng.kmp.common.config.skuGroups
import com.sankuai.ng.kmp.common.config.toKtComboSkuGroupType
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kIsCombo
import kmp.autocode.com.sankuai.ng.deal.data.sdk.bean.goods.kIsInnerDish
import java.math.BigDecimal

/**
 * Each getter below returns the same instance on every call, so every query reuses these
 * calculators and mergers.
 */
private val comboCalculator = StockCountCalculator()

fun getComboCalculator(): StockCalculator = comboCalculator

private val methodCalculator = StopSaleCalculator()

fun getMethodCalculator(): StockCalculator = methodCalculator

private val comboSkuCalculator = RemainCountComboCalculator()

fun getComboSkuCalculator(): StockCalculator = comboSkuCalculator

private val simpleCalculator = RemainCountCalculator()

fun getSimpleCalculator(): StockCalculator = simpleCalculator

private val defaultMerger = SumStockMerger()

fun getDefaultMerger(): StockMerger = defaultMerger

private val methodMerger = MinStockMerger()

fun getMethodMerger(): StockMerger = methodMerger

private val fixComboMerger = RangeStockMerger()

fun getFixComboMerger(): StockMerger = fixComboMerger

private val selectComboMerger = StatusStockMerger()

fun getSelectComboMerger(): StockMerger = selectComboMerger

class StockCalculators {
    companion object {

        fun calculateQuery(checkParam: StockQuery, skuInfo: Map<Long, GoodsStock>): StockResult {
            // Only METHOD uses the method calculator here, and every other type, SPU included,
            // uses the combo calculator, which differs from calculate(StockQuery).
            val calculator = if (checkParam.type == KtStockType.METHOD) getMethodCalculator() else getComboCalculator()
            val matrix = StockMatrixBuilder.buildByType(checkParam) ?: return StockResult.empty()
            // The merger depends on the combo SPU config looked up by goods id, which may be null;
            // see resolveMerger.
            val merger = resolveMerger(checkParam, ConfigProviders.getGoodsConfigProvider().getComboSpu(checkParam.goodsId))
            return calculateMatrix(matrix, calculator, merger, skuInfo)
        }

        fun calculate(goods: IGoods, diffCount: BigDecimal, skuInfo: Map<Long, GoodsStock>): StockResult {
            // The third argument is fixed to false, and the method merger is always used with the
            // combo calculator, whatever the goods type.
            val matrix = StockMatrixBuilder.buildForGoods(goods, diffCount, false) ?: return StockResult.empty()
            val merger = getMethodMerger()
            return calculateMatrix(matrix, getComboCalculator(), merger, skuInfo)
        }

        fun calculate(checkParam: StockQuery, skuInfo: Map<Long, GoodsStock>): StockResult {
            val matrix = StockMatrixBuilder.buildByType(checkParam) ?: return StockResult.empty()
            // The merger and calculator are chosen separately from the same type: FIX_COMBO_STATE
            // gets the range merger and the combo-SKU calculator, METHOD gets the min merger and
            // the method calculator, and any unlisted type gets the sum merger and the simple
            // calculator.
            val merger = when (checkParam.type) {
                KtStockType.FIX_COMBO_STATE -> getFixComboMerger()
                KtStockType.SELECTABLE_COMBO_STATE -> getSelectComboMerger()
                KtStockType.METHOD -> getMethodMerger()
                else -> getDefaultMerger()
            }
            val calculator = when (checkParam.type) {
                KtStockType.FIX_COMBO_STATE, KtStockType.SELECTABLE_COMBO_STATE -> getComboSkuCalculator()
                KtStockType.METHOD -> getMethodCalculator()
                else -> getSimpleCalculator()
            }
            return calculateMatrix(matrix, calculator, merger, skuInfo)
        }

        /**
         * Only SPU queries vary: with no config they get the sum merger, with any select-combo SKU
         * group the status merger, and otherwise the min merger. Every non-SPU type gets the min
         * merger.
         */
        private fun resolveMerger(query: StockQuery, goodsConfig: Goods2?): StockMerger {
            if (query.type == KtStockType.SPU) {
                return if (goodsConfig == null) {
                    getDefaultMerger()
                } else if (hasSelectCombo(goodsConfig)) {
                    getSelectComboMerger()
                } else {
                    getMethodMerger()
                }
            }
            return getMethodMerger()
        }

        private fun hasSelectCombo(goods: Goods2): Boolean {
            // A null or empty group list counts as having no select combo.
            val groups = goods.skuGroups ?: return false
            if (groups.isEmpty()) return false
            return groups.any { it.toKtComboSkuGroupType() == KtComboSkuGroupType.SELECT_COMBO }
        }

        fun calculateGoods(goods: IGoods, skuInfo: Map<Long, GoodsStock>): StockResult {
            val matrix = StockMatrixBuilder.buildFromGoods(goods) ?: return StockResult.empty()
            val merger = getMethodMerger()
            // Combo goods that are not inner dishes use the combo-SKU calculator, while inner
            // dishes and non-combo goods use the simple calculator.
            val calculator = if (goods.kIsCombo() && !goods.kIsInnerDish()) {
                getComboSkuCalculator()
            } else {
                getSimpleCalculator()
            }
            return calculateMatrix(matrix, calculator, merger, skuInfo)
        }

        private fun calculateMatrix(
            matrix: StockMatrix,
            calculator: StockCalculator,
            merger: StockMerger,
            skuInfo: Map<Long, GoodsStock>
        ): StockResult {
            // Items whose calculator result is null are dropped, so the merger sees only non-null
            // results and may receive an empty list.
            val results = matrix.items.values.mapNotNull {
                calculator.calculate(it, skuInfo)
            }
            return merger.merge(results)
        }
    }
}
