package com.sankuai.ng.kmp.business.callnumber.event

import com.sankuai.ng.common.websocket.Message
import com.sankuai.ng.kmp.business.callnumber.ws.KtSocketMessage

/**
 * Arguments are passed by position, so their order must match the KtSocketMessage constructor.
 */
fun Message.toKtCfnMessage(): KtSocketMessage {
  return KtSocketMessage(
    targetDeviceType,
    targetDeviceId,
    includeSelf,
    fromDeviceId,
    fromDeviceType,
    msgType,
    data,
    header,
    poiId,
    msgId,
    originMsgId
  )
}
