package com.sankuai.ng.kmp.business.callnumber.event

import com.sankuai.ng.common.websocket.Message
import com.sankuai.ng.kmp.business.callnumber.ws.SocketMessage2

/**
 * Arguments are passed by position, so their order must match the SocketMessage2 constructor.
 */
fun Message.toKtCfnMessage(): SocketMessage2 {
  return SocketMessage2(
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
