/*
 * Makes a non-master cashier unbind itself when its lifecycle starts. It clears the bind records,
 * the device SDK's stored bind id and the local user info, switches the device to master mode and
 * then notifies the subclass.
 */
package com.sankuai.ng.account.service;

import com.sankuai.ng.account.common.interfaces.LifecycleCallback;
import com.sankuai.ng.account.init.AccountComponent;
import com.sankuai.ng.account.util.MasterSlaveHelper;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.component.devicesdk.DeviceSdkHelper;

public abstract class AbstractUnBindModule implements LifecycleCallback {

    private static final String TAG = "AccountUnBindModule";

    @Override
    public void onCreate() {
        //1.检查是否为 副收银
        if (UserCenter2.getInstance().isMasterPos()) {
            // A master device keeps its binding, and onUnbound is not called.
            return;
        }
        LogHelper.monitor(TAG, "副收银解绑自己");
        //2.清理绑定信息
        AccountComponent.getInstance().getBindInfoManager().clearBindInfo();
        //移除历史绑定信息
        DeviceSdkHelper.removeBindPoiId();
        //清理本地信息
        UserCenter2.getInstance().clearUserInfo();
        // The switch to master runs only after the user info is cleared, and onUnbound runs only
        // after all of the clean-up steps.
        MasterSlaveHelper.changeToMasterPos();
        //通知解绑
        onUnbound();
    }

    @Override
    public void onDestroy() {

    }

    /**
     * 解绑之后
     */
    public abstract void onUnbound();
}
