/*
 * Rx-based asynchronous bridge handler whose handle casts its argument to SimpleCardDTO and
 * delegates to NativeMemberMethods.changeCard; a non-SimpleCardDTO argument throws
 * ClassCastException before any Single is built.
 */
package com.sankuai.ng.bussiness.common.mrnbridge.member.info;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseRxApiMethodAsyncHandler;
import com.sankuai.ng.member.verification.sdk.to.SimpleCardDTO;

import io.reactivex.Single;

class SimpleCardAsyncHandler implements BaseRxApiMethodAsyncHandler {
    public static final SimpleCardAsyncHandler INSTANCE = new SimpleCardAsyncHandler();

    public SimpleCardAsyncHandler() {
    }

    @Override
    public Single handle(Object o) {
        // Returns the Single built by NativeMemberMethods.changeCard.
        return NativeMemberMethods.changeCard((SimpleCardDTO) o);
    }
}
