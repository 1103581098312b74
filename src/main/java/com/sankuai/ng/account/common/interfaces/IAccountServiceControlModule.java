package com.sankuai.ng.account.common.interfaces;

/**
 * 账号服务控制接口
 */
public interface IAccountServiceControlModule {

    /**
     * 注册服务事件监听器
     */
    void registerListener(ServiceControlListener listener);

    /**
     * 服务事件监听器
     */
    interface ServiceControlListener {
        /**
         * 服务事件回调
         */
        void onServiceEvent(Object event);
    }

}
