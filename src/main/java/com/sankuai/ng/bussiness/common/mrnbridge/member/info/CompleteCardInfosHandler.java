/*
 * Synchronous bridge handler that casts its argument to CompleteCardInfosResp, passes it to the
 * handler from NativeMemberMethods.getUpdateCardMethod and returns that handler's result; other
 * argument types throw ClassCastException.
 */
package com.sankuai.ng.bussiness.common.mrnbridge.member.info;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSyncHandler;
import com.sankuai.ng.member.bean.result.CompleteCardInfosResp;

class CompleteCardInfosHandler implements BaseApiMethodSyncHandler {
    public static final CompleteCardInfosHandler INSTANCE = new CompleteCardInfosHandler();

    public CompleteCardInfosHandler() {
    }

    @Override
    public Object handle(Object o) {
        // Writes the card into the data center (updateCardInDataCenter).
        return NativeMemberMethods.getUpdateCardMethod().handle((CompleteCardInfosResp) o);
    }
}
