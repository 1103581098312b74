/*
 * Serializable event description where name and action are required and every other field defaults
 * to an empty string.
 */
package com.sankuai.ng.business.common.mrnbridge.api

import kotlinx.serialization.Serializable

@Serializable
data class RxEventParams(
    var name: String,
    var from: String = "",
    var to: String = "",
    var action: String,
    var subId: String = "",
    var data: String= "",
)
