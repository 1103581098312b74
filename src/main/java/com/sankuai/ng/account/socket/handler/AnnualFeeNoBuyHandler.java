/*
 * Turns the socket message saying the main cashier product was not bought into a
 * NotBuyMainCashierProductEvent built from the message's data string, and passes it to the
 * factory's matching handler. It acts only while the account component reports the test
 * environment as enabled and a force-off factory exists.
 */
package com.sankuai.ng.account.socket.handler;

import com.sankuai.ng.account.forceoff.ForceOffHandlerFactory;
import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.event.NotBuyMainCashierProductEvent;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;

/**
 * 消息处理 未购买主收银产品消息
 */
public class AnnualFeeNoBuyHandler implements MessageHandler {

    private static final String TAG = "AnnualFeeNoBuyHandler";
    /**
     * 自定义处理逻辑
     *
     * @param message 消息
     */
    @Override
    public void handleMessage(Message message) {
        // With the test environment flag off, the message is dropped without any log entry.
        if (!AccountComponent.getInstance().isTestEnvEnabled()) {
            return;
        }
        ForceOffHandlerFactory factory = AccountComponent.getInstance().getCallback().getForceOffHandlerFactory();
        // This line is logged even when the factory turns out to be missing below.
        LogHelper.monitor(TAG, "socket-> 登录限制弹窗 socket = " + message);
        if (factory != null) {
            LogHelper.monitor(TAG, "发出登录限制弹窗");
            NotBuyMainCashierProductEvent event = new NotBuyMainCashierProductEvent(message.data);
            factory.notBuyMainCashierProductHandler().handleWithMessage(event, true, message);
        }
    }
}
