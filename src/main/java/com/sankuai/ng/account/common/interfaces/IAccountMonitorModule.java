package com.sankuai.ng.account.common.interfaces;

/**
 * 账号监控模块接口
 */
public interface IAccountMonitorModule {

    /**
     * 获取监控信息
     */
    String getMonitorInfo();

}
