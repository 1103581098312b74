/*
 * Code two logs the user out, sets the force-off flag and wipes the bound store id and user info.
 * Any other code is passed to the subclass through onBlockCleared. handleWithMessage adds a report
 * before delegating to handle. UI work, meaning clearState and onBlockCleared, is posted to the
 * main thread, while logout and cleanup run on the calling thread.
 */
package com.sankuai.ng.account.forceoff;

import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.account.monitor.AccountAction;
import com.sankuai.ng.account.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.monitor.ForceOffMonitorHelper;
import com.sankuai.ng.account.util.AccountHelper;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.component.devicesdk.DeviceSdkHelper;

/**
 * 处理账号冻结事件
 */

public abstract class AbsAccountBlockHandle extends BaseForceOffHandler<ForceOffEvent> {
    private static final String TAG = "AbsAccountBlockHandle";

    @Override
    public void handleWithMessage(ForceOffEvent event, boolean fromSocket, Message message) {
        // Reporting needs code two and checkEnabled. The action's collected data is cleared before
        // the new fields are put, so the report describes only this event.
        if (event.isCodeTwo() && checkEnabled()) {
            AccountAction.FORCE_OFF_LOGIN.clear();
            LogHelper.monitor(TAG, "FORCE_OFF_LOGIN clear");
            ForceOffMonitorHelper.setEnabled(false);

            AccountMonitorHelper.reportAction(AccountAction.FORCE_OFF_LOGIN.put("FORCE_OFF", "\u5546\u6237\u53f7\u51bb\u7ed3").put("fromSocket", fromSocket).put("socketInfo", message));
        }

        handle(event, fromSocket);
    }

    @Override
    public void handle(ForceOffEvent event, boolean fromSocket) {
        LogHelper.monitor(TAG, "handleEvent =" + event + ",fromSocket = " + fromSocket);

        if (event.isCodeTwo()) { // 账号被冻结
            // The logged-in flag is turned off before any cleanup, so a repeated code-two event
            // for the same session takes the not-logged-in return and the cleanup runs once.
            if (!UserCenter2.getInstance().isLoggedIn()) {
                LogHelper.monitor(TAG, "\u672a\u767b\u5f55");
                return;
            }
            UserCenter2.getInstance().setLoggedIn(false);
            LogHelper.monitor(TAG, "\u5904\u7406\u51bb\u7ed3\u6d88\u606f");

            AccountHelper.setForceOff(true);
            AccountHelper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    clearState();
                }
            });

            AccountComponent.getInstance().logout(true);
            DeviceSdkHelper.removeBindPoiId();
            UserCenter2.getInstance().clearUserInfo();
        } else {
            AccountHelper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    onBlockCleared();
                }
            });
        }
    }

    public abstract void onBlockCleared();

    public abstract void onBlockedInBackground();
}
