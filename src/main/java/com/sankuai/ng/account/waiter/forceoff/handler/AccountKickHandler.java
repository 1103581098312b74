/*
 * Handles the event raised when the account logs in on another device, reusing the shared
 * force-off flow with a fixed forced-exit notice.
 */
package com.sankuai.ng.account.waiter.forceoff.handler;

import com.sankuai.ng.common.network.event.AccountIsKickEvent;

/**
 * 账号在其他设备登录
 */
public class AccountKickHandler extends BaseForceOffHandler<AccountIsKickEvent> {

    @Override
    protected String buildMessage(AccountIsKickEvent event) {
        return "您的帐号已在其他设备登录，当前设备将强制退出";
    }

    @Override
    protected String getHandlerName() {
        return "AccountIsKickEventHandler";
    }


}
