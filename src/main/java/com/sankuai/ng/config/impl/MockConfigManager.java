/*
 * Holds a test ConfigRespThrift parsed from JSON. loadMockConfig reads the JSON as a LoginInitResp
 * and keeps its config, which getConfig then returns; getConfig returns null until a mock has been
 * loaded.
 */
package com.sankuai.ng.config.impl;

import com.sankuai.ng.common.env.AppEnv;
import com.sankuai.ng.common.env.EnvCenter;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.sjst.rms.ls.config.model.ConfigRespThrift;
import com.sankuai.sjst.rms.ls.login.to.LoginInitResp;

/**
 * mock配置
 */
public class MockConfigManager {
    private static final String TAG = "MockCommonConfigManager";
    private static MockConfigManager instance;
    private ConfigRespThrift config;

    public static MockConfigManager getInstance() {
        if (instance == null) {
            instance = new MockConfigManager();
        }
        return instance;
    }

    public ConfigRespThrift getConfig() {
        return config;
    }

    /**
     * 本地测试入口，仅在非线上环境生效。
     *
     * @param mockJson mock配置的json
     * @param isMock   是否使用mock配置
     */
    public void loadMockConfig(String mockJson, boolean isMock) {
        // Both conditions are required: in STAGE, BETA or PROD, or with isMock false, the stored
        // config stays as it was.
        if (isDevEnv() && isMock) {
            LoginInitResp mockConfig = GsonUtils.fromJson(mockJson, LoginInitResp.class);
            LogHelper.info(TAG, "mock的本地配置 mockConfig = " + mockConfig);
            if (mockConfig == null) {
                return;
            }
            config = mockConfig.getConfig();
        }
    }

    private boolean isDevEnv() {
        AppEnv env = EnvCenter.getInstance().getCurrentConfig().appEnv;
        // Any environment other than these three counts as development.
        return env != AppEnv.STAGE && env != AppEnv.BETA && env != AppEnv.PROD;
    }
}
