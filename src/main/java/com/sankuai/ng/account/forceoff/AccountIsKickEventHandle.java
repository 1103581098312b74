/*
 * A master POS ignores the event. A logged-in slave has its UI state cleared on the main thread
 * and is logged out with kick-off options. handleWithMessage reports the kick, when checkEnabled
 * allows, before delegating to handle.
 */
package com.sankuai.ng.account.forceoff;

import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.account.monitor.AccountAction;
import com.sankuai.ng.account.monitor.ForceOffMonitorHelper;
import com.sankuai.ng.account.to.LogoutTO;
import com.sankuai.ng.account.util.AccountHelper;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.event.AccountIsKickEvent;
import com.sankuai.ng.common.websocket.Message;

/**
 * 账号被踢处理: 退出登录
 */
public abstract class AccountIsKickEventHandle extends BaseForceOffHandler<AccountIsKickEvent> {
    private static final String TAG = "AccountIsKickEventHandle";

    @Override
    public void handleWithMessage(AccountIsKickEvent event, boolean fromSocket, Message message) {
        // This check matches handle's early return for a master POS, so reports only ever come
        // from slaves.
        if (!UserCenter2.getInstance().isMasterPos() && checkEnabled()) {
            AccountAction.FORCE_OFF_LOGIN.clear();
            LogHelper.monitor(TAG, "FORCE_OFF_LOGIN clear");
            ForceOffMonitorHelper.setEnabled(false);

            report(AccountAction.FORCE_OFF_LOGIN, event, fromSocket, message);
        }

        handle(event, fromSocket);
    }

    @Override
    public void handle(AccountIsKickEvent event, boolean fromSocket) {
        if (UserCenter2.getInstance().isMasterPos()) {
            // 自己是主收银
            LogHelper.monitor(TAG, "\u4e3b\u6536\u94f6-> \u4e0d\u9700\u8981\u5904\u7406");
            return;
        }

        if (isActive()) {
            LogHelper.monitor(TAG, "\u5f3a\u5236\u9000\u51fa -> \u5bf9\u8bdd\u6846\u5df2\u7ecf\u5f39\u51fa");
            UserCenter2.getInstance().setLoggedIn(false);
            return;
        }

        // Already logged out: state is cleared on this thread and no logout call is made.
        if (!UserCenter2.getInstance().isLoggedIn()) {
            LogHelper.monitor(TAG, "\u5f3a\u5236\u9000\u51fa -> \u672a\u767b\u5f55");
            clearState();
            return;
        }

        LogHelper.monitor(TAG, "\u5f3a\u5236\u9000\u51fa");
        AccountHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Checked again because isActive can change between posting the task and running
                // it.
                if (isActive()) {
                    LogHelper.monitor(TAG, "\u5f3a\u5236\u9000\u51fa runUIThread -> \u5bf9\u8bdd\u6846\u5df2\u7ecf\u5f39\u51fa");
                    return;
                }

                clearState();
            }
        });

        boolean useNewMaster = UserCenter2.getInstance().isMasterPos();

        // Kick-off is set and the logout tag is reset. useNewMaster carries the master flag as
        // read just before the builder.
        LogoutTO logoutTO =
                LogoutTO.builder()
                        .setKickOff(true)
                        .setResetLogoutTag(true)
                        .setUseNewMaster(useNewMaster);

        AccountComponent.getInstance().logoutWithOptions(logoutTO);
    }

    @Override
    public void release() {
    }
}
