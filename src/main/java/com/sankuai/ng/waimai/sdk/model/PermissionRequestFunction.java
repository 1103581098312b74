/*
 * Second stage of the permission chain. Once the expiry step emits, it starts the ability
 * permission request for the stored permission code and returns requestPermissionSingle's Single,
 * which may also attach an elevation log built from the proxied call's arguments.
 */
package com.sankuai.ng.waimai.sdk.model;

import com.sankuai.ng.permission.PermissionCode;
import com.sankuai.ng.waimai.sdk.constant.WmOperationPermissionEnumV2;
import com.sankuai.ng.waimai.sdk.constant.WmPlatformTypeEnum;

import io.reactivex.functions.Function;

class PermissionRequestFunction implements Function {
    private final PermissionCode permission;
    private final WmPlatformTypeEnum platformType;
    private final WmOperationPermissionEnumV2 operation;
    private final Object[] args;

    public PermissionRequestFunction(final PermissionCode permission, final WmPlatformTypeEnum platformType,
            final WmOperationPermissionEnumV2 operation, final Object[] args) {
        this.permission = permission;
        this.platformType = platformType;
        this.operation = operation;
        this.args = args;
    }

    @Override
    public Object apply(final Object result) throws Exception {
        // args is the proxied call's own argument array, held by reference, so
        // requestPermissionSingle reads the caller's first argument directly.
        return WmPermissionsProxyHandler.requestPermissionSingle(permission, platformType, operation, args,
                (Boolean) result);
    }
}
