/*
 * Handles this slave POS being unbound from its store. UI state is cleared on the main thread, and
 * unbindCleanup then logs out, asks the device SDK to unbind, drops the bound store id and user
 * info, and switches the app to master mode. Unlike the kick handler there is no logged-in check,
 * so cleanup runs even when nobody is logged in.
 */
package com.sankuai.ng.account.forceoff;

import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.account.monitor.AccountAction;
import com.sankuai.ng.account.monitor.ForceOffMonitorHelper;
import com.sankuai.ng.account.util.AccountHelper;
import com.sankuai.ng.account.util.MasterSlaveHelper;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.event.AccountIsUnbindEvent;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.websocket.Message;
import com.sankuai.ng.component.devicesdk.DeviceSdkHelper;
import com.sankuai.ng.component.devicesdk.callback.TaskCallback;

/**
 * 副收银被解绑处理: 退出登录并清理绑定信息
 */
public abstract class AccountIsUnbindEventHandle extends BaseForceOffHandler<AccountIsUnbindEvent> {
    private static final String TAG = "AccountIsUnbindEventHandle";

    @Override
    public void handleWithMessage(AccountIsUnbindEvent event, boolean fromSocket, Message message) {
        // Same report gating as the other handlers: slaves only, and only when checkEnabled
        // allows. The monitor switched off here is switched back on in handle.
        if (!UserCenter2.getInstance().isMasterPos() && checkEnabled()) {
            AccountAction.FORCE_OFF_LOGIN.clear();
            LogHelper.monitor(TAG, "FORCE_OFF_LOGIN clear");
            ForceOffMonitorHelper.setEnabled(false);
            report(AccountAction.FORCE_OFF_LOGIN, event, fromSocket, message);
        }

        handle(event, fromSocket);
    }

    @Override
    public void handle(AccountIsUnbindEvent event, boolean fromSocket) {
        LogHelper.monitor(TAG, "\u6536\u5230\u526f\u6536\u94f6\u88ab\u89e3\u7ed1\u6d88\u606f");
        if (UserCenter2.getInstance().isMasterPos()) {
            //如果是主收银，不需要处理
            LogHelper.monitor(TAG, "\u4e3b\u6536\u94f6\uff0c\u4e0d\u9700\u8981\u5904\u7406");
            return;
        }
        if (isActive()) {
            LogHelper.monitor(TAG, "\u8bbe\u5907\u5df2\u89e3\u7ed1 -> \u5bf9\u8bdd\u6846\u5df2\u7ecf\u5f39\u51fa");
            UserCenter2.getInstance().setLoggedIn(false);
            return;
        }

        AccountHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (isActive()) {
                    LogHelper.monitor(TAG, "\u5f3a\u5236\u9000\u51fa runUIThread -> \u5bf9\u8bdd\u6846\u5df2\u7ecf\u5f39\u51fa");
                    return;
                }

                clearState();
            }
        });

        // Re-enabled on every path that reaches cleanup, which undoes the disable done in
        // handleWithMessage.
        ForceOffMonitorHelper.setEnabled(true);

        unbindCleanup(fromSocket);
    }

    /**
     * Runs on the calling thread in this order: logout, the unbind request, local store-id
     * removal, clearing user info and switching to master mode. The behavior callback fires last,
     * and only when a behavior is set.
     */
    public void unbindCleanup(boolean fromSocket) {
        AccountComponent.getInstance().logout(false);
        unbindSubDevice();
        DeviceSdkHelper.removeBindPoiId();
        UserCenter2.getInstance().clearUserInfo();
        MasterSlaveHelper.changeToMasterPos();

        if (AccountComponent.getInstance().getBehavior() != null) {
            AccountComponent.getInstance().getBehavior().onUnbindSuccess();
        }
    }

    /**
     * The bound store id is removed on both success and error, so the local binding is dropped
     * whatever the server answers. unbindCleanup also removes it right after starting this
     * request, without waiting for the result.
     */
    private void unbindSubDevice() {
        DeviceSdkHelper.unbindPoi(new TaskCallback() {

            @Override
            public void onComplete() {
                LogHelper.error("AccountSocketHandle", "\u526f\u6536\u94f6\u88ab\u89e3\u7ed1 -> \u89e3\u7ed1\u6210\u529f");
                DeviceSdkHelper.removeBindPoiId();
            }

            @Override
            public void onError(ApiException e) {
                LogHelper.error("AccountSocketHandle", "\u526f\u6536\u94f6\u88ab\u89e3\u7ed1 -> \u89e3\u7ed1\u5931\u8d25");
                DeviceSdkHelper.removeBindPoiId();
            }
        });
    }
}
