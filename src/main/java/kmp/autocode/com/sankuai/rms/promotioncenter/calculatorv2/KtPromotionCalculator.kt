/*
 * Internal pass-through. Both type lists, null included, go unchanged to
 * queryDiscountSharedRelation, and its nullable result is returned as-is. Only this module can
 * call it.
 */
package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2

import com.sankuai.rms.promotioncenter.calculatorv2.PromotionCalculator
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.SharedRelationResult
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType

internal fun PromotionCalculator.kQueryDiscountSharedRelation(
  firstTypes: List<GlobalDiscountType>?,
  secondTypes: List<GlobalDiscountType>?,
): List<SharedRelationResult>? = queryDiscountSharedRelation(firstTypes, secondTypes)
