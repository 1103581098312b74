/*
 * Holds one goods sale plan as serializable data: item identity, plan and status codes, quantity
 * figures and optional time intervals.
 */
package com.sankuai.ng.kmp.business.deal.stock.beans

import kotlinx.serialization.Serializable

/**
 * When decoding, poiId, itemId, itemType, planType and status must be present; every other field
 * may be absent and becomes null.
 */
@Serializable
data class KtGoodsSalePlanTO(
    val id: Long? = null,
    val poiId: Int,
    val itemId: Long,
    val itemType: Int,
    val planType: Int,
    val totalQuantity: Double? = null,
    val remainQuantity: Double? = null,
    val limitQuantity: Double? = null,
    val status: Short,
    val salePlanTimeIntervalTOList: List<KtSalePlanTimeIntervalTO>? = null,
    val itemName: String? = null,
    val syncSellingOff: Short? = null,
    val allowOversold: Int? = null,
    val scmLinkSwitch: Int? = null,
)
