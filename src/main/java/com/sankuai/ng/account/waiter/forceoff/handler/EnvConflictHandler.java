/*
 * Handles the environment-conflict event with the shared force-off flow. The notice names the new
 * environment: the formal one when UserCenter2 reports isUpdated true, and training mode
 * otherwise.
 */
package com.sankuai.ng.account.waiter.forceoff.handler;

import com.sankuai.ng.common.info.UserCenter2;
import com.sankuai.ng.common.network.event.EnvConflictEvent;

/**
 * 环境冲突
 */
public class EnvConflictHandler extends BaseForceOffHandler<EnvConflictEvent> {

    @Override
    protected String buildMessage(EnvConflictEvent event) {
        boolean env = UserCenter2.getInstance().isUpdated();
        return String.format("系统已切换到%s，请重新登录", env ? "正式环境" : "训练模式");
    }

    @Override
    protected String getHandlerName() {
        return "EnvConflictEventHandler";
    }
}
