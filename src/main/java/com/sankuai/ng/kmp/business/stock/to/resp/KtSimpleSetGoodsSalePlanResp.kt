package com.sankuai.ng.kmp.business.stock.to.resp

import kotlinx.serialization.Serializable

/**
 * 单品套餐售卖供应方式调整 响应
 */
@Serializable
data class KtSimpleSetGoodsSalePlanResp(
    val success: Boolean = false,
    val simpleSetResult: List<KtSimpleSetGoodsSalePlanResult>? = null
)
