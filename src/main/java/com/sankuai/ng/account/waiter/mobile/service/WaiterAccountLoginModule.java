/*
 * Login service registered under "waiter_account_login". It builds on BaseWaiterAccountLogin and
 * supplies only the navigation step, which opens LoginActivity from the activity currently on top.
 */
package com.sankuai.ng.account.waiter.mobile.service;

import android.app.Activity;

import com.sankuai.ng.account.common.interfaces.IWaiterAccountLoginModule;
import com.sankuai.ng.account.waiter.mobile.login.LoginActivity;
import com.sankuai.ng.account.waiter.service.BaseWaiterAccountLogin;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.common.utils.ActivityUtils;

@ServiceInterface(interfaceClass = IWaiterAccountLoginModule.class, key = "waiter_account_login")
public class WaiterAccountLoginModule extends BaseWaiterAccountLogin implements IWaiterAccountLoginModule  {

    @Override
    public void jumpToLoginPage() {
        // The top activity is looked up when the method runs, so the login page opens over
        // whatever screen is showing at that moment.
        Activity activity = ActivityUtils.getTopActivity();
        LoginActivity.show(activity);
    }
}
