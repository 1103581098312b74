/*
 * Synchronous bridge handler that casts its argument to CheckParams and returns
 * PermissionApiMethods.checkPermission's result unchanged; it holds no state, so one INSTANCE is
 * shared.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.permission;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSyncHandler;
import com.sankuai.ng.kmp.common.permission.CheckParams;

class CheckPermissionHandler implements BaseApiMethodSyncHandler {
    public static final CheckPermissionHandler INSTANCE = new CheckPermissionHandler();

    public CheckPermissionHandler() {}

    @Override
    public Object handle(Object args) {
        return PermissionApiMethods.checkPermission((CheckParams) args);
    }
}
