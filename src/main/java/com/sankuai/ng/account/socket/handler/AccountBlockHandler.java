/*
 * Reacts to the merchant-frozen socket message by turning it into a force-off event and passing it
 * to the POS force-off handler from the account component's callback. Nothing happens if no
 * factory is registered.
 */
package com.sankuai.ng.account.socket.handler;

import com.sankuai.ng.account.forceoff.ForceOffEvent;
import com.sankuai.ng.account.forceoff.ForceOffHandlerFactory;
import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;

public class AccountBlockHandler implements MessageHandler {

    private static final String TAG = "AccountBlockHandler";

    /**
     * 自定义处理逻辑
     *
     * @param message 消息
     */
    @Override
    public void handleMessage(Message message) {

        ForceOffHandlerFactory factory = AccountComponent.getInstance().getCallback().getForceOffHandlerFactory();
        if (factory == null) {
            return;
        }
        LogHelper.monitor(TAG, "socket-> 收到商户冻结消息 message = " + message);
        // Code 1 marks this path; the upload-complete handler sends the same event type with 2 to
        // the same POS handler.
        ForceOffEvent forceOffEvent = new ForceOffEvent(1);
        factory.posForceOffHandler().handleWithMessage(forceOffEvent, true, message);
    }
}
