/*
 * Adds read-only extension accessors over the coupon payment response. They cover its exception
 * code, its discount-conflict flag, and its recombination details with fully and partly
 * unavailable discount lists. They also cover its conflicting pays and its per-coupon info, whose
 * pay status gets an accessor as well. Each body reads the same-named member, so every value, null
 * included, comes back unchanged.
 */
package com.sankuai.ng.kmp.business.payability.expect.bean

import com.sankuai.sjst.rms.ls.order.bo.OrderPay
import com.sankuai.sjst.rms.ls.order.to.CouponBaseTO
import com.sankuai.sjst.rms.ls.order.to.CouponPayRespV2
import com.sankuai.sjst.rms.ls.order.to.DiscountRecombination

val CouponPayRespV2.exceptionCode: Int
    get() = this.exceptionCode
/**
 * Function rather than property form, so it is called as hasDiscountConflict().
 */
fun CouponPayRespV2.hasDiscountConflict(): Boolean = this.hasDiscountConflict
val CouponPayRespV2.discountRecombination: DiscountRecombination?
    get() = this.discountRecombination
val DiscountRecombination.unavailableDiscountList: List<String>?
    get() = this.unavailableDiscountList
val DiscountRecombination.partUnavailableDiscountList: List<String>?
    get() = this.partUnavailableDiscountList
val CouponPayRespV2.conflictPays: MutableList<OrderPay>?
    get() = this.conflictPays
val CouponPayRespV2.couponInfoList: MutableList<CouponBaseTO>?
    get() = this.couponInfoList
val CouponBaseTO.payStatus: Int
    get() = this.payStatus
