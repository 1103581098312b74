/*
 * Starts the XM client for the environment chosen by EnvCenter, then sets up network logging with
 * the app's network log id. PROD maps to the release environment, STAGE to staging, and every
 * other environment to test. WaiterXmConfig's single instance fills both config arguments. A
 * failing XMClient.init is logged and does not stop the logging setup that follows.
 */
package com.sankuai.erp.waiter.init;

import com.dianping.networklog.LoganConfig;
import com.sankuai.erp.waiter.AppConfig;
import com.sankuai.erp.waiter.init.xm.WaiterXmConfig;
import com.sankuai.ng.business.xm.XMClient;
import com.sankuai.ng.common.env.AppEnv;
import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.ng.common.env.bean.EnvConfig;
import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.xm.network.setting.EnvType;

public class XmInit extends AbstractModuleInit {
    @Override
    public void onInit() {
        EnvConfig config = EnvCenter.getInstance().getCurrentConfig();

        EnvType envType;

        // Environments are compared by their numeric codes; any code other than PROD or STAGE
        // falls through to the test environment.
        if (config.appEnv.getCode() == AppEnv.PROD.getCode()) {
            envType = EnvType.ENV_RELEASE;
        } else if (config.appEnv.getCode() == AppEnv.STAGE.getCode()) {
            envType = EnvType.ENV_STAGING;
        } else {
            envType = EnvType.ENV_TEST;
        }

        WaiterXmConfig waiterXmConfig = WaiterXmConfig.getInstance();

        // The exception is caught so that an XM failure does not skip LoganConfig.init below.
        try {
            XMClient.init(AppContext.getContext(), envType, waiterXmConfig, waiterXmConfig);
        } catch (Exception e) {
            LogHelper.error(getInitName(), "XMManager init error ", e);
        }

        // ------- 以下是日志相关的配置 ------
        LoganConfig.init(AppContext.getContext(), AppConfig.networkLogAppId);
        // -----日志相关配置结束

    }

    @Override
    public String getInitName() {
        return "XMInit";
    }
}
