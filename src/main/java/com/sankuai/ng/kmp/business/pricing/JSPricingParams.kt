package com.sankuai.ng.kmp.business.pricing

import kotlinx.serialization.Serializable

/**
 * Kmp 试价 入参
 */
@Serializable
class JSPricingParams(val context: KtPriceContext, var content: KtDirectPriceContent?)
