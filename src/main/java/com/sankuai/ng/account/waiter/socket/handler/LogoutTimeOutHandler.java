/*
 * Reports an idle timeout as a LoginFailedEvent carrying a fixed text saying the device was taken
 * offline after a long time without use. It goes to the same ForceOffHandler slot as
 * LogoutPointReduceHandler, with the flag true, and the message payload is ignored.
 */
package com.sankuai.ng.account.waiter.socket.handler;

import com.sankuai.ng.account.waiter.forceoff.ForceOffHandler;
import com.sankuai.ng.account.waiter.forceoff.ForceOffManager;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.event.LoginFailedEvent;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;

public class LogoutTimeOutHandler implements MessageHandler {

    public static final String TAG = "LogoutTimeOutHandler";

    @Override
    public void handleMessage(Message message) {
        LogHelper.monitor(TAG, "socket-> 收到超时登出消息");
        ForceOffHandler forceOffHandler = ForceOffManager.getInstance().getHandler(LoginFailedEvent.class);
        if (forceOffHandler == null) {
            LogHelper.monitor(TAG, "socket-> 收到超时登出消息 forceOffHandler = null");
            return;
        }
        forceOffHandler.handle(new LoginFailedEvent("您的设备长时间未操作，被离线"),true);

    }
}
