package com.sankuai.ng.account.common.interfaces;

/**
 * 测试环境相关功能接口
 */
public interface IWaiterTestEnvModule {

    /**
     * 设置模拟功能启用状态
     */
    void setMockEnabled(boolean enabled);

    /**
     * 获取模拟功能启用状态
     */
    boolean isMockEnabled();

    /**
     * 设置调试模式
     */
    void setDebugMode(boolean enabled);

    /**
     * 获取调试模式状态
     */
    boolean isDebugMode();

    /**
     * 重置环境配置
     */
    void resetEnv();

    /**
     * 获取测试环境状态
     */
    boolean isTestEnv();

}
