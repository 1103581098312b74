/*
 * Synchronous bridge handler that casts its parameters to StockParams and returns
 * StockApiMethodsKt.getStockState; a parameter of any other type throws ClassCastException.
 */
package com.sankuai.ng.kmp.business.deal.common.mrn.stockbridge;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSyncHandler;

class StockSyncHandler implements BaseApiMethodSyncHandler {
   public static final StockSyncHandler INSTANCE = new StockSyncHandler();

   public StockSyncHandler() {
   }

   @Override
   public Object handle(Object params) {
      return StockApiMethodsKt.getStockState((StockParams)params);
   }
}
