/*
 * Kotlinx-serializable response with two nullable lists; a list missing from the payload decodes
 * as null.
 */
package com.sankuai.ng.kmp.business.stock.to.resp

import kotlinx.serialization.Serializable

@Serializable
data class KtGetSalePlanSimpleResp(
    var salePlanSimpleList: List<KtSalePlanSimple>? = null,
    var failReasonList: List<KtGetSalePlanFailReason>? = null
)
