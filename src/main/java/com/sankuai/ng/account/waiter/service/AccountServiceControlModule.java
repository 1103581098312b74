/*
 * Service under key waiter_account_service_control that forwards a registered
 * ServiceControlListener to ServiceControlManager.show and logs each call.
 */
package com.sankuai.ng.account.waiter.service;

import com.sankuai.ng.account.common.interfaces.IAccountServiceControlModule;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

/**
 * @description 账户对外控制相关服务实现类
 */
@ServiceInterface(key = "waiter_account_service_control", interfaceClass = IAccountServiceControlModule.class)
public class AccountServiceControlModule implements IAccountServiceControlModule {

    private static final String TAG = "AccountServiceControlModule";

    @Override
    public void registerListener(ServiceControlListener listener) {
        // A null listener is logged and ignored, so ServiceControlManager never receives null from
        // here.
        if (listener == null) {
            LogHelper.monitor(TAG, "serviceControlTipBarShowListener = nil");
            return;
        }
        LogHelper.monitor(TAG, "isShowBufferPeriodDialog");
        ServiceControlManager.getInstance().show(listener);
    }
}
