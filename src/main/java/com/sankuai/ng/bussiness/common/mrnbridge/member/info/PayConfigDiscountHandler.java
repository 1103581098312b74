/*
 * Synchronous bridge handler that casts its argument to PayConfig and returns
 * NativeMemberMethods.getShowNameByPayConfig2 for it; INSTANCE is a shared stateless instance.
 */
package com.sankuai.ng.bussiness.common.mrnbridge.member.info;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSyncHandler;
import com.sankuai.ng.config.sdk.pay.PayConfig;

class PayConfigDiscountHandler implements BaseApiMethodSyncHandler {
    public static final PayConfigDiscountHandler INSTANCE = new PayConfigDiscountHandler();

    public PayConfigDiscountHandler() {
    }

    @Override
    public Object handle(Object o) {
        // Returns the show name for this config.
        return NativeMemberMethods.getShowNameByPayConfig2((PayConfig) o);
    }
}
