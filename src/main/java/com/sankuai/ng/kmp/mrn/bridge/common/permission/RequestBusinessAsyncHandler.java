/*
 * Asynchronous bridge handler that casts its argument to RequestBusinessWithBizValueTypeParams and
 * passes it with the bridge callback to PermissionAsyncApiMethods.requestBusinessPermission.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.permission;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodAsync;
import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodAsyncHandler;
import com.sankuai.ng.kmp.common.permission.RequestBusinessWithBizValueTypeParams;

class RequestBusinessAsyncHandler implements BaseApiMethodAsyncHandler {
    public static final RequestBusinessAsyncHandler INSTANCE = new RequestBusinessAsyncHandler();

    public RequestBusinessAsyncHandler() {}

    @Override
    public void handle(Object args, BaseApiMethodAsync.Callback callback) {
        // Nothing is returned here; any answer reaches the caller only through the callback, which
        // is handed over untouched.
        PermissionAsyncApiMethods.requestBusinessPermission((RequestBusinessWithBizValueTypeParams) args, callback);
    }
}
