package com.sankuai.ng.kmp.business.callnumber.data.to.resp

import com.sankuai.ng.kmp.business.callnumber.data.to.KtCfnOrder
import kotlinx.serialization.Serializable

/**
 * 订单信息查询响应
 */
@Serializable
data class KtQueryOrderResponse(
    val orderDTOs: List<KtCfnOrder>?
)
