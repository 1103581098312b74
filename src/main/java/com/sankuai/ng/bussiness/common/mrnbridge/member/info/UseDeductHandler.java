/*
 * Synchronous bridge handler that returns NativeMemberMethods.getUseDeduct for its argument cast
 * to kotlin Unit.
 */
package com.sankuai.ng.bussiness.common.mrnbridge.member.info;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSyncHandler;

import kotlin.Unit;

class UseDeductHandler implements BaseApiMethodSyncHandler {
    public static final UseDeductHandler INSTANCE = new UseDeductHandler();

    public UseDeductHandler() {
    }

    @Override
    public Object handle(Object o) {
        return NativeMemberMethods.getUseDeduct((Unit) o);
    }
}
