/*
 * Forwards the login-limit socket message: the message's data string becomes a LoginLimitEvent
 * handed to the factory's loginLimitHandler. It runs only while the account component reports the
 * test environment as enabled, and is skipped when the callback supplies no force-off factory.
 */
package com.sankuai.ng.account.socket.handler;

import com.sankuai.ng.account.forceoff.ForceOffHandlerFactory;
import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.event.LoginLimitEvent;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;

/**
 * 消息处理 登录限制消息
 */
public class LoginLimitRemindHandler implements MessageHandler {

    private static final String TAG = "LoginLimitRemindHandler";
    /**
     * 自定义处理逻辑
     *
     * @param message 消息
     */
    @Override
    public void handleMessage(Message message) {
        // The flag check comes before the factory lookup, so a disabled flag skips both logging
        // and dispatch.
        if (!AccountComponent.getInstance().isTestEnvEnabled()) {
            return;
        }
        ForceOffHandlerFactory factory = AccountComponent.getInstance().getCallback().getForceOffHandlerFactory();
        LogHelper.monitor(TAG, "socket-> 登录限制弹窗 socket = " + message);
        if (factory != null) {
            LogHelper.monitor(TAG, "发出登录限制弹窗");
            LoginLimitEvent event = new LoginLimitEvent(message.data);
            factory.loginLimitHandler().handleWithMessage(event, true, message);
        }
    }
}
