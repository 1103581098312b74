/*
 * Handles the login-expired event through the shared force-off flow, using the event's show
 * message when it is non-empty and otherwise a fixed prompt to log in again.
 */
package com.sankuai.ng.account.waiter.forceoff.handler;

import com.sankuai.ng.common.network.event.LoginFailedEvent;
import com.sankuai.ng.commonutils.StringUtils;

/**
 * 登录失效
 */
public class LoginFailedHandler extends BaseForceOffHandler<LoginFailedEvent> {

    @Override
    protected String buildMessage(LoginFailedEvent event) {
        return StringUtils.isEmpty(event.getShowMessage()) ? "登录已失效，请重新登录" : event.getShowMessage();
    }

    @Override
    protected String getHandlerName() {
        return "LoginFailedEventHandler";
    }
}
