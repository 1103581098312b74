package com.sankuai.ng.kmp.business.stock.to.resp

import kotlinx.serialization.Serializable

/**
 * 单个菜品的简易沽清设置结果，失败时 failReason 为失败说明
 */
@Serializable
data class KtSimpleSetGoodsSalePlanResult(
    val success: Boolean = false,
    val failReason: String? = null
)
