/*
 * Handles the push that reduces available points. It sends a LoginFailedEvent with a message
 * chosen by app code to the same ForceOffHandler slot that LogoutTimeOutHandler uses, with the
 * flag true.
 */
package com.sankuai.ng.account.waiter.socket.handler;

import com.sankuai.ng.account.waiter.constant.AppCode;
import com.sankuai.ng.account.waiter.forceoff.ForceOffHandler;
import com.sankuai.ng.account.waiter.forceoff.ForceOffManager;
import com.sankuai.ng.account.waiter.init.AccountComponent;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.event.LoginFailedEvent;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.common.websocket.MessageHandler;

public class LogoutPointReduceHandler implements MessageHandler {

    public static final String TAG = "LogoutPointHandler";

    @Override
    public void handleMessage(Message message) {
        LogHelper.monitor(TAG, "socket-> 收到点位缩减消息");
        ForceOffHandler forceOffHandler = ForceOffManager.getInstance().getHandler(LoginFailedEvent.class);
        if (forceOffHandler == null) {
            LogHelper.monitor(TAG, "socket-> 收到点位缩减消息 forceOffHandler = null");
            return;
        }

        // The PAD app code gets the tablet-ordering wording and every other code gets the
        // ordering-assistant wording. Both say that available points are not enough and ask the
        // user to retry once enough are available.
        String msg = AccountComponent.getInstance().getEnvironment().getAppCode() == AppCode.PAD ? "可用点位不足，请确保平板点餐点位充足后重试"
                : "可用点位不足，请确保点餐助手点位充足后重试";
        forceOffHandler.handle(new LoginFailedEvent(msg),true);

    }
}
