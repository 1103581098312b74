package com.sankuai.ng.kmp.common.net;

import io.reactivex.functions.Function;

/**
 * Holds no state. Every Throwable is replaced by the result of SyncNetService's errorHandler.
 */
class ErrorMapper implements Function {
   public static final ErrorMapper INSTANCE = new ErrorMapper();

   public ErrorMapper() {
   }

   @Override
   public Object apply(Object error) throws Exception {
      return new SyncNetService().errorHandler().apply((Throwable)error);
   }
}
