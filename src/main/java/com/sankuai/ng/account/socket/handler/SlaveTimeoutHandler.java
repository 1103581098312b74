/*
 * Forwards the secondary-cashier timeout message to the factory's forceLogoutHandler as an
 * AccountIsLogoutEvent. It does nothing if the account component's callback has no force-off
 * factory.
 */
package com.sankuai.ng.account.socket.handler;

import com.sankuai.ng.account.forceoff.ForceOffHandlerFactory;
import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.event.AccountIsLogoutEvent;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;

/**
 * 消息处理 副收银超时消息
 */
public class SlaveTimeoutHandler implements MessageHandler {

    @Override
    public void handleMessage(Message message) {
        ForceOffHandlerFactory factory = AccountComponent.getInstance().getCallback().getForceOffHandlerFactory();
        if (factory == null) {
            return;
        }
        LogHelper.monitor("AccountSocketHandle", "socket-> 收到副收银超时消息");
        // The log-out handler sends the same event type to kickLogoutHandler instead, so the
        // target handler is what marks this as a timeout.
        factory.forceLogoutHandler().handleWithMessage(new AccountIsLogoutEvent(), true, message);
    }
}
