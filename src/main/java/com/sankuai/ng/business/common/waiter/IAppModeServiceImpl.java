package com.sankuai.ng.business.common.waiter;

import com.sankuai.ng.business.common.service.IAppModeService;
import com.sankuai.ng.common.info.AppInfo;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

/**
 * Registered under the key "appModeService", so lookups by that key get this waiter
 * implementation.
 */
@ServiceInterface(interfaceClass = IAppModeService.class, key = "appModeService")
public class IAppModeServiceImpl implements IAppModeService {

    @Override
    public boolean isWaiterApp() {
        // Exact package-name match. The ".pos" build does not match here and is reported only by
        // isWaiterPosApp.
        return "com.sankuai.erp.ng.waiter".equals(AppInfo.packageName);
    }

    @Override
    public boolean isWaiterPosApp() {
        return "com.sankuai.erp.ng.waiter.pos".equals(AppInfo.packageName);
    }

    @Override
    public boolean isCashierApp() {
        return false;
    }

    @Override
    public boolean isPadApp() {
        return false;
    }

    @Override
    public boolean isKdsApp() {
        return false;
    }

    @Override
    public boolean isSelfOrderApp() {
        return false;
    }

    @Override
    public boolean isOfflineMode() {
        return false;
    }

    @Override
    public void enterOfflineMode() {

    }

    @Override
    public void exitOfflineMode() {

    }

    @Override
    public int getAppMode() {
        return 0;
    }

    @Override
    public int getDeviceMode() {
        return 0;
    }

    /**
     * On while an app mode is set, i.e. getAppMode() is not 0.
     */
    @Override
    public boolean isAppModeEnabled() {
        return getAppMode() != 0;
    }

    /**
     * The waiter leaves the choice to the user.
     */
    @Override
    public boolean isCancelDirectly() {
        return false;
    }

    /**
     * Both waiter builds run on handsets.
     */
    @Override
    public boolean isMobileMode() {
        return isWaiterApp() || isWaiterPosApp();
    }

    /**
     * The waiter builds serve tables, so they run in restaurant mode.
     */
    @Override
    public boolean isRestaurantMode() {
        return isWaiterApp() || isWaiterPosApp();
    }

    @Override
    public boolean isContainerBackgroundEnabled() {
        return isMobileMode();
    }

    /**
     * The waiter sends orders on; opening and settling them stays with the cashier.
     */
    @Override
    public boolean isOpenDeal() {
        return false;
    }

    @Override
    public boolean isCheckoutMode() {
        return false;
    }

    /**
     * A waiter device is never the store's server.
     */
    @Override
    public boolean isServer() {
        return false;
    }

    @Override
    public boolean isS4DotZeroButNotInMoreOpenMode() {
        return false;
    }
}
