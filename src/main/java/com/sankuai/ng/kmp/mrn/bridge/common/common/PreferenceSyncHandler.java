/*
 * Synchronous bridge handler that casts its parameters to PreferenceParams and returns the value
 * of PreferenceManagerApi.commitPreference.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.common;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSyncHandler;

class PreferenceSyncHandler implements BaseApiMethodSyncHandler {
   public static final PreferenceSyncHandler INSTANCE = new PreferenceSyncHandler();

   public PreferenceSyncHandler() {
   }

   @Override
   public Object handle(Object params) {
      return PreferenceManagerApi.commitPreference((PreferenceParams)params);
   }
}
