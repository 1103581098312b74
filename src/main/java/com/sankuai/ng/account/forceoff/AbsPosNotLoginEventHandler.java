/*
 * Tells a non-master POS that the master POS has logged out. handleWithMessage uses the same
 * report step as the logout handlers and then calls handle. handle only shows a toast on the main
 * thread: it neither clears state nor logs out. The toast task also reports SHOW_FORCE_OFF and
 * switches ForceOffMonitorHelper back on, which handleWithMessage turns off before its report.
 */
package com.sankuai.ng.account.forceoff;

import com.sankuai.ng.account.monitor.AccountAction;
import com.sankuai.ng.account.monitor.AccountMonitorHelper;
import com.sankuai.ng.account.monitor.ForceOffMonitorHelper;
import com.sankuai.ng.account.util.ThreadUtils;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.event.PosNotLoginEvent;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.commonutils.ToastUtils;

/**
 *
 * @ClassName AbsPosNotLoginEventHandler
 */
public abstract class AbsPosNotLoginEventHandler extends BaseForceOffHandler<PosNotLoginEvent> {

    @Override
    public void handleWithMessage(PosNotLoginEvent data, boolean online, Message message) {
        // The same guard as the logout handlers: a report goes out only off the master POS when
        // checkEnabled passes.
        if (!UserCenter2.getInstance().isMasterPos()
                && checkEnabled()) {
            AccountAction.FORCE_OFF_LOGIN.clear();
            LogHelper.monitor(TAG, "FORCE_OFF_LOGIN clear");
            ForceOffMonitorHelper.setEnabled(false);
            report(AccountAction.FORCE_OFF_LOGIN, data, online, message);
        }
        handle(data, online);
    }

    @Override
    public void handle(PosNotLoginEvent event, boolean online) {
        // 主收银无需处理
        if (UserCenter2.getInstance().isMasterPos()) {
            LogHelper.monitor(TAG, "主收银-> 不需要处理");
            return;
        }

        LogHelper.monitor(TAG, "展示主收银已登出");
        // 在主线程弹出提示
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show("主收银已退出登录，请重新登录后继续使用");
                AccountMonitorHelper.reportAction(AccountAction.SHOW_FORCE_OFF.put("show", "7007 展示主收银已登出Toast"));
                ForceOffMonitorHelper.setEnabled(true);
            }
        });
    }


    @Override
    public void release() {

    }

    private static final String TAG = "AbsPosNotLoginEventHandler";
}
