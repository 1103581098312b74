/*
 * Input for matching: calculation parameters, whether a price element exists, and old-discount
 * data; all fields nullable.
 */
package com.sankuai.ng.kmp.memberconsume.membercalculate.to

import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam

data class MatchParam(
    /**
     * 算价的入参
     */
    val orderCalculateParam: OrderCalculateParam?,
    /**
     * 是否有价格元素
     */

    val havePrice: Boolean?,
    /**
     * 改单品是否匹配老折扣
     */
    val oldDiscountTo: OldDiscountTo?)
