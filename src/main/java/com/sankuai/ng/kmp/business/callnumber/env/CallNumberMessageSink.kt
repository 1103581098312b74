/*
 * Internal outlet for call-number events: resetting, reporting a called order, and forwarding a
 * message to the TV side.
 */
package com.sankuai.ng.kmp.business.callnumber.env

import com.sankuai.ng.kmp.business.callnumber.data.to.KtCfnOrder
import com.sankuai.ng.kmp.business.callnumber.env.data.to.KtSendTvCallNumberMsg

/**
 * 触发事件用的接口
 */
internal interface CallNumberMessageSink {

    fun reset()

    fun onOrderCalled(order: KtCfnOrder)

    fun sendToTv(msg: KtSendTvCallNumberMsg)
}
