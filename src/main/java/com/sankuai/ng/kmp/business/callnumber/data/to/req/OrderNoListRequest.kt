package com.sankuai.ng.kmp.business.callnumber.data.to.req

import kotlinx.serialization.Serializable

/**
 * 订单号列表请求，timeSpan 缺省为 10
 */
@Serializable
data class OrderNoListRequest(
    val timeSpan: Int = 10,
)
