/*
 * Synchronous bridge handler that passes its argument, cast to kotlin Unit, to the handler from
 * RechargeConfigUpdateBridge.getRegisterMethod and returns that handler's result.
 */
package com.sankuai.ng.bussiness.common.mrnbridge.member.info;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSyncHandler;

import kotlin.Unit;

class SubscribeConfigUpdatesHandler implements BaseApiMethodSyncHandler {
    public static final SubscribeConfigUpdatesHandler INSTANCE = new SubscribeConfigUpdatesHandler();

    public SubscribeConfigUpdatesHandler() {
    }

    @Override
    public Object handle(Object o) {
        return RechargeConfigUpdateBridge.getRegisterMethod().handle((Unit) o);
    }
}
