package com.sankuai.ng.account.waiter.mobile.init;

import android.content.Context;

import com.sankuai.ng.account.waiter.init.AccountComponent;

/**
 * Starts the account component for the phone with the environment the account adapter service
 * supplies (MobileInitConfig through IAccountAdapter).
 */
public final class AccountComponentProxy {

    private static final AccountComponentProxy INSTANCE = new AccountComponentProxy();

    private AccountComponentProxy() {
    }

    public static AccountComponentProxy getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        AccountComponent.getInstance().init(context, AccountComponent.getInstance().getEnvironment());
    }
}
