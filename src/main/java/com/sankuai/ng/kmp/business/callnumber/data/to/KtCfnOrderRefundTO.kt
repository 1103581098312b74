/*
 * Carries the identifiers of an order refund as a kotlinx-serializable value.
 */
package com.sankuai.ng.kmp.business.callnumber.data.to

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from decoded input become 0 or null.
 */
@Serializable
data class KtCfnOrderRefundTO(

        var channelCode: Int = 0,


val tenantId: String? = null,

        val shopId: String? = null,

        val refundTradeNo: String? = null,

        val tradeNo: String? = null,

val subTradeNo: String? = null,

val operator: String? = null,

        ) {
}
