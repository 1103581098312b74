/*
 * Reacts to a system-time error by showing a message through the subclass's showError on the main
 * thread. It logs out with logout(false) only when a user is logged in. With an active dialog it
 * only drops the logged-in flag, and with no user logged in it shows the error without logging
 * out. There is no master POS check.
 */
package com.sankuai.ng.account.forceoff;

import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.account.util.ThreadUtils;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.event.SystemTimeErrorEvent;
import com.sankuai.ng.commonutils.StringUtils;

/**
 * @ClassName SystemTimeErrorEventHandle
 */
public abstract class SystemTimeErrorEventHandle extends BaseForceOffHandler<SystemTimeErrorEvent> {


    @Override
    public void handle(SystemTimeErrorEvent data, boolean online) {
        if (isActive()) {
            LogHelper.monitor(TAG, "登录失效 -> 对话框已经弹出");
            UserCenter2.getInstance().setIsLoggedIn(false);
            return;
        }
        if (!UserCenter2.getInstance().isLoggedIn()) {
            LogHelper.monitor(TAG, "登录失效 -> 未登录");
            notifyTimeError(data);
            return;
        }
        LogHelper.monitor(TAG, "登录失效");

        notifyTimeError(data);
        // Passes false, whereas the other handlers in this package pass true.
        AccountComponent.getInstance().logout(false);
    }

    private void notifyTimeError(SystemTimeErrorEvent data) {
        // 在主线程展示错误，消息为空时使用默认文案
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Skipped if a dialog became active after the task was posted.
                if (isActive()) {
                    LogHelper.monitor(TAG, "强制退出 runUIThread -> 对话框已经弹出");
                    return;
                }
                String showMessage = data.getShowMessage();
                // When StringUtils.isEmpty reports the event's message as empty, the fixed default
                // text is shown instead.
                if (StringUtils.isEmpty(showMessage)) {
                    showMessage = "系统时间错误，请修改系统时间后重新登录";
                }
                showError(showMessage);
            }
        });
    }

    /**
     * Called on the main thread only when no dialog is active.
     */
    protected abstract void showError(String message);

    private static final String TAG = "SystemTimeErrorEventHandle";
}
