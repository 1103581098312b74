package com.sankuai.ng.kmp.business.stock.to.resp

import kotlinx.serialization.Serializable

/**
 * Stock Plan Simple DTO for KMP
 */
@Serializable
data class KtSalePlanSimple(
    var itemId: Long? = null,
    var itemName: String? = null,
    var itemType: Int? = null,
    var status: Boolean = false,
    var remainQuantity: Double? = null,
    var channelCode: Int? = null,
    var scmLinkSwitch: Int? = null,
    var notInAnyMealTime: Boolean = false,
    var planType: Int? = null,
    var onlineSalesId: Long? = null
)
