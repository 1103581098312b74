/*
 * Returns whatever PromotionCalculator.getInstance() gives on each call, and keeps no reference
 * itself.
 */
package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2

import com.sankuai.rms.promotioncenter.calculatorv2.PromotionCalculator

internal object PromotionCalculatorHolder {
  internal fun getCalculator(): PromotionCalculator = PromotionCalculator.getInstance()
}
