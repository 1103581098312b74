/*
 * Runnable that binds a WaiterVersionWarningHandler to one websocket Message so that handleMessage
 * can defer the work; run only calls the handler's dispatchMessage with that message.
 */
package com.sankuai.erp.waiter.init.update;

import com.sankuai.ng.common.websocket.Message;

class MessageDispatchTask implements Runnable {

    private final WaiterVersionWarningHandler handler;
    private final Message message;

    public MessageDispatchTask(WaiterVersionWarningHandler handler, Message message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void run() {
        handler.dispatchMessage(message);
    }
}
