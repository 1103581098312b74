/*
 * Handles the push about expired quota. It wraps message.data in an AllQuotaExpiredEvent and
 * passes it, with the flag true, to the ForceOffHandler that ForceOffManager holds for that event
 * class.
 */
package com.sankuai.ng.account.waiter.socket.handler;

import com.sankuai.ng.account.waiter.forceoff.ForceOffHandler;
import com.sankuai.ng.account.waiter.forceoff.ForceOffManager;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.event.AllQuotaExpiredEvent;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;

public class AllQuotaExpiredHandler implements MessageHandler {

    public static final String TAG = "AllQuotaExpipedHandler";

    public AllQuotaExpiredHandler() {
    }

    @Override
    public void handleMessage(Message message) {

        LogHelper.monitor(TAG, "socket-> 收到超时登出消息");

        ForceOffHandler forceOffHandler = ForceOffManager.getInstance().getHandler(AllQuotaExpiredEvent.class);
        // With no handler registered for the event class, the message is logged and dropped, and
        // nothing retries it.
        if (forceOffHandler == null) {
            LogHelper.monitor(TAG, "socket-> 收到超时登出消息 forceOffHandler = null");
            return;
        }
        forceOffHandler.handle(new AllQuotaExpiredEvent(message.data),true);

    }

}
