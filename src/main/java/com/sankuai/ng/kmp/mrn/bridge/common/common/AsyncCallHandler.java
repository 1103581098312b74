/*
 * Asynchronous bridge handler that casts its parameters to Unit and passes them, with the
 * callback, to NetworkTypeApi.handleGetNetworkType. The answer reaches the caller through that
 * callback.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.common;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodAsync;
import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodAsyncHandler;

import kotlin.Unit;

class AsyncCallHandler implements BaseApiMethodAsyncHandler {
   public static final AsyncCallHandler INSTANCE = new AsyncCallHandler();

   public AsyncCallHandler() {
   }

   @Override
   public void handle(Object params, BaseApiMethodAsync.Callback callback) {
      NetworkTypeApi.handleGetNetworkType((Unit)params, callback);
   }
}
