/*
 * Synchronous bridge handler that casts its parameters to BatchStockParams and returns
 * BatchStockQuery.INSTANCE.queryStock, whereas the real-stock handler calls queryRealStock.
 */
package com.sankuai.ng.kmp.business.deal.common.mrn.stockbridge;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSyncHandler;

class BatchStockSyncHandler implements BaseApiMethodSyncHandler {
   public static final BatchStockSyncHandler INSTANCE = new BatchStockSyncHandler();

   public BatchStockSyncHandler() {
   }

   @Override
   public Object handle(Object params) {
      return BatchStockQuery.INSTANCE.queryStock((BatchStockParams)params);
   }
}
