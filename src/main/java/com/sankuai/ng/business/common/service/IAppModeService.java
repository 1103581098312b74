package com.sankuai.ng.business.common.service;

/**
 * Which app build this is (waiter, waiter POS, cashier, pad, KDS, self-order) and the mode it runs
 * in. Looked up through ServiceLocator; the waiter build registers IAppModeServiceImpl under the
 * key "appModeService".
 */
public interface IAppModeService {

    boolean isWaiterApp();

    boolean isWaiterPosApp();

    boolean isCashierApp();

    boolean isPadApp();

    boolean isKdsApp();

    boolean isSelfOrderApp();

    boolean isOfflineMode();

    void enterOfflineMode();

    void exitOfflineMode();

    int getAppMode();

    int getDeviceMode();

    /**
     * 应用模式（{@link #getAppMode()}）是否开启
     */
    boolean isAppModeEnabled();

    /**
     * 活动失效时是否直接取消（不再让用户选择继续使用）；仅在应用模式开启时生效
     */
    boolean isCancelDirectly();

    /**
     * 手机点餐（非平板）形态
     */
    boolean isMobileMode();

    /**
     * 正餐（桌台服务）模式
     */
    boolean isRestaurantMode();

    /**
     * 页面容器是否绘制自己的背景
     */
    boolean isContainerBackgroundEnabled();

    /**
     * 本设备自己开单下单（否则订单需在收银机上处理）
     */
    boolean isOpenDeal();

    /**
     * 当前处于结账流程
     */
    boolean isCheckoutMode();

    /**
     * 本设备是否作为门店主机（服务端）运行
     */
    boolean isServer();

    /**
     * S4.0 门店且未开启多开模式：部分订单只能在收银机上操作
     */
    boolean isS4DotZeroButNotInMoreOpenMode();
}
