package com.sankuai.ng.kmp.business.callnumber.data.to.req

import kotlinx.serialization.Serializable

/**
 * 叫号请求 DTO：按流水号操作一个订单
 */
@Serializable
data class KtCallOrderRequest(
    val tradeNo: String
)
