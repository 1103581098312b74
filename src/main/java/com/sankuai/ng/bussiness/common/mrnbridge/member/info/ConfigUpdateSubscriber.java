/*
 * RxJava Consumer that casts each received item to ConfigUpdateEvent and hands it to
 * RechargeConfigUpdateBridge.sendRechargeConfigUpdate; items of another type throw
 * ClassCastException.
 */
package com.sankuai.ng.bussiness.common.mrnbridge.member.info;

import com.sankuai.ng.config.events.ConfigUpdateEvent;

import io.reactivex.functions.Consumer;

class ConfigUpdateSubscriber implements Consumer {
    public static final ConfigUpdateSubscriber INSTANCE = new ConfigUpdateSubscriber();

    public ConfigUpdateSubscriber() {
    }

    @Override
    public void accept(Object o) {
        RechargeConfigUpdateBridge.sendRechargeConfigUpdate((ConfigUpdateEvent) o);
    }
}
