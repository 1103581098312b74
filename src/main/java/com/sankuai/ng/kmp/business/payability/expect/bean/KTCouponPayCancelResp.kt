package com.sankuai.ng.kmp.business.payability.expect.bean

import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelResp
import com.sankuai.sjst.rms.ls.order.to.CouponPayRevoke

/**
 * A member beats an extension, so each this.x here reads the Java property instead of calling
 * these functions. Int? lets an absent version come through as null.
 */
actual fun CouponPayCancelResp.getOrderVersion(): Int? = this.orderVersion

actual fun CouponPayCancelResp.getCouponPayRevoke(): CouponPayRevoke? = this.couponPayRevoke

actual fun CouponPayRevoke.getStatus(): Boolean = this.status

actual fun CouponPayRevoke.getRevokeTime(): Long? = this.revokeTime

actual fun CouponPayRevoke.getRevokeSource(): String? = this.revokeSource
