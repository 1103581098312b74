/*
 * Forwards each account logout event from an RxJava stream to the static
 * TableMainFragment.logStartReconnect; it holds no state, so the single shared INSTANCE can serve
 * every subscription.
 */
package com.sankuai.ng.mobile.table;

import com.sankuai.ng.account.common.event.AccountLogoutEvent;

import io.reactivex.functions.Consumer;

class AccountStateConsumer implements Consumer<AccountLogoutEvent> {
    public static final AccountStateConsumer INSTANCE = new AccountStateConsumer();

    public AccountStateConsumer() {}

    @Override
    public void accept(AccountLogoutEvent accountLogoutEvent) throws Exception {
        TableMainFragment.logStartReconnect(accountLogoutEvent);
    }
}
