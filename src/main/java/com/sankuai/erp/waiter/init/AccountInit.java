/*
 * Startup step that looks up the account module through ServiceLocator and initializes it. It does
 * nothing when no implementation is registered. getName returns null.
 */
package com.sankuai.erp.waiter.init;

import com.sankuai.ng.account.common.interfaces.IAccountModule;
import com.sankuai.ng.common.init.AbstractModuleInit;
import com.sankuai.ng.common.service.ServiceLocator;

public class AccountInit extends AbstractModuleInit {

    @Override
    public void onInit() {
        IAccountModule accountModule = ServiceLocator.getService(IAccountModule.class);
        if (accountModule != null) {
            accountModule.initialize();
        }
    }

    @Override
    public String getName() {
        return null;
    }
}
