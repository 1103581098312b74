/*
 * Immutable serializable result; page and dealWithRuleList both default to null when absent from
 * input.
 */
package com.sankuai.ng.kmp.groupcoupon.bean

import kotlinx.serialization.Serializable

@Serializable
data class AllDealInfoRes(
    val page: Page? = null,
    val dealWithRuleList: List<DealWithRuleList>? = null,
)
