package com.sankuai.ng.kmp.member.consume.third.data.to.req

import kotlinx.serialization.Serializable

/**
 * 三方会员接口所需的订单优惠项
 *
 * @property discountInfo 优惠信息
 * @property mode 优惠方式
 * @property type 优惠类型
 * @property discountAmount 优惠金额（分）
 * @property extra 扩展信息
 * @property detail 优惠明细
 * @property status 优惠状态
 */
@Serializable
data class OrderDiscountTO(
    val discountInfo: String,
    val mode: Int,
    val type: Int,
    val discountAmount: Long,
    val extra: String,
    val detail: String,
    val status: Int,
)
