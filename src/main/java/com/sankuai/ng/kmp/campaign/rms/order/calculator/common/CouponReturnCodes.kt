package com.sankuai.ng.kmp.campaign.rms.order.calculator.common

import com.sankuai.sjst.rms.order.calculator.common.CouponReturnCodeEnum

/**
 * Exposes the codes of selected CouponReturnCodeEnum entries.
 */
object CouponReturnCodes {
    /**
     * CouponReturnCodeEnum#COUNT
     */
    val countCode: Int
        get() = CouponReturnCodeEnum.COUNT.code

    /**
     * CouponReturnCodeEnum#TIME
     */
    val timeCode: Int
        get() = CouponReturnCodeEnum.TIME.code
}
