/*
 * Supplies the waiter build's three UpgradeEnvironment handlers: a dialog for the high-version
 * event, a download flow for the low-version event, and a warning dialog for app-check events.
 * Each getter builds a fresh handler on every call, so state such as an open dialog or a pending
 * request is never shared between handlers returned by separate calls.
 */
package com.sankuai.ng.business.common.linkageupgrade.waiter;

import com.sankuai.ng.business.common.linkageupgrade.EventHandler;
import com.sankuai.ng.business.common.linkageupgrade.UpgradeEnvironment;
import com.sankuai.ng.business.common.linkageupgrade.event.AppCheckEvent;
import com.sankuai.ng.common.network.event.PosVersionHighEvent;
import com.sankuai.ng.common.network.event.PosVersionLowEvent;

/**
 * 服务员版UpgradeEnvironment实现类
 */
public class EventHandlerFactory implements UpgradeEnvironment {

    @Override
    public EventHandler<PosVersionHighEvent> getHighVersionHandler() {
        return new PosVersionHighEventHandler();
    }

    @Override
    public EventHandler<PosVersionLowEvent> getLowVersionHandler() {
        return new PosVersionLowEventHandler();
    }

    @Override
    public EventHandler<AppCheckEvent> getWarningHandler() {
        return new WaiterVersionWarningEventHandler();
    }



}
