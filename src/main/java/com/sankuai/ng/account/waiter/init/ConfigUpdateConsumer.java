/*
 * Forwards each config update event that passes the filter in
 * AccountComponent.subscribeConfigUpdate; sharing the package lets it call the package-private
 * onConfigUpdated.
 */
package com.sankuai.ng.account.waiter.init;

import com.sankuai.ng.config.events.ConfigUpdateEvent;

import io.reactivex.functions.Consumer;

class ConfigUpdateConsumer implements Consumer<ConfigUpdateEvent> {
    private final AccountComponent target;

    public ConfigUpdateConsumer(AccountComponent target) {
        this.target = target;
    }

    @Override
    public void accept(ConfigUpdateEvent configUpdateEvent) throws Exception {
        target.onConfigUpdated(configUpdateEvent);
    }
}
