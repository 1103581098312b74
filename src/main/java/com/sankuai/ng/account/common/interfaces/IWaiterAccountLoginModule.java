package com.sankuai.ng.account.common.interfaces;

import com.sankuai.ng.common.annotation.Keep;

/**
 * 账号登录模块接口
 */
@Keep
public interface IWaiterAccountLoginModule {

    /**
     * 跳转登录流程
     */
    void jumpToLogin();

    /**
     * 重新连接服务
     */
    void reConnect();

}
