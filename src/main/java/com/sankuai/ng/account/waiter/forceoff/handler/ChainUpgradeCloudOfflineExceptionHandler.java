/*
 * Handles the cloud-offline event in the chain-upgrade scenario through the shared force-off flow.
 * It shows the event's message or, when that is empty, the fixed notice that the main cashier took
 * this device offline.
 */
package com.sankuai.ng.account.waiter.forceoff.handler;

import com.sankuai.ng.common.network.event.ChainUpgradeCloudOfflineExceptionEvent;
import com.sankuai.ng.commonutils.StringUtils;

/**
 * 连锁连升场景下主收台已经离线
 */
public class ChainUpgradeCloudOfflineExceptionHandler extends BaseForceOffHandler<ChainUpgradeCloudOfflineExceptionEvent>{

    @Override
    protected String buildMessage(ChainUpgradeCloudOfflineExceptionEvent event) {
        String s = event.getShowMessage();
        return StringUtils.isEmpty(s) ? "您的设备被主收银离线" : s;
    }

    @Override
    protected String getHandlerName() {
        return "ChainUpgradeCloudOfflineExceptionEventHandler";
    }
}
