/*
 * Handles the push about annual-fee expiry. Once AccountComponent reports its config as ready, it
 * wraps message.data in an AnnualFeesDueExpiredEvent and passes it, with the flag true, to the
 * ForceOffHandler registered for that event class.
 */
package com.sankuai.ng.account.waiter.socket.handler;

import com.sankuai.ng.account.waiter.forceoff.ForceOffHandler;
import com.sankuai.ng.account.waiter.forceoff.ForceOffManager;
import com.sankuai.ng.account.waiter.init.AccountComponent;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.event.AnnualFeesDueExpiredEvent;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;

/**
 * 处理年费到期的推送消息
 */
public class AnnualFeeDueHandler implements MessageHandler {

    private static final String TAG = "AnnualFeeDueHandler";

    @Override
    public void handleMessage(Message message) {

        // Messages that arrive before the config is ready are dropped with no log line, unlike the
        // missing-handler case below.
        if (!AccountComponent.getInstance().isConfigReady()) {
            return;
        }

        ForceOffHandler forceOffHandler = ForceOffManager.getInstance().getHandler(AnnualFeesDueExpiredEvent.class);
        if (forceOffHandler == null) {
            LogHelper.monitor(TAG, "socket-> 收到超时登出消息 forceOffHandler = null");
            return;
        }
        forceOffHandler.handle(new AnnualFeesDueExpiredEvent(message.data), true);

    }
}
