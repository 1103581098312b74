/*
 * Input for subscribe: success receives the assigned subId and handle receives each event; both
 * are optional.
 */
package com.sankuai.ng.business.common.mrnbridge.api.event

import com.sankuai.ng.business.common.mrnbridge.api.RxEventParams

data class SubscribeOptions(
    val action: String,
    val success: ((subId: String) -> Unit)?,
    val handle: ((RxEventParams) -> Unit)?
)
