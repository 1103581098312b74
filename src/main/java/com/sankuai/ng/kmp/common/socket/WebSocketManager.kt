/*
 * Starts, stops and queries the registry's local socket connection; with no connection, start and
 * stop do nothing and isConnected returns false.
 */
package com.sankuai.ng.kmp.common.socket

import com.sankuai.ng.common.websocket.ServerRegistry
import com.sankuai.ng.common.websocket.SocketConnection
import com.sankuai.ng.kmp.common.utils.safe

object WebSocketManager {
    private val client: SocketConnection? by lazy {
        ServerRegistry.getInstance().localServer
    }

    public fun start() {
        client?.connect()
    }

    public fun stop() {
        client?.disconnect()
    }

    public fun isConnected(): Boolean {
        return client?.isConnected.safe()
    }
}
