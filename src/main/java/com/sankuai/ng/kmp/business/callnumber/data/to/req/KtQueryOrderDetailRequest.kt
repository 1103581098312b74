package com.sankuai.ng.kmp.business.callnumber.data.to.req

import kotlinx.serialization.Serializable

/**
 * 订单详情请求 DTO
 */
@Serializable
data class KtQueryOrderDetailRequest(
    val tradeNos: List<String>
)
