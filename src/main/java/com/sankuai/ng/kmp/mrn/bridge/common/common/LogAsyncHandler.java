/*
 * Asynchronous bridge handler that casts its parameters to LogParams and passes them, with the
 * caller's callback, to LogApi.handleLog.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.common;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodAsync;
import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodAsyncHandler;

class LogAsyncHandler implements BaseApiMethodAsyncHandler {
   public static final LogAsyncHandler INSTANCE = new LogAsyncHandler();

   public LogAsyncHandler() {
   }

   @Override
   public void handle(Object params, BaseApiMethodAsync.Callback callback) {
      LogApi.handleLog((LogParams)params, callback);
   }
}
