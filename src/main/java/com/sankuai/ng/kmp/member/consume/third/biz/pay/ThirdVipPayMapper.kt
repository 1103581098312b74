/*
 * Turns the pay parameters into the order service's third-party VIP pay and refund requests. Each
 * refund builder creates a ThirdVipPayBackReq whose coupon list has exactly one entry, so each
 * request carries one discount. The two builders differ in where the order id and version come
 * from: one reads them from the calculate request's order, the other takes them directly.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.pay

import com.sankuai.ng.kmp.common.utils.KtJsonUtil
import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.ng.kmp.member.consume.third.biz.pay.params.CouponApplyParams
import com.sankuai.ng.kmp.member.consume.third.biz.pay.params.OrderDiscountParams
import com.sankuai.ng.kmp.member.consume.third.biz.pay.params.PayContext
import com.sankuai.ng.kmp.member.consume.third.data.to.CouponsInfoTO
import com.sankuai.sjst.rms.ls.order.to.CouponItem
import com.sankuai.sjst.rms.ls.order.to.ThirdCouponBackItem
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayBackReq
import com.sankuai.sjst.rms.ls.order.to.ThirdVipPayReq

import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kOrderId
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kOrderVersion
import kmp.autocode.com.sankuai.sjst.rms.ls.order.to.kCertifyPrice
import kmp.autocode.com.sankuai.sjst.rms.ls.order.to.kCouponId
import kmp.autocode.com.sankuai.sjst.rms.ls.order.to.kCouponInfo
import kmp.autocode.com.sankuai.sjst.rms.ls.order.to.kCouponList
import kmp.autocode.com.sankuai.sjst.rms.ls.order.to.kDiscountNo
import kmp.autocode.com.sankuai.sjst.rms.ls.order.to.kOrder
import kmp.autocode.com.sankuai.sjst.rms.ls.order.to.kOrderId
import kmp.autocode.com.sankuai.sjst.rms.ls.order.to.kOrderVersion
import kmp.autocode.com.sankuai.sjst.rms.ls.order.to.kReason
/**
 * 第三方会员支付 > ThirdVipPayReq
 */
fun CouponApplyParams.toThirdVipPayReq(): ThirdVipPayReq {
    return ThirdVipPayReq().also {
        // The order comes from calReq's calculate parameter, and the coupon list always holds only
        // the one availableCoupon.
        it.kOrder = calReq.orderCalculateParam.getOrder()
        it.kCouponList = listOf(availableCoupon.toCouponItem())
    }
}

/**
 * 第三方券核销信息
 */
fun CouponsInfoTO.toCouponItem(): CouponItem {
    return CouponItem().also {
        it.kCouponId = code
        // The amount is narrowed with toInt() before it becomes the certified price.
        it.kCertifyPrice = discountAmount.toInt()
        // The whole coupon object is serialized to JSON, so all of its fields travel with the
        // item, not only code and amount.
        it.kCouponInfo = KtJsonUtil.toJson(this)
    }
}

/**
 * 优惠退款 > ThirdVipPayBackReq
 */
fun PayContext.toPayBackReq(): ThirdVipPayBackReq {
    return ThirdVipPayBackReq().also {
        // getOrder() is called once for each field; when it yields null the id stays null, while
        // the version goes through safe().
        it.kOrderId = calcReq.orderCalculateParam.getOrder()?.kOrderId //订单id
        it.kOrderVersion = calcReq.orderCalculateParam.getOrder()?.kOrderVersion.safe() //订单版本号
        it.kCouponList = listOf(ThirdCouponBackItem().also { item ->
            item.kDiscountNo = tradeId //优惠单号
            // tradeNo fills the reason field, next to tradeId as the discount number.
            item.kReason = tradeNo //退款原因
        })
    }
}

/**
 * 优惠退款(通过OrderId和OrderVersion) > ThirdVipPayBackReq
 */
fun OrderDiscountParams.toPayBackReqById(): ThirdVipPayBackReq {
    return ThirdVipPayBackReq().also {
        // Values are copied straight from the params with no order lookup, so no calculate request
        // is needed.
        it.kOrderId = this.orderId
        it.kOrderVersion = orderVersion
        it.kCouponList = listOf(ThirdCouponBackItem().also { item ->
            item.kDiscountNo = discountNo //优惠单号
            item.kReason = reason //退款原因
        })
    }
}
