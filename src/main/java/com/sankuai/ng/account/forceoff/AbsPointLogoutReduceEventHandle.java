/*
 * Handles an account-logout event on a POS that is not the master. handleWithMessage may first
 * send one FORCE_OFF_LOGIN report, switching ForceOffMonitorHelper off before it, and then always
 * calls handle. handle ignores the master POS. If a dialog is already active, it only drops the
 * logged-in flag. If no user is logged in, it clears state at once. Otherwise it posts clearState
 * to the main thread and calls logout(true) on the current thread.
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
 * @ClassName AbsPointLogoutReduceEventHandle
 * @Description 从收银下线
 */
public abstract class AbsPointLogoutReduceEventHandle extends BaseForceOffHandler<AccountIsLogoutEvent> {
    public static final String TAG = "AbsPointLogoutReduceEventHandle";
    @Override
    public void handleWithMessage(AccountIsLogoutEvent data, boolean online, Message message) {
        // The report is sent only off the master POS and when checkEnabled passes;
        // AbsPosNotLoginEventHandler switches ForceOffMonitorHelper back on after its toast.
        if (!UserCenter2.getInstance().isMasterPos()
                && checkEnabled()) {
            AccountAction.FORCE_OFF_LOGIN.clear();
            LogHelper.monitor(TAG, "FORCE_OFF_LOGIN clear");
            ForceOffMonitorHelper.setEnabled(false);
            report(AccountAction.FORCE_OFF_LOGIN, data, online, message);
        }
        // Runs whether or not a report was sent.
        handle(data, online);
    }

    @Override
    public void handle(AccountIsLogoutEvent event, boolean online) {
        // 主收银无需处理
        if (UserCenter2.getInstance().isMasterPos()) {
            LogHelper.monitor(TAG, "主收银-> 不需要处理");
            return;
        }
        // With a dialog already showing, clearState is not called here, so only the flag changes.
        if(isActive()){
            LogHelper.monitor(TAG, "强制退出 -> 对话框已经弹出");
            UserCenter2.getInstance().setIsLoggedIn(false);
            return;
        }
        // 未登录强退，直接清除状态
        if (!UserCenter2.getInstance().isLoggedIn()) {
            LogHelper.monitor(TAG, "强制退出 -> 未登录");
            clearState();
            return;
        }
        LogHelper.monitor(TAG, "强制退出");

        // 切到主线程处理
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (isActive()) {
                    LogHelper.monitor(TAG, "强制退出 runUIThread -> 对话框已经弹出");
                    return;
                }
                clearState();
            }
        });

        AccountComponent.getInstance().logout(true);
    }

    @Override
    public void release() {

    }

}
