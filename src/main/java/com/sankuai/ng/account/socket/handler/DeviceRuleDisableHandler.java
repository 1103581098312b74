/*
 * Passes a device-rule disable message to the factory's deviceRuleDisableHandler as a
 * DeviceRuleDisableEvent built from the raw data. Three checks come first, in order: the message
 * and its data must be non-null, the POS must be logged in, and a force-off factory must exist.
 */
package com.sankuai.ng.account.socket.handler;

import com.sankuai.ng.account.forceoff.ForceOffHandlerFactory;
import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.event.DeviceRuleDisableEvent;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;

public class DeviceRuleDisableHandler implements MessageHandler {

    @Override
    public void handleMessage(Message message) {
        // This check runs before the login check, so an empty message is logged as an error rather
        // than as the not-logged-in case.
        if (message == null || message.data == null) {
            LogHelper.error("AccountSocketHandle", "收到解绑消息 -> 数据为空");
            return;
        }
        // A POS that is not logged in only records the message and stops.
        if (!UserCenter2.getInstance().isLoggedIn()) {
            LogHelper.monitor("AccountSocketHandle", "收到解绑消息-> POS未登录");
            return;
        }
        ForceOffHandlerFactory factory = AccountComponent.getInstance().getCallback().getForceOffHandlerFactory();
        if (factory == null) {
            return;
        }
        DeviceRuleDisableEvent event = new DeviceRuleDisableEvent(message.data);
        factory.deviceRuleDisableHandler().handleWithMessage(event, true, message);
    }
}
