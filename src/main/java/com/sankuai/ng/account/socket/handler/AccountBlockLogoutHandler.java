/*
 * Handles the socket message sent once the merchant's content upload finishes, turning it into a
 * force-off event for the POS force-off handler taken from the account component's callback.
 */
package com.sankuai.ng.account.socket.handler;

import com.sankuai.ng.account.forceoff.ForceOffEvent;
import com.sankuai.ng.account.forceoff.ForceOffHandlerFactory;
import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;

/**
 * 消息处理 内容上传后退出消息
 */
public class AccountBlockLogoutHandler implements MessageHandler {
    private static final String TAG = "AccountBlockLogoutHandler";

    /**
     * 自定义处理逻辑
     *
     * @param message 消息
     */
    @Override
    public void handleMessage(Message message) {

        ForceOffHandlerFactory factory = AccountComponent.getInstance().getCallback().getForceOffHandlerFactory();
        // Without a factory there is no handler to call, so the message is dropped after an error
        // log.
        if (factory == null) {
            LogHelper.error(TAG, "forceOffHandlerManager = null");
            return;
        }
        LogHelper.monitor(TAG, "socket-> 收到商户内容上传完毕消息 socket = " + message);
        // Code 2 separates this case from the frozen-merchant path, which passes 1 to the same
        // handler.
        ForceOffEvent forceOffEvent = new ForceOffEvent(2);
        factory.posForceOffHandler().handleWithMessage(forceOffEvent, true, message);
    }
}
