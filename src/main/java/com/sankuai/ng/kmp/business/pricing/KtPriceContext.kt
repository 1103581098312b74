/*
 * Carries a price lookup's inputs as a mutable, serializable data class.
 */
package com.sankuai.ng.kmp.business.pricing

import kotlinx.serialization.Serializable

@Serializable
data class KtPriceContext(
    var priceCategoryCode: Long,
    var priceBusinessType: ULong,
    var time: Long,
)
