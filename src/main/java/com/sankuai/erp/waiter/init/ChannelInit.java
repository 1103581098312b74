/*
 * Startup step that brings up the Pike channel manager.
 */
package com.sankuai.erp.waiter.init;

import com.dianping.networklog.LoganConfig;
import com.sankuai.erp.waiter.AppConfig;
import com.sankuai.erp.waiter.init.xm.WaiterXmConfig;
import com.sankuai.ng.business.channel.pike.PikeChannelManager;
import com.sankuai.ng.business.xm.XMClient;
import com.sankuai.ng.common.env.AppEnv;
import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.ng.common.env.HostSetting;
import com.sankuai.ng.common.env.bean.EnvConfig;
import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.xm.network.setting.EnvType;

/**
 * Sets up the Pike channel. XmInit sets up the XM client and Logan; initXmManager repeats that
 * and is not run, so the XM client has one response handler.
 */
public class ChannelInit extends AbstractModuleInit {
    private static final String TAG = "ChannelInit";
    private static final String TEST_HOST = HostSetting.host();
    private static final String STAGING_HOST = HostSetting.host();
    private static final String PROD_HOST = HostSetting.host();
    private static final int MQTT_PORT = 1883;
    private static final String RPC_KEY = "rms.ls.rpc&";

    @Override
    public void init() {
        initPike();
    }

    private void initXmManager() {
        EnvConfig envInfo = EnvCenter.getInstance().getCurrentConfig();
        EnvType envType;
        if (envInfo.appEnv.getCode() == AppEnv.PROD.getCode()) {
            envType = EnvType.ENV_RELEASE;
        } else if (envInfo.appEnv.getCode() == AppEnv.STAGE.getCode()) {
            envType = EnvType.ENV_STAGING;
        } else {
            envType = EnvType.ENV_TEST;
        }
        WaiterXmConfig waiterXmConfig = WaiterXmConfig.getInstance();
        try {
            XMClient.init(AppContext.getApplication(), envType,
                    waiterXmConfig, waiterXmConfig);
        } catch (Exception e) {
            LogHelper.error(getInitName(), "XMManager init error ", e);
        }
        LoganConfig.init(AppContext.getApplication(), AppConfig.appId);
    }

    /**
     * Any exception from Pike init is caught and logged under this init's name, so init returns
     * normally even if the channel fails to start.
     */
    private void initPike() {
        try {
            PikeChannelManager.getInstance().init();
        } catch (Exception e) {
            LogHelper.error(getInitName(), "{method_common = initPike} init error ", e);
        }
    }

    @Override
    public String getInitName() {
        return TAG;
    }
}
