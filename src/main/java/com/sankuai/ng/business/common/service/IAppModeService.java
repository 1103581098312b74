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
}
