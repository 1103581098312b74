/*
 * Holds seven nullable order values about refunds, call and pickup times and a temporary device.
 */
package com.sankuai.ng.kmp.business.callnumber.data.to

import kotlinx.serialization.Serializable

/**
 * With default Json settings every key must appear, even as null, since no property has a default.
 */
@Serializable
data class KtCfnOrderBaseExtra(
    val allRefund: Int?,
    val callOrderTime: Long?,
    val firstCallOrderTime: Long?,
    val pickupTime: Long?,
    val pickupType: Int?,
    val temporaryDeviceId: Int?,
    val temporaryDeviceType: Int?,
)
