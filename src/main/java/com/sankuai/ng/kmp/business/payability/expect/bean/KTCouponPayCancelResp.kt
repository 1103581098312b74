/*
 * Exposes the coupon-cancel response's order version and revoke record, and that record's status,
 * time and source, as getter-style functions. Each function returns the underlying member
 * unchanged, with nullable ones passing null through.
 */
package com.sankuai.ng.kmp.business.payability.expect.bean

import com.sankuai.sjst.rms.ls.order.to.CouponPayCancelResp
import com.sankuai.sjst.rms.ls.order.to.CouponPayRevoke

fun CouponPayCancelResp.getOrderVersion(): Int? = this.orderVersion

fun CouponPayCancelResp.getCouponPayRevoke(): CouponPayRevoke? = this.couponPayRevoke

fun CouponPayRevoke.getStatus(): Boolean = this.status

fun CouponPayRevoke.getRevokeTime(): Long? = this.revokeTime

fun CouponPayRevoke.getRevokeSource(): String? = this.revokeSource
