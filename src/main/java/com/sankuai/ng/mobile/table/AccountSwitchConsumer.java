/*
 * Forwards each account login event from an RxJava stream to the static
 * TableMainFragment.logReconnectSuccess; it holds no state, so the single shared INSTANCE can
 * serve every subscription.
 */
package com.sankuai.ng.mobile.table;

import com.sankuai.ng.account.common.event.AccountLoginEvent;

import io.reactivex.functions.Consumer;

class AccountSwitchConsumer implements Consumer<AccountLoginEvent> {
    public static final AccountSwitchConsumer INSTANCE = new AccountSwitchConsumer();

    public AccountSwitchConsumer() {}

    @Override
    public void accept(AccountLoginEvent accountLoginEvent) throws Exception {
        TableMainFragment.logReconnectSuccess(accountLoginEvent);
    }
}
