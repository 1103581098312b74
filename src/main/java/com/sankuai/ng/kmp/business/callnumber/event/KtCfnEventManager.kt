/*
 * Connects the local websocket server to the call-number handlers. registerHandlers subscribes
 * each KtCfnSocketMessageHandlers entry to its non-empty message types and adds a listener that
 * forwards connect and disconnect events to CfnSocketMessages. Each incoming message then reaches
 * its handler through dispatchMessage, converted to KtSocketMessage.
 */
package com.sankuai.ng.kmp.business.callnumber.event

import com.sankuai.ng.common.websocket.ConnectionListener
import com.sankuai.ng.common.websocket.Message
import com.sankuai.ng.common.websocket.ServerRegistry
import com.sankuai.ng.kmp.business.callnumber.ws.CfnSocketMessages
import com.sankuai.ng.kmp.business.callnumber.ws.KtCfnSocketMessageHandlers

object KtCfnEventManager {

  private const val TAG = "KtCfnEventManager"

  private val socketListener: ConnectionListener = object : ConnectionListener {

    override fun onSocketConnected() {
      CfnSocketMessages.onConnected()
    }

    override fun onSocketDisConnected() {
      CfnSocketMessages.onDisconnected()
    }

  }

  fun registerHandlers() {

    for (handler in KtCfnSocketMessageHandlers.values()) {
      // one listener per handler, shared by all of its message types
      val messageListener: (Message) -> Unit = { dispatchMessage(handler, it) }
      handler.getMessageTypes().forEach { type ->
        if (type.isNotEmpty()) {
          // When getLocalServer returns null, the subscription is skipped without error.
          ServerRegistry.getInstance().getLocalServer()?.subscribe(type, messageListener)
        }
      }
    }
    // Added once per call, after all subscriptions, and also skipped if there is no local server.
    ServerRegistry.getInstance().getLocalServer()?.addListener(socketListener)
  }

  /**
   * Hands one socket message, converted, to the handler.
   */
  @JvmStatic
  fun dispatchMessage(handler: KtCfnSocketMessageHandlers, message: Message) {
    handler.handleMessage(message.toKtCfnMessage())
  }

}
