/*
 * Synchronous bridge handler that casts its argument to PayConfig and returns
 * NativeMemberMethods.getPayIconBg for it; a wrong argument type throws ClassCastException.
 */
package com.sankuai.ng.bussiness.common.mrnbridge.member.info;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSyncHandler;
import com.sankuai.ng.config.sdk.pay.PayConfig;

class PayConfigSummaryHandler implements BaseApiMethodSyncHandler {
    public static final PayConfigSummaryHandler INSTANCE = new PayConfigSummaryHandler();

    public PayConfigSummaryHandler() {
    }

    @Override
    public Object handle(Object o) {
        return NativeMemberMethods.getPayIconBg((PayConfig) o);
    }
}
