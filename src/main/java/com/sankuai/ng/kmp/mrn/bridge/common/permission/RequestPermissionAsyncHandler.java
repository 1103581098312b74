/*
 * Asynchronous bridge handler that casts its argument to RequestParams and forwards it with the
 * callback to PermissionAsyncApiMethods.requestPermission, where RequestPermissionAltAsyncHandler
 * calls requestPermissionWithSaasControl instead.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.permission;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodAsync;
import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodAsyncHandler;
import com.sankuai.ng.kmp.common.permission.RequestParams;

class RequestPermissionAsyncHandler implements BaseApiMethodAsyncHandler {
    public static final RequestPermissionAsyncHandler INSTANCE = new RequestPermissionAsyncHandler();

    public RequestPermissionAsyncHandler() {}

    @Override
    public void handle(Object args, BaseApiMethodAsync.Callback callback) {
        PermissionAsyncApiMethods.requestPermission((RequestParams) args, callback);
    }
}
