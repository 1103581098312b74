/*
 * Gives OrderCalculateResult Kotlin properties over its Java getters and setters, so calculation
 * results can be read and written with property syntax. The amount properties pass through safe()
 * and so expose non-null Longs. The order, errorDiscountInfo and apportion properties keep their
 * nullable Java types, so callers must check them for null.
 */
@file:JvmName("OrderCalculateResultKt")

package com.sankuai.ng.kmp.campaign.rms.order.calculator.calculate

import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo
import com.sankuai.sjst.rms.ls.order.bo.Order
import com.sankuai.sjst.rms.order.calculator.bo.OrderApportion
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult

// The Java accessors are called directly because these extensions shadow the synthetic properties.
var OrderCalculateResult.order: Order?
    get() = this.getOrder()
    set(value) { this.setOrder(value) }

var OrderCalculateResult.reductionBasePrice: Long
    get() = this.getReductionBasePrice().safe()
    set(value) { this.setReductionBasePrice(value) }

var OrderCalculateResult.changeOddment: Long
    get() = this.getChangeOddment().safe()
    set(value) { this.setChangeOddment(value) }

var OrderCalculateResult.memberAmount: Long
    get() = this.getMemberAmount().safe()
    set(value) { this.setMemberAmount(value) }

var OrderCalculateResult.goodsAmount: Long
    get() = this.getGoodsAmount().safe()
    set(value) { this.setGoodsAmount(value) }

/**
 * Deprecated because this total does not separate order discounts from dish discounts; the
 * goodsDiscountTotalPrice property below carries the same caveat.
 */
@Deprecated("(不区分订单优惠还是菜品优惠)")
var OrderCalculateResult.orderDiscountTotalPrice: Long
    get() = this.getOrderDiscountTotalPrice().safe()
    set(value) { this.setOrderDiscountTotalPrice(value) }

@Deprecated("(不区分订单优惠还是菜品优惠)")
var OrderCalculateResult.goodsDiscountTotalPrice: Long
    get() = this.getGoodsDiscountTotalPrice().safe()
    set(value) { this.setGoodsDiscountTotalPrice(value) }

var OrderCalculateResult.autoOddmentAmount: Long
    get() = this.getAutoOddmentAmount().safe()
    set(value) { this.setAutoOddmentAmount(value) }

/**
 * Nullable, so a result may carry no conflicting-discount detail; assigning null passes null to
 * the Java setter.
 */
var OrderCalculateResult.errorDiscountInfo: ConflictDiscountDetailInfo?
    get() = this.getErrorDiscountInfo()
    set(value) { this.setErrorDiscountInfo(value) }

/**
 * Holds the OrderApportion whose kServiceFeeApportion extension gives the service-fee share; it
 * may be null, so check it before reading that value.
 */
var OrderCalculateResult.apportion: OrderApportion?
    get() = this.getApportion()
    set(value) { this.setApportion(value) }
