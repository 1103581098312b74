/*
 * Forwards the main-cashier unbind socket message to the factory's masterPosUnbindHandler as a
 * MasterPosUnbindEvent. It does nothing when the account component's callback has no force-off
 * factory.
 */
package com.sankuai.ng.account.socket.handler;

import com.sankuai.ng.account.forceoff.ForceOffHandlerFactory;
import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.event.MasterPosUnbindEvent;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;

/**
 * 消息处理 主收银解绑消息
 */
public class MasterPosUnbindHandler implements MessageHandler {

    @Override
    public void handleMessage(Message message) {
        ForceOffHandlerFactory factory = AccountComponent.getInstance().getCallback().getForceOffHandlerFactory();
        if (factory == null) {
            return;
        }
        LogHelper.monitor("AccountSocketHandle", "socket-> 收到主收银解绑消息");
        // Only the raw message carries any payload; the event itself is built with no arguments.
        factory.masterPosUnbindHandler().handleWithMessage(new MasterPosUnbindEvent(), true, message);
    }
}
