/*
 * Synchronous bridge handler that casts its argument to kotlin Unit and returns
 * NativeMemberMethods.getAllPayConfigs for it; a non-null, non-Unit argument throws
 * ClassCastException.
 */
package com.sankuai.ng.bussiness.common.mrnbridge.member.info;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSyncHandler;

import kotlin.Unit;

class ClearPasswordCacheHandler implements BaseApiMethodSyncHandler {
    public static final ClearPasswordCacheHandler INSTANCE = new ClearPasswordCacheHandler();

    public ClearPasswordCacheHandler() {
    }

    @Override
    public Object handle(Object o) {
        return NativeMemberMethods.getAllPayConfigs((Unit) o);
    }
}
