package com.sankuai.ng.kmp.business.callnumber.data.to.req

import kotlinx.serialization.Serializable

/**
 * 订单搜索请求 DTO
 * 字段规格：searchKey 可空，但序列化时必须出现
 */
@Serializable
data class KtQueryOrderRequest(
    val orderType: Int,
    val searchKey: String?
)
