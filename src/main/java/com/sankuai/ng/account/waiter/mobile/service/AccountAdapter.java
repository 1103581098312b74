/*
 * Registers under the key "waiter_account_adapter" as the IAccountAdapter service and reports
 * MobileInitConfig as the account environment, building a new instance on every getEnvironment()
 * call.
 */
package com.sankuai.ng.account.waiter.mobile.service;

import com.sankuai.ng.account.waiter.init.AccountInitConfig;
import com.sankuai.ng.account.waiter.mobile.init.MobileInitConfig;
import com.sankuai.ng.account.waiter.service.IAccountAdapter;
import com.sankuai.ng.common.service.annotation.ServiceInterface;

@ServiceInterface(interfaceClass = IAccountAdapter.class, key = "waiter_account_adapter")
public class AccountAdapter implements IAccountAdapter {
    @Override
    public AccountInitConfig getEnvironment() {
        return new MobileInitConfig();
    }
}
