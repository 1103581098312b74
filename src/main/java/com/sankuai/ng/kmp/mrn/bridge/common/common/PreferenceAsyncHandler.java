/*
 * Asynchronous bridge handler that casts its parameters to PreferenceParams and calls
 * PreferenceManagerApi.applyPreference. The synchronous counterpart calls commitPreference and
 * returns its value instead.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.common;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodAsync;
import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodAsyncHandler;

class PreferenceAsyncHandler implements BaseApiMethodAsyncHandler {
   public static final PreferenceAsyncHandler INSTANCE = new PreferenceAsyncHandler();

   public PreferenceAsyncHandler() {
   }

   @Override
   public void handle(Object params, BaseApiMethodAsync.Callback callback) {
      PreferenceManagerApi.applyPreference((PreferenceParams)params, callback);
   }
}
