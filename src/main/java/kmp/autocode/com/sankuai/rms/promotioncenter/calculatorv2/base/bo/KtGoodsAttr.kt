/*
 * Kotlin properties over GoodsAttr fields. Each read and each assignment goes straight to the
 * underlying id, change type or price field, with no conversion or range check.
 */
package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.base.bo

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsAttr

var GoodsAttr.kId: Long
  get() = id
  set(value) { id = value }

var GoodsAttr.kChangeType: Int
  get() = changeType
  set(value) { changeType = value }

/**
 * Prices stay Long in both directions, so no widening or rounding happens here.
 */
var GoodsAttr.kPrice: Long
  get() = price
  set(value) { price = value }

var GoodsAttr.kActualPrice: Long
  get() = actualPrice
  set(value) { actualPrice = value }

var GoodsAttr.kOriginalTotalPrice: Long
  get() = originalTotalPrice
  set(value) { originalTotalPrice = value }

var GoodsAttr.kActualTotalPrice: Long
  get() = actualTotalPrice
  set(value) { actualTotalPrice = value }

var GoodsAttr.kSubTotal: Long
  get() = subTotal
  set(value) { subTotal = value }
