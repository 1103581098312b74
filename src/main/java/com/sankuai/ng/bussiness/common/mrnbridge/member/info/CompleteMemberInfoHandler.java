/*
 * Synchronous bridge handler that casts its argument to CompleteMemberInfoResp, passes it to the
 * handler from NativeMemberMethods.getUpdateMemberMethod and returns that handler's result; other
 * argument types throw ClassCastException.
 */
package com.sankuai.ng.bussiness.common.mrnbridge.member.info;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSyncHandler;
import com.sankuai.ng.member.verification.sdk.to.CompleteMemberInfoResp;

class CompleteMemberInfoHandler implements BaseApiMethodSyncHandler {
    public static final CompleteMemberInfoHandler INSTANCE = new CompleteMemberInfoHandler();

    public CompleteMemberInfoHandler() {
    }

    @Override
    public Object handle(Object o) {
        // Writes the member into the data center (updateMemberInDataCenter).
        return NativeMemberMethods.getUpdateMemberMethod().handle((CompleteMemberInfoResp) o);
    }
}
