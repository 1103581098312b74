/*
 * Same flow as RemainCountCalculator, but portions are truncated toward zero to whole numbers,
 * e.g. 7 / 2 gives 3 and -3 / 2 gives -1.
 */
package com.sankuai.ng.kmp.business.deal.stock.calculator

import com.sankuai.ng.kmp.common.math.dividedByRoundedScale
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 组合品剩余可售数量计算器
 *
 * 继承自 RemainCountCalculator，重写除法为向下取整保留0位小数
 * （如 3 / 2 = 1）
 */
class RemainCountComboCalculator : RemainCountCalculator() {

    override fun divideRoundingDown(remainQuantity: BigDecimal, will: BigDecimal): BigDecimal {
        return remainQuantity.dividedByRoundedScale(will, RoundingMode.DOWN, 0)
    }
}
