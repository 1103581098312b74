/*
 * Logout service registered under "waiter_account_logout". It keeps the flow of BaseLogoutModule
 * and fills in only the clearLocalData step, which sends the user back to the login screen.
 */
package com.sankuai.ng.account.waiter.mobile.service;

import android.app.Activity;

import com.sankuai.ng.account.common.interfaces.IAccountLogoutModule;
import com.sankuai.erp.waiter.ng.entry.login.LoginNavigator;
import com.sankuai.ng.account.waiter.service.BaseLogoutModule;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.common.utils.ActivityUtils;

@ServiceInterface(interfaceClass = IAccountLogoutModule.class, key = "waiter_account_logout")
public class AccountLogoutModule extends BaseLogoutModule implements IAccountLogoutModule {

    @Override
    protected void clearLocalData() {
        // The activity on top at call time is the starting point for LoginNavigator. Nothing in
        // this step deletes stored data.
        Activity curActivity = ActivityUtils.getTopActivity();
        LoginNavigator.start(curActivity);
    }
}
