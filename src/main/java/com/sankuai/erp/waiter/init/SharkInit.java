/*
 * Configures the NvNetwork client. It disables CIP on KitKat and older, enables the network,
 * initializes it with the app id, the AppInfo channel and SharkTokenProvider, and then switches
 * offline mode as connectivity changes. fetchDeviceToken supplies the token that
 * SharkTokenProvider returns.
 */
package com.sankuai.erp.waiter.init;

import android.text.TextUtils;

import com.dianping.nvnetwork.NetworkConfig;
import com.sankuai.erp.waiter.AppConfig;
import com.sankuai.erp.waiter.common.VersionGate;
import com.sankuai.ng.common.env.HostSetting;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.common.utils.DeviceIdHelper;
import com.sankuai.ng.common.utils.NetworkStateObserver;

public class SharkInit extends AbstractModuleInit {

    /**
     * Read from HostSetting once, when the class is loaded. Later host changes do not update it.
     */
    public static final String SHARK_HOST = HostSetting.host();
    public static final int SHARK_PORT = 8000;
    private static final String TAG = "SharkInit";

    @Override
    public void onInit() {

        // 4.4及以下禁用CIP
        if (VersionGate.isAndroidKitKatOrBelow()) {
            NetworkConfig.disableCip(true);
            LogHelper.info(TAG, "版本小于或者等于4.4,禁用CIP");
        }

        NetworkConfig.setEnabled(true);
        if ("debug".equals("release") || "qa".equals("release")) {
            NetworkConfig.setDebugMode(true);
            NetworkConfig.setDebugHost(SHARK_HOST, SHARK_PORT);
            NetworkConfig.setDebugOptions(true, false);
        }

        LogHelper.info(TAG, "初始化NvNetwork" + AppConfig.appId);

        // The token comes from SharkTokenProvider, and the channel comes from AppInfo, which
        // BaseConfigInit must already have set.
        NetworkConfig.init(AppContext.getContext(),
                AppConfig.appId,
                0,
                AppInfo.channel,
                SharkTokenProvider.INSTANCE);

        // 根据网络连接状态切换离线模式
        NetworkConfig.setOfflineMode(false);
        NetworkStateObserver.addListener(new NetworkStateObserver.Listener() {
            @Override
            public void onNetworkChanged(boolean isConnected) {
                NetworkConfig.setOfflineMode(!isConnected);
            }
        });
    }

    /**
     * Prefers AppInfo.deviceToken. When it is null or empty, falls back to the id from
     * DeviceIdHelper.
     */
    static String fetchDeviceToken() {
        // The token is looked up on each call, so a deviceToken set after init is used from then
        // on.
        if (!TextUtils.isEmpty(AppInfo.deviceToken)) {
            return AppInfo.deviceToken;
        } else {
            return DeviceIdHelper.getDeviceId(AppContext.getContext());
        }
    }

    @Override
    public String getInitName() {
        return TAG;
    }
}
