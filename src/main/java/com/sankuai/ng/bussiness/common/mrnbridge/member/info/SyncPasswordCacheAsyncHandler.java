/*
 * Rx-based asynchronous bridge handler that casts its argument to kotlin Unit and returns the
 * Single produced by NativeMemberMethods.logoutMember, unchanged.
 */
package com.sankuai.ng.bussiness.common.mrnbridge.member.info;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseRxApiMethodAsyncHandler;

import io.reactivex.Single;

import kotlin.Unit;

class SyncPasswordCacheAsyncHandler implements BaseRxApiMethodAsyncHandler {
    public static final SyncPasswordCacheAsyncHandler INSTANCE = new SyncPasswordCacheAsyncHandler();

    public SyncPasswordCacheAsyncHandler() {
    }

    @Override
    public Single handle(Object o) {
        return NativeMemberMethods.logoutMember((Unit) o);
    }
}
