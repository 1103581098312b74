/*
 * Single-method contract that produces a CouponPayNum. BaseCalculator implements it.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.parameter.calculator

import com.sankuai.ng.kmp.groupcoupon.bean.CouponPayNum

interface CouponPayNumCalculator {
    fun calculate(): CouponPayNum
}
