/*
 * Maps the host app's environment onto the XM SDK's EnvType. DEV, BETA and TEST all map to the
 * test environment, STAGE maps to staging and PROD maps to release.
 */
package com.sankuai.sjst.local.server.xm;

import com.sankuai.sjst.local.server.config.context.HostContext;
import com.sankuai.xm.network.setting.EnvType;

public class EnvUtil {

    /**
     * Dx集团环境转换
     *
     * @return Dx环境
     */
    public static EnvType getDxEnv() {
        EnvType envType = null;
        switch (HostContext.getAppEnv().getEnv()) {
            case DEV:
            case BETA:
            case TEST:
                envType = EnvType.ENV_TEST;
                break;
            case STAGE:
                envType = EnvType.ENV_STAGING;
                break;
            case PROD:
                envType = EnvType.ENV_RELEASE;
                break;
            // Any other environment leaves envType null, and XmInitializer.init() passes that null
            // straight to ConnectionClient.init().
            default:
                break;
        }

        return envType;
    }
}
