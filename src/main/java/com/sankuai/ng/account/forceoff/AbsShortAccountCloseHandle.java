/*
 * Handles being kicked off when short-account support is switched off. It turns that support off
 * in StoreManager first, then takes one of three branches. With an active dialog it only drops the
 * logged-in flag. With no user logged in it clears state at once. Otherwise it posts clearState to
 * the main thread and calls logout(true). It has no master POS check and no handleWithMessage
 * override.
 */
package com.sankuai.ng.account.forceoff;

import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.account.store.StoreManager;
import com.sankuai.ng.account.util.ThreadUtils;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.event.ShortCountSwitchOffEvent;

/**
 * @ClassName AbsShortAccountCloseHandle
 * @Description 被踢下线
 */
public abstract class AbsShortAccountCloseHandle extends BaseForceOffHandler<ShortCountSwitchOffEvent> {
    public static final String TAG = "AbsShortAccountCloseHandle";

    @Override
    public void handle(ShortCountSwitchOffEvent event, boolean online) {
        // Done before any branch, so every return path leaves short-account support off.
        StoreManager.getInstance().setSupportShortAccount(false);

        if(isActive()){
            LogHelper.monitor(TAG, "被踢下线 -> 对话框已经弹出");
            UserCenter2.getInstance().setIsLoggedIn(false);
            return;
        }
        // 未登录强退，直接清除状态
        if (!UserCenter2.getInstance().isLoggedIn()) {
            LogHelper.monitor(TAG, "被踢下线 -> 未登录");
            clearState();
            return;
        }
        LogHelper.monitor(TAG, "被踢下线");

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

}
