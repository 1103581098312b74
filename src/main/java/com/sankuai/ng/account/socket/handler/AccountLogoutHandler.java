/*
 * Forwards the secondary-cashier log-out message to the factory's kickLogoutHandler as an
 * AccountIsLogoutEvent, and skips the message when the account component's callback has no
 * force-off factory.
 */
package com.sankuai.ng.account.socket.handler;

import com.sankuai.ng.account.forceoff.ForceOffHandlerFactory;
import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.event.AccountIsLogoutEvent;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;

/**
 * 消息处理 登出副收银消息
 */
public class AccountLogoutHandler implements MessageHandler {

    @Override
    public void handleMessage(Message message) {
        ForceOffHandlerFactory factory = AccountComponent.getInstance().getCallback().getForceOffHandlerFactory();
        if (factory == null) {
            return;
        }
        LogHelper.monitor("AccountSocketHandle", "socket-> 收到登出副收银消息");
        // The event carries no data and the raw message goes along with it; the true flag is the
        // one every handler in this package passes.
        factory.kickLogoutHandler().handleWithMessage(new AccountIsLogoutEvent(), true, message);
    }
}
