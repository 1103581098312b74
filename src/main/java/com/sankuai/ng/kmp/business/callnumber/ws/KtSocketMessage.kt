package com.sankuai.ng.kmp.business.callnumber.ws

/**
 * Socket 消息
 */
data class KtSocketMessage(
        val targetDeviceType: Int,
        val targetDeviceId: Int,
        val includeSelf: Boolean,
        val fromDeviceId: Int,
        val fromDeviceType: Int,
        val msgType: String?,
        val data: String?,
        val header: Map<String, kotlin.Any>?,
        val poiId: Int,
        val msgId: String?,
        val originMsgId: String?
)
