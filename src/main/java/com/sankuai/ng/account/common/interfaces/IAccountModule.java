package com.sankuai.ng.account.common.interfaces;

/**
 * 账号服务模块接口
 */
public interface IAccountModule {

    /**
     * 初始化
     */
    void initialize();

}
