/*
 * Routes incoming socket messages to handlers by message type, and records the connection state
 * reported by socket callbacks. The routing table is built once, when the object first
 * initializes, from the message types that each KtCfnSocketMessageHandlers entry declares.
 * handleMessage looks up the message's msgType in that table and delegates to the matching
 * handler.
 */
package com.sankuai.ng.kmp.business.callnumber.ws

import com.sankuai.ng.kmp.business.callnumber.polling.LoadTradeNoListTask
import com.sankuai.ng.kmp.common.logger.Logger

private const val TAG = "CfnSocketMessages"

object CfnSocketMessages : SocketMessageHandler, SocketStateListener {

    // Maps each non-empty message type to the handler that declares it
    private val handlersByMessageType: Map<String, SocketMessageHandler> = mutableMapOf<String, SocketMessageHandler>().apply {
        for (handlers in KtCfnSocketMessageHandlers.values()) {
            for (messageType in handlers.getMessageTypes()) {
                if (messageType.isNotEmpty()) {
                    // If two handlers declare the same type, the one iterated later overwrites the
                    // earlier entry.
                    this[messageType] = handlers
                }
            }
        }
    }
    private var connected: Boolean? = false
    private val pollingManager = LoadTradeNoListTask()

    override fun handleMessage(message: KtSocketMessage?) {
        if (message == null) return
        // A message whose type has no registered handler is dropped without logging.
        handlersByMessageType[message.msgType]?.handleMessage(message)
    }

    override fun onConnected() {
        Logger.i(TAG, "收到socket链接消息")
        connected = true
    }

    override fun onDisconnected() {
        Logger.i(TAG, "收到socket断开消息")
        connected = false
    }

}
