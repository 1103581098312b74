package com.sankuai.ng.account.common.interfaces;

/**
 * 登录状态CheckManger
 *
 */
public interface LoginStateChecker {
    /**
     * 启动登录状态Check
     */
    void start();

    /**
     * 获取当前状态
     */
    boolean isRunning();
}
