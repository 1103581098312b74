/*
 * Synchronous bridge handler that casts its parameters to Unit and returns the value of
 * SyncCallApi.handleSyncCall.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.common;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSyncHandler;

import kotlin.Unit;

class SyncCallHandler implements BaseApiMethodSyncHandler {
   public static final SyncCallHandler INSTANCE = new SyncCallHandler();

   public SyncCallHandler() {
   }

   @Override
   public Object handle(Object params) {
      return SyncCallApi.handleSyncCall((Unit)params);
   }
}
