/*
 * Input for unsubscribe; a null subId removes every subscription to the action.
 */
package com.sankuai.ng.business.common.mrnbridge.api.event

data class UnsubscribeOptions(
    val action: String,
    val subId: String?
)
