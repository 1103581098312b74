package com.sankuai.ng.kmp.member.consume.third.data.to.req

import kotlinx.serialization.Serializable

/**
 * 三方会员接口所需的订单支付项
 *
 * @property payType 支付方式
 * @property status 支付状态
 * @property type 支付类型
 * @property payed 支付金额（分）
 * @property extra 扩展信息
 */
@Serializable
data class OrderPayTO(
    val payType: Int,
    val status: Int,
    val type: Int,
    val payed: Long,
    val extra: String,
)
