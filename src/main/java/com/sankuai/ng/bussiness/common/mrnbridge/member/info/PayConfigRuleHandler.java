/*
 * Synchronous bridge handler that casts its argument to PayConfig and returns
 * NativeMemberMethods.getPayConfigName for it; a wrong argument type throws ClassCastException.
 */
package com.sankuai.ng.bussiness.common.mrnbridge.member.info;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSyncHandler;
import com.sankuai.ng.config.sdk.pay.PayConfig;

class PayConfigRuleHandler implements BaseApiMethodSyncHandler {
    public static final PayConfigRuleHandler INSTANCE = new PayConfigRuleHandler();

    public PayConfigRuleHandler() {
    }

    @Override
    public Object handle(Object o) {
        // Returns the pay config name.
        return NativeMemberMethods.getPayConfigName((PayConfig) o);
    }
}
