/*
 * Turns the secondary-cashier log-out message into a ForceOffReasonEvent whose reason is the
 * message's data string, and passes it to the factory's reasonHandler. It stops early when no
 * force-off factory is available.
 */
package com.sankuai.ng.account.socket.handler;

import com.sankuai.ng.account.forceoff.ForceOffHandlerFactory;
import com.sankuai.ng.account.forceoff.ForceOffReasonEvent;
import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;
import com.sankuai.ng.commonutils.StringUtils;

/**
 * 消息处理 登出副收银消息
 */
public class SlaveLogoutHandler implements MessageHandler {

    @Override
    public void handleMessage(Message message) {
        ForceOffHandlerFactory factory = AccountComponent.getInstance().getCallback().getForceOffHandlerFactory();
        if (factory == null) {
            return;
        }
        LogHelper.monitor("AccountSocketHandle", "socket-> 收到登出副收银消息");
        String reason = message.data;
        // The literal text "null" becomes an empty reason, so a payload of "null" reaches the
        // event as "" rather than as the four-letter word.
        if (StringUtils.contentEquals("null", reason)) {
            reason = "";
        }
        factory.reasonHandler().handleWithMessage(new ForceOffReasonEvent(reason), true, message);
    }
}
