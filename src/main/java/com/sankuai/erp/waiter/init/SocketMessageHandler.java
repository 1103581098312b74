/*
 * A MessageHandler that passes each WebSocket message to its SocketInit's handleFallbackMessage.
 */
package com.sankuai.erp.waiter.init;

import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;

class SocketMessageHandler implements MessageHandler {

    private final SocketInit socketInit;

    public SocketMessageHandler(SocketInit socketInit) {
        this.socketInit = socketInit;
    }

    @Override
    public void handleMessage(Message message) {
        socketInit.handleFallbackMessage(message);
    }
}
