package com.sankuai.ng.kmp.business.callnumber.data.to.req

import kotlinx.serialization.Serializable

/**
 * 取餐请求 DTO：按流水号操作一个订单
 */
@Serializable
data class KtPickupOrderRequest(
    val tradeNo: String
)
