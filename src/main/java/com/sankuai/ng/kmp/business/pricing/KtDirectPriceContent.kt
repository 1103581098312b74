package com.sankuai.ng.kmp.business.pricing

import kotlinx.serialization.Serializable

/**
 * 直接传单品、套餐、加料单品 id
 */
@Serializable
data class KtDirectPriceContent(
    var spuIds: List<Long>? = emptyList(),
    var skuIds: List<Long>? = emptyList(),
    var comboIds: List<Long>? = emptyList(),
    var sideSkuIds: List<Long>? = emptyList()
)
