/*
 * Synchronous bridge handler that casts its argument to String and returns
 * NativeMemberMethods.isThirdPartPay for it.
 */
package com.sankuai.ng.bussiness.common.mrnbridge.member.info;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSyncHandler;

class StringHandler implements BaseApiMethodSyncHandler {
    public static final StringHandler INSTANCE = new StringHandler();

    public StringHandler() {
    }

    @Override
    public Object handle(Object o) {
        return NativeMemberMethods.isThirdPartPay((String) o);
    }
}
