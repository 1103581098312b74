/*
 * Serializable outcome of a price lookup, with prices held in maps keyed by Long.
 */
package com.sankuai.ng.kmp.business.pricing

import kotlinx.serialization.Serializable

/**
 * The three price maps default to empty, so callers and decoded input may leave them out.
 */
@Serializable
data class KtPriceResult(
    var success: Boolean,
    var msg: String?,
    var priceCategoryType: Long,
    var skuPriceMap: Map<Long, KtWithPrice> = mapOf(),
    var comboPriceMap: Map<Long, KtWithPrice> = mapOf(),
    var sidePriceMap: Map<Long, KtWithPrice> = mapOf(),
)
