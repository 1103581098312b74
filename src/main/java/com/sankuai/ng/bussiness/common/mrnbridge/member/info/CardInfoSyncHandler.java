/*
 * Synchronous bridge handler that passes its argument, cast to kotlin Unit, to the handler from
 * RechargeConfigUpdateBridge.getUnregisterMethod and returns that handler's result.
 */
package com.sankuai.ng.bussiness.common.mrnbridge.member.info;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSyncHandler;

import kotlin.Unit;

class CardInfoSyncHandler implements BaseApiMethodSyncHandler {
    public static final CardInfoSyncHandler INSTANCE = new CardInfoSyncHandler();

    public CardInfoSyncHandler() {
    }

    @Override
    public Object handle(Object o) {
        return RechargeConfigUpdateBridge.getUnregisterMethod().handle((Unit) o);
    }
}
