/*
 * A stateless singleton predicate that lets only SCAN config update events through the presenter's
 * bus subscription. It delegates to OdcContainerPresenter.isScanConfigUpdate, which also logs each
 * event it tests.
 */
package com.sankuai.ng.waiter.ordertaking.presenters;

import com.sankuai.ng.config.events.ConfigUpdateEvent;

import io.reactivex.functions.Predicate;

class ConfigUpdateFilter implements Predicate<ConfigUpdateEvent> {

    public static final ConfigUpdateFilter INSTANCE = new ConfigUpdateFilter();

    private ConfigUpdateFilter() {
    }

    @Override
    public boolean test(ConfigUpdateEvent configUpdateEvent) throws Exception {
        return OdcContainerPresenter.isScanConfigUpdate(configUpdateEvent);
    }
}
