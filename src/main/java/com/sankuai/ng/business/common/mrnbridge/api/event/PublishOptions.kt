/*
 * Input for RMSEventManager.publish: action becomes the event name, and a null data is sent as an
 * empty string.
 */
package com.sankuai.ng.business.common.mrnbridge.api.event

data class PublishOptions(
    val action: String,
    val data: String?
)
