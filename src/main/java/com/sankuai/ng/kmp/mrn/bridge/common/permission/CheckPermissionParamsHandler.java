/*
 * Synchronous bridge handler that casts its argument to CheckParams and returns the result of
 * PermissionApiMethods.checkPermissionWithSaasControl, unlike CheckPermissionHandler, which calls
 * checkPermission with the same argument type.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.permission;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSyncHandler;
import com.sankuai.ng.kmp.common.permission.CheckParams;

class CheckPermissionParamsHandler implements BaseApiMethodSyncHandler {
    public static final CheckPermissionParamsHandler INSTANCE = new CheckPermissionParamsHandler();

    public CheckPermissionParamsHandler() {}

    @Override
    public Object handle(Object args) {
        return PermissionApiMethods.checkPermissionWithSaasControl((CheckParams) args);
    }
}
