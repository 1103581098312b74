/*
 * Handles the unbind push. It creates a new AccountIsUnbindEvent, ignoring the message payload,
 * and passes it with the flag true to the ForceOffHandler that ForceOffManager keeps for that
 * event class; when no handler is registered it only logs.
 */
package com.sankuai.ng.account.waiter.socket.handler;

import com.sankuai.ng.account.waiter.forceoff.ForceOffHandler;
import com.sankuai.ng.account.waiter.forceoff.ForceOffManager;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.event.AccountIsUnbindEvent;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;

/**
 * 被解绑的handler
 *
 */

public class UnbindPointHandler implements MessageHandler {

    public static final String TAG = "UnbindPointHandler";

    @Override
    public void handleMessage(Message message) {
        LogHelper.monitor(TAG, "socket-> 收到被解绑消息");
        ForceOffHandler forceOffHandler = ForceOffManager.getInstance().getHandler(AccountIsUnbindEvent.class);
        if (forceOffHandler == null) {
            LogHelper.monitor(TAG, "socket-> 收到被解绑消息 forceOffHandler = null");
            return;
        }
        forceOffHandler.handle(new AccountIsUnbindEvent(),true);

    }
}
