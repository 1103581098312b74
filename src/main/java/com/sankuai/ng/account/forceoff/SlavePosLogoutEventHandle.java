/*
 * Handles an account-logout event on a non-master POS, leaving the final cleanup to the subclass's
 * forceLogout(online). With an active dialog it only drops the logged-in flag. With no user logged
 * in it calls forceLogout at once. Otherwise it posts forceLogout to the main thread and then
 * calls logout(true). handleWithMessage sends at most one monitor report before delegating to
 * handle.
 */
package com.sankuai.ng.account.forceoff;

import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.account.monitor.AccountAction;
import com.sankuai.ng.account.monitor.ForceOffMonitorHelper;
import com.sankuai.ng.account.util.ThreadUtils;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.event.AccountIsLogoutEvent;
import com.sankuai.ng.common.websocket.Message;

/**
 * @ClassName SlavePosLogoutEventHandle
 */
public abstract class SlavePosLogoutEventHandle extends BaseForceOffHandler<AccountIsLogoutEvent> {
    public static final String TAG = "SlavePosLogoutEventHandle";

    @Override
    public void handle(AccountIsLogoutEvent data, boolean online) {
        // 主收银无需处理
        if (UserCenter2.getInstance().isMasterPos()) {
            LogHelper.monitor(TAG, "主收银-> 不需要处理");
            return;
        }
        if (isActive()) {
            LogHelper.monitor(TAG, "强制退出 -> 对话框已经弹出");
            UserCenter2.getInstance().setIsLoggedIn(false);
            return;
        }
        if (!UserCenter2.getInstance().isLoggedIn()) {
            LogHelper.monitor(TAG, "强制退出 -> 未登录");
            // Called directly on the current thread here, unlike the logged-in path, which posts
            // it to the main thread.
            forceLogout(online);
            return;
        }
        LogHelper.monitor(TAG, "强制退出");

        // 切到主线程处理
        ThreadUtils.runOnMainThread(() -> {
            if (isActive()) {
                LogHelper.monitor(TAG, "强制退出 runUIThread -> 对话框已经弹出");
                return;
            }
            forceLogout(online);
        });

        // Called right after posting, so it may run before the posted forceLogout.
        AccountComponent.getInstance().logout(true);
    }

    @Override
    public void handleWithMessage(AccountIsLogoutEvent data, boolean online, Message message) {
        if (!UserCenter2.getInstance().isMasterPos()
                && checkEnabled()) {
            // The action is cleared and the monitor disabled before reporting, the same order as
            // in the other logout handlers.
            AccountAction.FORCE_OFF_LOGIN.clear();
            LogHelper.monitor(TAG, "FORCE_OFF_LOGIN clear");
            ForceOffMonitorHelper.setEnabled(false);
            report(AccountAction.FORCE_OFF_LOGIN, data, online, message);
        }
        handle(data, online);
    }

    @Override
    public void release() {

    }


    /**
     * May be called on the caller's thread or the main thread, so implementations must work on
     * both.
     */
    public abstract void forceLogout(boolean online);
}
