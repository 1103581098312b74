/*
 * Singleton XMConfig for the XM SDK, created lazily through the InstanceHolder idiom; its values
 * are read from SdkConfig, UserCenter2 and AppInfo on each call. Uid and platform come from the
 * IXMConfigProviderModule service when ServiceLocator has one, and are 0 otherwise. In its role as
 * CompletionCallback, onComplete posts an AccountIsKickEvent on RxBus.
 */
package com.sankuai.erp.waiter.init.xm;

import com.sankuai.ng.account.common.interfaces.IXMConfigProviderModule;
import com.sankuai.ng.business.xm.XMConfig;
import com.sankuai.ng.business.xm.callback.CompletionCallback;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.network.event.AccountIsKickEvent;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.component.devicesdk.SdkConfig;
import com.sankuai.ng.rxbus.RxBus;

public class WaiterXmConfig implements XMConfig, CompletionCallback {


    public static WaiterXmConfig getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private WaiterXmConfig() {
    }

    @Override
    public String getAppKey() {
        return SdkConfig.getDxMappingId();
    }

    @Override
    public String getAppSecret() {
        return UserCenter2.getInstance().getLoginToken();
    }

    @Override
    public String getDeviceId() {
        return UserCenter2.getInstance().getMerchantNo();
    }

    @Override
    public long getUid() {
        // The service is looked up again on every call, so a module registered later is picked up;
        // without one the result is 0.
        IXMConfigProviderModule service = ServiceLocator.getService(IXMConfigProviderModule.class);
        if (service != null) {
            return service.getConfigTimestamp();
        }
        return 0;
    }

    @Override
    public void onComplete() {
        RxBus.getInstance().post(new AccountIsKickEvent());
    }

    @Override
    public int getPlatform() {
        IXMConfigProviderModule service = ServiceLocator.getService(IXMConfigProviderModule.class);
        if (service != null) {
            return service.getConfigVersion();
        }
        return 0;
    }

    @Override
    public String getServerHost() {
        return AppInfo.unionId;
    }

    @Override
    public short getAppId() {
        return 43;
    }

    /**
     * The holder class is loaded only on the first getInstance call, which gives lazy
     * initialisation made thread-safe by the JVM's class-init rules.
     */
    private static class InstanceHolder {

        private static final WaiterXmConfig INSTANCE = new WaiterXmConfig();

    }
}
