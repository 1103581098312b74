/*
 * IAccountModule service registered under "waiter_account". initialize() takes the app-wide
 * context from AppContext and passes it to the init method of the AccountComponentProxy singleton,
 * which sets up the login library.
 */
package com.sankuai.ng.account.waiter.mobile.service;

import android.content.Context;

import com.sankuai.ng.account.common.interfaces.IAccountModule;
import com.sankuai.ng.account.waiter.mobile.init.AccountComponentProxy;
import com.sankuai.ng.common.service.annotation.ServiceInterface;
import com.sankuai.ng.common.utils.AppContext;

/**
 * 对外提供 初始化账号库的module
 *
 */
@ServiceInterface(interfaceClass = IAccountModule.class, key = "waiter_account")
public class AccountModule implements IAccountModule {
    @Override
    public void initialize() {
        Context context = AppContext.getContext();
        //初始化登录库
        AccountComponentProxy.getInstance().init(context);

    }
}
