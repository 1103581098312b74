/*
 * Reacts to a logout-reason event by logging out and having the subclass show a message built from
 * the event's reason. When isActive is true, it only clears the logged-in flag. When the user is
 * already logged out, it shows the message without logging out again.
 */
package com.sankuai.ng.account.forceoff;

import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.account.util.AccountHelper;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.StringUtils;

/**
 * 账号被登出处理: 退出登录，并提示原因
 */
public abstract class AbsAccountIsLogoutEventHandle extends BaseForceOffHandler<ForceOffReasonEvent> {
    public static final String TAG = "AbsAccountIsLogoutEventHandle";

    @Override
    public void handle(final ForceOffReasonEvent event, boolean fromSocket) {
        if (isActive()) {
            LogHelper.monitor(TAG, "\u5f3a\u5236\u9000\u51fa -> \u5bf9\u8bdd\u6846\u5df2\u7ecf\u5f39\u51fa");
            UserCenter2.getInstance().setLoggedIn(false);
            return;
        }

        if (!UserCenter2.getInstance().isLoggedIn()) {
            LogHelper.monitor(TAG, "\u5f3a\u5236\u9000\u51fa -> \u672a\u767b\u5f55");
            // Here showMessage is called on the current thread, while the logged-in path below
            // posts it to the main thread.
            showLogoutMessage(event);
            return;
        }

        LogHelper.monitor(TAG, "\u5f3a\u5236\u9000\u51fa");
        AccountHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {

                // isActive is checked again because it can change between posting the task and
                // running it.
                if (isActive()) {
                    LogHelper.monitor(TAG, "\u5f3a\u5236\u9000\u51fa runUIThread -> \u5bf9\u8bdd\u6846\u5df2\u7ecf\u5f39\u51fa");
                    return;
                }
                showLogoutMessage(event);
            }
        });
        // Logout starts right after posting, without waiting for the message to be shown.
        AccountComponent.getInstance().logout(true);
    }

    @Override
    public void release() {
    }

    private void showLogoutMessage(ForceOffReasonEvent event) {
        String logoutMsg = event.getReason();
        // A null or empty reason falls back to a fixed default text.
        String msg = StringUtils.isEmpty(logoutMsg) ? "\u60a8\u5df2\u7ecf\u88ab\u767b\u51fa,\u8bf7\u91cd\u65b0\u767b\u5f55" : logoutMsg;
        showMessage(msg);
    }

    public abstract void showMessage(String msg);
}
