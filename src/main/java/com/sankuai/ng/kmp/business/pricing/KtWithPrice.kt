package com.sankuai.ng.kmp.business.pricing

import kotlinx.serialization.Serializable

/**
 * 试价结果：售卖价与会员价，单位为分
 */
@Serializable
data class KtWithPrice(
    var price: Long = 0,
    var memberPrice: Long = 0,
)
