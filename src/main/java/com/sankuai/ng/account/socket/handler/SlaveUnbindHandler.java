/*
 * Forwards the secondary-cashier unbind message to the factory's accountUnbindHandler as an
 * AccountIsUnbindEvent. It returns early when the account component's callback supplies no
 * force-off factory.
 */
package com.sankuai.ng.account.socket.handler;

import com.sankuai.ng.account.forceoff.ForceOffHandlerFactory;
import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.event.AccountIsUnbindEvent;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;

/**
 * 消息处理 副收银解绑消息
 */
public class SlaveUnbindHandler implements MessageHandler {

    @Override
    public void handleMessage(Message message) {
        ForceOffHandlerFactory factory = AccountComponent.getInstance().getCallback().getForceOffHandlerFactory();
        if (factory == null) {
            return;
        }
        LogHelper.monitor("AccountSocketHandle", "socket-> 收到副收银解绑消息");
        // The unbind event is built without data, so the handler gets details only through the raw
        // message; unlike the device-rule handlers, no login check is made first.
        factory.accountUnbindHandler().handleWithMessage(new AccountIsUnbindEvent(), true, message);
    }
}
