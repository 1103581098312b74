/*
 * Synchronous bridge handler that casts its parameters to BatchStockParams and returns the result
 * of BatchStockQuery.INSTANCE.queryRealStock, so one shared INSTANCE serves every call.
 */
package com.sankuai.ng.kmp.business.deal.common.mrn.stockbridge;

import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSyncHandler;

class BatchStockQuerySyncHandler implements BaseApiMethodSyncHandler {
   public static final BatchStockQuerySyncHandler INSTANCE = new BatchStockQuerySyncHandler();

   public BatchStockQuerySyncHandler() {
   }

   @Override
   public Object handle(Object params) {
      return BatchStockQuery.INSTANCE.queryRealStock((BatchStockParams)params);
   }
}
