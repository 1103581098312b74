/*
 * Converts local order business objects into request objects for a third-party member points
 * calculation, and turns the result back into points-redemption info. toOrderInfoTO builds a full
 * order snapshot with goods, discounts and pays, which toCalculateReq wraps together with member
 * and card fields. toCalculateReqFromOrder builds a lighter snapshot directly from a
 * MemberOrderParam. getUnpaidAmount feeds the balance in toRedeemPointsInfo. Conversions that
 * require an order base report its absence as a ThirdMemberException.
 */
package com.sankuai.ng.kmp.member.consume.third.biz.calculate

import com.sankuai.ng.kmp.common.monitor.bean.utils.KtMonitorGsonUtils
import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.ng.kmp.member.consume.third.biz.ThirdMemberException
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.MemberCalculateParam
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.MemberOrderParam
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.params.RedeemPointsInfo
import com.sankuai.ng.kmp.member.consume.third.data.to.req.OrderDiscountTO
import com.sankuai.ng.kmp.member.consume.third.data.to.req.OrderInfoTO
import com.sankuai.ng.kmp.member.consume.third.data.to.req.OrderPayTO
import com.sankuai.ng.kmp.member.consume.third.data.to.req.OrderSkusTO
import com.sankuai.ng.kmp.member.consume.third.data.to.req.ThirdVipMemberCalculateReq
import com.sankuai.ng.kmp.member.consume.third.data.to.ThirdVipMemberCalculateTO
import com.sankuai.sjst.rms.ls.order.bo.Order
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods
import com.sankuai.sjst.rms.ls.order.bo.OrderPay

import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kAmount
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kAttrPrice
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kAttrs
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kBase
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kBusinessType
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kCount
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kDetail
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kDiscountAmount
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kDiscountInfo
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kDiscounts
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kExtra
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kGoods
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kIsCombo
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kIsWeight
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kMode
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kName
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kNo
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kOrderId
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kOrderNo
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kOriginalTotalPrice
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kParentNo
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kPayType
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kPayed
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kPays
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kPrice
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kReceivable
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kSkuId
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kSpuCount
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kSpuId
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kSpuName
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kStatus
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kThirdMemberPrice
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kTotalPrice
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kType
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kWeight

/**
 * 获得订单的未支付金额
 *
 * 应收金额 - 已支付金额
 */
fun Order?.getUnpaidAmount(): Long {
    // Receivable minus paid, taken from the order base: receivable 5000 and paid 2000 give 3000. A
    // null order or a null base both end in the throw below, never in a default value.
    return this?.kBase?.run {
        kReceivable - kPayed
    } ?: throw ThirdMemberException().apply {
        // Only errorMsg is set, so code keeps its default of -1.
        errorMsg = "订单为空或订单参数OrderBase为空！"
    }
}

/**
 * Order -> OrderInfoTO
 */
fun Order.toOrderInfoTO(): OrderInfoTO {
    // Unlike toCalculateReqFromOrder, this function treats a missing base as an error instead of
    // reading it through safe().
    val orderBase =
        kBase ?: throw ThirdMemberException().apply {
            errorMsg = "订单参数OrderBase为空！"
        }
    // Null lists become empty lists, and mapNotNull drops null elements inside them. So the
    // snapshot never carries null entries for goods, discounts or pays.
    return OrderInfoTO(
        kOrderId.safe(),
        orderBase.kOrderNo.safe(),
        orderBase.kBusinessType,
        orderBase.kAmount,
        orderBase.kReceivable,
        orderBase.kPayed,
        kGoods?.mapNotNull { it?.toOrderSkusTO() } ?: emptyList(),
        kDiscounts?.mapNotNull { it?.toOrderDiscountTO() } ?: emptyList(),
        kPays?.mapNotNull { it?.toOrderPayTO() } ?: emptyList(),
    )
}

/**
 * OrderPay -> OrderPayTO
 */
fun OrderPay.toOrderPayTO(): OrderPayTO {
    // Copies pay fields one to one, and only extra passes through safe().
    return OrderPayTO(
        kPayType,
        kStatus,
        kType,
        kPayed,
        kExtra.safe(),
    )
}

/**
 * OrderDiscount -> OrderDiscountTO
 */
fun OrderDiscount.toOrderDiscountTO(): OrderDiscountTO {
    // Discount info, extra and detail pass through safe(). Mode, type, amount and status are
    // copied as they are.
    return OrderDiscountTO(
        kDiscountInfo.safe(),
        kMode,
        kType,
        kDiscountAmount,
        kExtra.safe(),
        kDetail.safe(),
        kStatus,
    )
}

/**
 * OrderGoods -> OrderSkusTO
 */
fun OrderGoods.toOrderSkusTO(): OrderSkusTO {
    // Arguments are positional, so their order must match the OrderSkusTO constructor. The weight
    // flag is sent as 1 or 0. Attributes are sent as a JSON string from KtMonitorGsonUtils, and
    // null attributes are handed to safe().
    return OrderSkusTO(
        kNo.safe(),
        kParentNo.safe(),
        kName.safe(),
        kSpuName.safe(),
        kType,
        kSpuId,
        kSkuId,
        kCount,
        kPrice,
        kTotalPrice,
        kAttrPrice,
        kOriginalTotalPrice,
        kSpuCount,
        kIsCombo,
        kStatus,
        kThirdMemberPrice,
        if (kIsWeight) 1 else 0,
        kWeight,
        kAttrs?.let { KtMonitorGsonUtils.toJson(it) }.safe(),
    )
}

/**
 * MemberCalculateParam -> ThirdVipMemberCalculateReq
 */
fun MemberCalculateParam.toCalculateReq(orderInfo: OrderInfoTO?): ThirdVipMemberCalculateReq {
    // The order snapshot is passed in and may be null, so the caller decides whether to build it
    // with toOrderInfoTO.
    return ThirdVipMemberCalculateReq(
        memberId,
        cardId,
        cardNo,
        orderInfo,
        levelId,
        expectedUsePoints,
        pointNum,
    )
}

/**
 * MemberOrderParam -> ThirdVipMemberCalculateReq
 */
fun MemberOrderParam.toCalculateReqFromOrder(): ThirdVipMemberCalculateReq {
    // Builds the order snapshot with goods and discounts set to null and only pays converted. Base
    // fields are read through ?. and safe() rather than requiring a base.
    return ThirdVipMemberCalculateReq(
        memberId,
        cardId,
        cardNo,
        OrderInfoTO(
            order.kOrderId.safe(),
            order.kBase?.kOrderNo.safe(),
            order.kBase?.kBusinessType.safe(),
            order.kBase?.kAmount.safe(),
            order.kBase?.kReceivable.safe(),
            order.kBase?.kPayed.safe(),
            null,
            null,
            order.kPays?.mapNotNull { it?.toOrderPayTO() } ?: emptyList(),
        ),
        levelId,
        expectedUsePoints,
        pointNum,
    )
}

/**
 * 积分抵扣计算结果：抵扣后需支付 = 订单未付金额 - 积分抵扣金额
 */
fun ThirdVipMemberCalculateTO.toRedeemPointsInfo(applyPointReq: MemberOrderParam): RedeemPointsInfo {
    // The balance is the unpaid amount less the points deduction: unpaid 3000 with
    // redeemPointsAmount 500 gives 2500. getUnpaidAmount throws a ThirdMemberException when the
    // order or its base is null, so this conversion can fail for the same reason.
    return RedeemPointsInfo(
        redeemPointsAmount = redeemPointsAmount.safe(),
        redeemPointsCount = redeemPointsCount.safe(),
        balanceAmount = applyPointReq.order.getUnpaidAmount() - redeemPointsAmount.safe(),
        redeemPoints = redeemPoints,
        maxRedeemCount = maxRedeemCount,
        unavailableReason = pointUnavailableReason
    )
}
