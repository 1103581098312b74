/*
 * Reuses NormalGoodsCalculator.calculate unchanged; only the final split between understock and
 * sell-out differs, so equal amounts now count as understock.
 */
package com.sankuai.ng.kmp.business.deal.stock.calculator

import com.sankuai.ng.kmp.business.deal.stock.enums.KtGoodsStockTypeEnum
import java.math.BigDecimal

/**
 * 组合品计算器
 *
 * 与普通商品计算逻辑基本一致，但库存紧张判定使用 >= 而非 >：
 * - 剩余 >= 售罄份数 → UNDERSTOCK
 * - 剩余 < 售罄份数 → SELL_OUT
 */
class ComboGoodsCalculator : NormalGoodsCalculator() {

    override fun classify(quantity: BigDecimal, sellout: BigDecimal): KtGoodsStockTypeEnum {
        // Example: remaining 2 with sellout 2 gives UNDERSTOCK here but SELL_OUT in the parent.
        return if (quantity >= sellout) KtGoodsStockTypeEnum.UNDERSTOCK else KtGoodsStockTypeEnum.SELL_OUT
    }
}
