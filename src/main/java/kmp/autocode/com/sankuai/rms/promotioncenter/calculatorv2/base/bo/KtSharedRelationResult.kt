package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.base.bo

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.SharedRelationResult
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType

// Each call inside resolves to the Java member, exposing it as a non-null type.
fun SharedRelationResult.getType(): GlobalDiscountType = this.getType()

/**
 * The list functions are declared as non-null lists of GlobalDiscountType, so callers skip null
 * checks on the result.
 */
fun SharedRelationResult.getOrderUniqueList(): List<GlobalDiscountType> = this.getOrderUniqueList()

fun SharedRelationResult.getGoodsUniqueList(): List<GlobalDiscountType> = this.getGoodsUniqueList()

fun SharedRelationResult.getCoexistList(): List<GlobalDiscountType> = this.getCoexistList()
