/*
 * Serializable response whose detail list defaults to empty when the field is absent.
 */
package com.sankuai.ng.kmp.business.deal.stock.beans

import kotlinx.serialization.Serializable

@Serializable
data class KtGoodsSalePlanResp(
    val goodsSalePlanDetailsList: MutableList<KtGoodsSalePlanTO> = mutableListOf(),
)
