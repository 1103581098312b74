/*
 * Handles the device-unbound event by keeping the shared force-off steps but replacing the logout
 * step, so the device is unbound locally before the logout module is asked to log out. The notice
 * is fixed, and log lines use the handler name as their tag.
 */
package com.sankuai.ng.account.waiter.forceoff.handler;

import com.sankuai.ng.account.common.interfaces.IAccountLogoutModule;
import com.sankuai.ng.account.waiter.init.AccountComponent;
import com.sankuai.ng.account.waiter.util.AccountHelper;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.event.AccountIsUnbindEvent;
import com.sankuai.ng.common.service.ServiceLocator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 设备被收银台解绑
 */
public class AccountUnbindHandler extends BaseForceOffHandler<AccountIsUnbindEvent> {

    @Override
    protected void logout() {
        // Unbinding happens first and synchronously, whether or not a logout module is registered.
        AccountComponent.getInstance().unBind();
        IAccountLogoutModule accountLogoutModule = ServiceLocator.getService(IAccountLogoutModule.class);
        if (accountLogoutModule != null) {
            // Unlike the base logout, this subscribes on the calling thread without the
            // main-thread hop. On success it registers this handler as the force-off listener;
            // errors are only logged.
            Disposable disposable = accountLogoutModule.logoutWithType(4)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            LogHelper.monitor(getHandlerName(), "unbind success ");
                            AccountHelper.setForceOffListener(AccountUnbindHandler.this);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            LogHelper.monitor(getHandlerName(), "logout error " + throwable);
                        }
                    });
            addDisposable(disposable);
        }
    }

    @Override
    protected String buildMessage(AccountIsUnbindEvent event) {
        return "您的设备被主收银解绑";
    }

    @Override
    protected String getHandlerName() {
        return "AccountIsUnbindEventHandler";
    }
}
