/*
 * Service under key waiter_test_env_water_mask that maps each IWaiterTestEnvModule call onto one
 * WatermarkHelper method.
 */
package com.sankuai.ng.account.waiter.service;

import com.sankuai.ng.account.common.interfaces.IWaiterTestEnvModule;
import com.sankuai.ng.account.waiter.watermark.WatermarkHelper;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

/**
 * 水印服务实现类
 * 提供测试环境水印管理功能
 */
@ServiceInterface(key = "waiter_test_env_water_mask", interfaceClass = IWaiterTestEnvModule.class)
public class WaiterTestEnvModule implements IWaiterTestEnvModule {

    @Override
    public boolean isMockEnabled() {
        return WatermarkHelper.getInstance().isWatermarkEnabled();
    }

    @Override
    public boolean isDebugMode() {
        return WatermarkHelper.getInstance().isWatermarkShown();
    }

    /**
     * Writes through setWatermarkShown, whose getter isWatermarkShown backs isDebugMode, not
     * isMockEnabled.
     */
    @Override
    public void setMockEnabled(boolean isMockEnvironment) {
        WatermarkHelper.getInstance().setWatermarkShown(isMockEnvironment);
    }

    @Override
    public void resetEnv() {
        // Resetting only re-initializes the watermark view.
        WatermarkHelper.getInstance().initWatermarkView();
    }

    @Override
    public boolean isTestEnv() {
        return WatermarkHelper.getInstance().isWatermarkVisible();
    }

    /**
     * Writes through setWatermarkVisible, whose getter isWatermarkVisible backs isTestEnv.
     */
    @Override
    public void setDebugMode(boolean isTestEnv) {
        WatermarkHelper.getInstance().setWatermarkVisible(isTestEnv);
    }
}
