/*
 * Synchronous bridge handler that casts its argument to PayConfig and returns
 * NativeMemberMethods.getDefaultPayIcon for it, keeping no state of its own between calls.
 */
package com.sankuai.ng.bussiness.common.mrnbridge.member.info;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSyncHandler;
import com.sankuai.ng.config.sdk.pay.PayConfig;

class PayConfigDetailHandler implements BaseApiMethodSyncHandler {
    public static final PayConfigDetailHandler INSTANCE = new PayConfigDetailHandler();

    public PayConfigDetailHandler() {
    }

    @Override
    public Object handle(Object o) {
        // Returns the default pay icon as Base64.
        return NativeMemberMethods.getDefaultPayIcon((PayConfig) o);
    }
}
