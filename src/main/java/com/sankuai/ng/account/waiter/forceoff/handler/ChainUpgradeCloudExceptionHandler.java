/*
 * Handles the cloud-exception event in the chain-upgrade scenario with the shared force-off flow.
 * The event's own show message is used, and an empty one falls back to the fixed offline notice.
 */
package com.sankuai.ng.account.waiter.forceoff.handler;

import com.sankuai.ng.common.network.event.ChainUpgradeCloudExceptionEvent;
import com.sankuai.ng.commonutils.StringUtils;

/**
 * 连锁连升场景下主收台发生云端异常
 */
public class ChainUpgradeCloudExceptionHandler extends BaseForceOffHandler<ChainUpgradeCloudExceptionEvent>{

    @Override
    protected String buildMessage(ChainUpgradeCloudExceptionEvent event) {
        String s = event.getShowMessage();
        return StringUtils.isEmpty(s) ? "您的设备被主收银离线" : s;
    }

    @Override
    protected String getHandlerName() {
        return "ChainUpgradeCloudExceptionEventHandler";
    }
}
