package com.sankuai.ng.kmp.business.stock.to.req

import kotlinx.serialization.Serializable

/**
 * 查询销售计划的简要请求
 *
 */
@Serializable
data class KtGetSalePlanSimpleReq(
    var  itemIds: Set<Long?>? = null,
    var  itemTypes: List<Int?>? = null,
    var  channelCode: Int? = null,
    var  onlineSalesId: Long? = null,
)
