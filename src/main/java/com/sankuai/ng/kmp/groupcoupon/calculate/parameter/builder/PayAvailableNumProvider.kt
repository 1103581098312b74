/*
 * Contract for builders that supply the VoucherPayAvailableNumParm used to compute how many
 * coupons can be paid.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.parameter.builder

import com.sankuai.sjst.rms.ls.order.common.VoucherPayAvailableNumParm

interface PayAvailableNumProvider {
    fun getPayAvailableNumParm(): VoucherPayAvailableNumParm
}
