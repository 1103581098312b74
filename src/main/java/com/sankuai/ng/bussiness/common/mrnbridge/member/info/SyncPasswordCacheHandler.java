/*
 * Synchronous bridge handler that returns NativeMemberMethods.isCustomRechargeSwitchOff for its
 * argument cast to kotlin Unit; INSTANCE is a shared stateless instance.
 */
package com.sankuai.ng.bussiness.common.mrnbridge.member.info;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSyncHandler;

import kotlin.Unit;

class SyncPasswordCacheHandler implements BaseApiMethodSyncHandler {
    public static final SyncPasswordCacheHandler INSTANCE = new SyncPasswordCacheHandler();

    public SyncPasswordCacheHandler() {
    }

    @Override
    public Object handle(Object o) {
        return NativeMemberMethods.isCustomRechargeSwitchOff((Unit) o);
    }
}
