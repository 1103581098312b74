/*
 * Turns a logout push into a new AccountIsLogoutEvent, ignoring the message payload, and passes it
 * with the flag true to the ForceOffHandler that ForceOffManager keeps for that event class.
 * Without such a handler it only logs.
 */
package com.sankuai.ng.account.waiter.socket.handler;

import com.sankuai.ng.account.waiter.forceoff.ForceOffHandler;
import com.sankuai.ng.account.waiter.forceoff.ForceOffManager;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.event.AccountIsLogoutEvent;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;

public class LogoutPointHandler implements MessageHandler {

    public static final String TAG = "LogoutPointHandler";

    @Override
    public void handleMessage(Message message) {
        LogHelper.monitor(TAG, "socket-> 收到被登出消息");
        ForceOffHandler forceOffHandler = ForceOffManager.getInstance().getHandler(AccountIsLogoutEvent.class);
        if (forceOffHandler == null) {
            LogHelper.monitor(TAG, "socket-> 收到被登出消息 forceOffHandler = null");
            return;
        }
        forceOffHandler.handle(new AccountIsLogoutEvent(),true);

    }
}
