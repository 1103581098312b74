package com.sankuai.ng.business.common.mrn.init;

import com.sankuai.ng.account.common.interfaces.IWaiterAccountLoginModule;
import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

/**
 * Registered through the annotation and callers use the interface; public, because ServiceLocator
 * builds it by reflection from another package.
 */
@ServiceInterface(interfaceClass = RouterVerifyService.class, key = "RouterVerifyService")
public class RouterVerifyServiceImpl implements RouterVerifyService {
    @Override
    public void jumpToLogin() {
        // If no login module is registered, jumpToLogin does nothing.
        IWaiterAccountLoginModule accountLoginModule = ServiceLocator.getService(IWaiterAccountLoginModule.class);
        if (accountLoginModule != null) {
            accountLoginModule.jumpToLogin();
        }
    }

    @Override
    public boolean isLogin() {
        return UserCenter2.getInstance8().isLoggedIn();
    }
}
