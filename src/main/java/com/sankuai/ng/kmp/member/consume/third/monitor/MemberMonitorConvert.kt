/*
 * Extension helpers that turn calculation and payment objects into values for member monitoring
 * records. They read an order id through the nested order, and build KtMemberPayInfoDetail entries
 * that pair a status with a trade number.
 */
package com.sankuai.ng.kmp.member.consume.third.monitor

import com.sankuai.ng.kmp.common.monitor.bean.manage.bean.KtMemberPayInfo
import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.sjst.rms.ls.order.to.CouponResultItem
import com.sankuai.sjst.rms.ls.order.to.ThirdCouponBackResultItem
import com.sankuai.sjst.rms.ls.order.to.VipPayResultItem
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult

import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kOrderId
import kmp.autocode.com.sankuai.sjst.rms.ls.order.to.kDiscountNo
import kmp.autocode.com.sankuai.sjst.rms.ls.order.to.kPayNo
import kmp.autocode.com.sankuai.sjst.rms.ls.order.to.kStatus

/**
 * The order may be null, so the id comes from a safe call and is then passed through safe().
 */
fun OrderCalculateParam.toOrderId() = order?.kOrderId.safe()

fun OrderCalculateResult.toOrderId() = order?.kOrderId.safe()

fun CouponResultItem.toPayInfoDetail() = KtMemberPayInfo.KtMemberPayInfoDetail(kResult = kStatus.safe(), kTradeNo = kDiscountNo.safe())

fun ThirdCouponBackResultItem.toPayInfoDetail() = KtMemberPayInfo.KtMemberPayInfoDetail(kResult = kStatus.safe(), kTradeNo = kDiscountNo.safe())

/**
 * The two coupon variants above use the discount number as the trade number, but a VIP payment
 * uses its pay number.
 */
fun VipPayResultItem.toPayInfoDetail() = KtMemberPayInfo.KtMemberPayInfoDetail(kResult = kStatus.safe(), kTradeNo = kPayNo.safe())
