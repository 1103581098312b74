/*
 * Synchronous bridge handler that casts its parameter to a String and shows it through
 * ToastApi.handleShowToast.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.common;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSyncHandler;

class TextSyncHandler implements BaseApiMethodSyncHandler {
   public static final TextSyncHandler INSTANCE = new TextSyncHandler();

   public TextSyncHandler() {
   }

   @Override
   public Object handle(Object text) {
      ToastApi.handleShowToast((String)text);
      // The handler must return an Object, so Kotlin's Unit singleton is returned once the toast
      // call is done.
      return kotlin.Unit.INSTANCE;
   }
}
