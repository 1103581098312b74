/*
 * Force-off handler for the main-cashier-logged-out event. buildMessage ignores the event and
 * always returns the same fixed prompt to log in again.
 */
package com.sankuai.ng.account.waiter.forceoff.handler;

import com.sankuai.ng.common.network.event.PosNotLoginEvent;

public class PosNotLoginEventHandler extends BaseForceOffHandler<PosNotLoginEvent> {

    private static final String BASE_TAG = "BaseForceOffHandler";

    @Override
    protected String buildMessage(PosNotLoginEvent event) {
        return "主收银已退出登录，请重新登录后继续使用";
    }

    @Override
    protected String getHandlerName() {
        return "PosNotLoginEventHandler";
    }

}
