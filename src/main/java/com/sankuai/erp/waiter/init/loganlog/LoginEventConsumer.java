/*
 * Shared RxJava consumer that passes each account event from LoganInitHelper.init's subscription
 * to onLoginEvent, on the main thread.
 */
package com.sankuai.erp.waiter.init.loganlog;

import com.sankuai.ng.account.common.event.AccountEvent;

import io.reactivex.functions.Consumer;

final class LoginEventConsumer implements Consumer<AccountEvent> {
    //单实例
    public static final LoginEventConsumer INSTANCE = new LoginEventConsumer();

    @Override
    public void accept(AccountEvent accountEvent) throws Exception {
        LoganInitHelper.onLoginEvent(accountEvent);
    }
}
