/*
 * Synchronous bridge handler that treats its parameter as a String key and returns
 * PreferenceManagerApi.getPreferenceString for that key.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.common;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSyncHandler;

class StringKeySyncHandler implements BaseApiMethodSyncHandler {
   public static final StringKeySyncHandler INSTANCE = new StringKeySyncHandler();

   public StringKeySyncHandler() {
   }

   @Override
   public Object handle(Object key) {
      return PreferenceManagerApi.getPreferenceString((String)key);
   }
}
