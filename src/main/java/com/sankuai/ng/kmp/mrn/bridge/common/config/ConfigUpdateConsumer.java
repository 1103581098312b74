/*
 * Passes each configuration update event it receives as an RxJava Consumer to
 * ConfigUpdateEventBridge.onConfigUpdate; it holds no state, so one shared INSTANCE can be reused.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.config;

import com.sankuai.ng.config.events.ConfigUpdateEvent;

import io.reactivex.functions.Consumer;

class ConfigUpdateConsumer implements Consumer<ConfigUpdateEvent> {
    public static final ConfigUpdateConsumer INSTANCE = new ConfigUpdateConsumer();

    public ConfigUpdateConsumer() {}

    @Override
    public void accept(ConfigUpdateEvent event) {
        ConfigUpdateEventBridge.onConfigUpdate(event);
    }
}
