/*
 * Handles the account-disabled event with the shared force-off flow, supplying a fixed notice that
 * the account was disabled and its own log name.
 */
package com.sankuai.ng.account.waiter.forceoff.handler;

import com.sankuai.ng.common.network.event.AccountDisableEvent;

/**
 * 帐号被停用
 */
public class AccountDisableHandler extends BaseForceOffHandler<AccountDisableEvent> {

    @Override
    protected String buildMessage(AccountDisableEvent event) {
        return "您的帐户已被停用";
    }

    @Override
    protected String getHandlerName() {
        return "AccountDisableEventHandler";
    }
}
