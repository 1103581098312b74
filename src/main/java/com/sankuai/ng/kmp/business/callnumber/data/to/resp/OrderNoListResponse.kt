/*
 * Serializable holder for a nullable, reassignable list of trade number strings.
 */
package com.sankuai.ng.kmp.business.callnumber.data.to.resp

import kotlinx.serialization.Serializable

@Serializable
data class OrderNoListResponse(
    var tradeNos: List<String>?
)
