/*
 * Handles the store-suspended event through the shared force-off flow. A non-empty show message
 * from the event is used as is; otherwise a fixed notice asks the user to contact headquarters.
 */
package com.sankuai.ng.account.waiter.forceoff.handler;

import com.sankuai.ng.common.network.event.LoginLimitEvent;
import com.sankuai.ng.commonutils.StringUtils;

/**
 * 门店暂停营业
 */
public class LoginLimitHandler extends BaseForceOffHandler<LoginLimitEvent> {

    @Override
    protected String buildMessage(LoginLimitEvent event) {
        if (!StringUtils.isEmpty(event.getShowMessage())) {
            return event.getShowMessage();
        }

        return "门店已暂停营业，如有问题请联系总部";
    }

    @Override
    protected String getHandlerName() {
        return "LoginLimitEventHandler";
    }
}
