package com.sankuai.ng.kmp.business.stock.to.resp

import kotlinx.serialization.Serializable

/**
 * 查询销售计划失败原因，message 为展示给用户的失败说明
 */
@Serializable
data class KtGetSalePlanFailReason(
    var message: String? = null
)
