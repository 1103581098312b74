package com.sankuai.ng.kmp.member.consume.third.data.to

import kotlinx.serialization.Serializable

/**
 * 三方会员券信息
 *
 * @property code 券码
 * @property title 券名称
 * @property condition 使用条件说明
 * @property context 券描述
 * @property beginAt 有效期开始
 * @property endAt 有效期结束
 * @property status 券状态
 * @property discountAmount 抵扣金额（分）
 */
@Serializable
data class CouponsInfoTO(
    val code: String = "",
    val title: String? = null,
    val condition: String? = null,
    val context: String? = null,
    val beginAt: String? = null,
    val endAt: String? = null,
    val status: Int = 0,
    val discountAmount: Long = 0
)
