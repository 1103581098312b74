/*
 * Synchronous bridge handler that casts its parameters to Unit and returns the value of
 * TimeApi.handleCurrentTime.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.common;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSyncHandler;

import kotlin.Unit;

class KotlinSyncHandler implements BaseApiMethodSyncHandler {
   public static final KotlinSyncHandler INSTANCE = new KotlinSyncHandler();

   public KotlinSyncHandler() {
   }

   @Override
   public Object handle(Object params) {
      return TimeApi.handleCurrentTime((Unit)params);
   }
}
