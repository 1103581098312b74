package com.sankuai.ng.business.common.waiter;

import com.sankuai.ng.business.common.service.IAppModeService;
import com.sankuai.ng.common.info.AppInfo2;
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
        return "com.sankuai.erp.ng.waiter".equals(AppInfo2.packageName);
    }

    @Override
    public boolean isWaiterPosApp() {
        return "com.sankuai.erp.ng.waiter.pos".equals(AppInfo2.packageName);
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
}
