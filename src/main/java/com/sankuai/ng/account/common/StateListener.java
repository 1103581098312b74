package com.sankuai.ng.account.common;

/**
 * 状态监听器接口
 */
public interface StateListener {

    /**
     * 通知状态 - 通知状态变更
     * @param state 新状态
     */
    void onStateChanged(boolean state);

    /**
     * 检查拦截 - 检查是否需要拦截某个业务
     * @param businessType 业务类型
     * @param revokeToken 撤销令牌
     * @return 是否拦截
     */
    boolean shouldIntercept(int businessType, String revokeToken);

    /**
     * 重置缓存 - 重置设备相关缓存
     */
    void onReset();

}
