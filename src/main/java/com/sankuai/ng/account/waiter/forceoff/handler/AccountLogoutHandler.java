/*
 * Handles the event of this device being taken offline by the main cashier, using the shared
 * force-off flow with a fixed notice.
 */
package com.sankuai.ng.account.waiter.forceoff.handler;

import com.sankuai.ng.common.network.event.AccountIsLogoutEvent;

/**
 * 设备被收银台离线
 */
public class AccountLogoutHandler extends BaseForceOffHandler<AccountIsLogoutEvent> {


    @Override
    protected String buildMessage(AccountIsLogoutEvent event) {
        return "您的设备被主收银离线";
    }

    @Override
    protected String getHandlerName() {
        return "AccountIsLogoutEventHandler";
    }
}
