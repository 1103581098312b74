/*
 * First stage of the permission chain in WmPermissionsProxyHandler.invoke: turns the emitted
 * check-expiry flag into the handler's requestPermission source for the stored platform type.
 */
package com.sankuai.ng.waimai.sdk.model;

import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;

import io.reactivex.functions.Function;

class PermissionApplyMapper implements Function {
    private final WmPermissionsProxyHandler handler;
    private final WmPlatformTypeEnum platformType;

    public PermissionApplyMapper(final WmPermissionsProxyHandler handler, final WmPlatformTypeEnum platformType) {
        this.handler = handler;
        this.platformType = platformType;
    }

    @Override
    public Object apply(final Object checkExpiredTime) throws Exception {
        // The cast needs a Boolean from upstream, and invoke always emits one.
        return handler.requestPermission(platformType, (Boolean) checkExpiredTime);
    }
}
