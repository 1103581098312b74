/*
 * Asynchronous bridge handler that casts its argument to RequestParams and forwards it, together
 * with the callback, to PermissionAsyncApiMethods.requestPermissionWithSaasControl.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.permission;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodAsync;
import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodAsyncHandler;
import com.sankuai.ng.kmp.common.permission.RequestParams;

class RequestPermissionAltAsyncHandler implements BaseApiMethodAsyncHandler {
    public static final RequestPermissionAltAsyncHandler INSTANCE = new RequestPermissionAltAsyncHandler();

    public RequestPermissionAltAsyncHandler() {}

    @Override
    public void handle(Object args, BaseApiMethodAsync.Callback callback) {
        // The result comes back through the callback, not from handle, which returns void.
        PermissionAsyncApiMethods.requestPermissionWithSaasControl((RequestParams) args, callback);
    }
}
