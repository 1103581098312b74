package com.sankuai.ng.kmp.member.consume.third.data.to.req

import kotlinx.serialization.Serializable

/**
 * 三方会员接口所需的订单信息（金额单位：分）
 *
 * @property orderId 订单id
 * @property orderNo 订单号
 * @property businessType 订单业务类型
 * @property amount 订单总额
 * @property receivable 应收
 * @property payed 已付
 * @property skus 订单明细（只带金额的请求为 null）
 * @property discounts 订单优惠（只带金额的请求为 null）
 * @property pays 订单支付
 */
@Serializable
data class OrderInfoTO(
    val orderId: String,
    val orderNo: String,
    val businessType: Int,
    val amount: Long,
    val receivable: Long,
    val payed: Long,
    val skus: List<OrderSkusTO>?,
    val discounts: List<OrderDiscountTO>?,
    val pays: List<OrderPayTO>,
)
