/*
 * Synchronous bridge handler that casts its argument to PayConfig and returns
 * NativeMemberMethods.isOfflinePay for it; a wrong argument type throws ClassCastException.
 */
package com.sankuai.ng.bussiness.common.mrnbridge.member.info;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSyncHandler;
import com.sankuai.ng.config.sdk.pay.PayConfig;

class PayConfigLimitHandler implements BaseApiMethodSyncHandler {
    public static final PayConfigLimitHandler INSTANCE = new PayConfigLimitHandler();

    public PayConfigLimitHandler() {
    }

    @Override
    public Object handle(Object o) {
        // Returns whether the config is an offline pay.
        return NativeMemberMethods.isOfflinePay((PayConfig) o);
    }
}
