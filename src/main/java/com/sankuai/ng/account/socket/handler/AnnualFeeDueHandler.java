/*
 * Turns the annual-fee-expired socket message into an AnnualFeesDueExpiredEvent built from the
 * message's data string and hands it to the factory's matching handler. It runs only while the
 * account component reports the test environment as enabled, and only when a force-off factory is
 * present.
 */
package com.sankuai.ng.account.socket.handler;

import com.sankuai.ng.account.forceoff.ForceOffHandlerFactory;
import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.event.AnnualFeesDueExpiredEvent;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;

/**
 * 消息处理 年费到期消息
 */
public class AnnualFeeDueHandler implements MessageHandler {

    private static final String TAG = "AnnualFeeDueHandler";
    /**
     * 自定义处理逻辑
     *
     * @param message 消息
     */
    @Override
    public void handleMessage(Message message) {
        // When the test environment flag is off, the message is ignored before anything is logged.
        if (!AccountComponent.getInstance().isTestEnvEnabled()) {
            return;
        }
        ForceOffHandlerFactory factory = AccountComponent.getInstance().getCallback().getForceOffHandlerFactory();
        LogHelper.monitor(TAG, "socket-> 登录限制弹窗 socket = " + message);
        if (factory != null) {
            LogHelper.monitor(TAG, "发出登录限制弹窗");
            // The payload is handed to the event unparsed.
            AnnualFeesDueExpiredEvent event = new AnnualFeesDueExpiredEvent(message.data);
            factory.annualFeesDueExpiredHandler().handleWithMessage(event, true, message);
        }
    }
}
