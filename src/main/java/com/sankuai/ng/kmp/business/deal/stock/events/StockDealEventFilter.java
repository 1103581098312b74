/*
 * RxJava predicate that casts each item to OpResultEvent and keeps only those for which
 * KtStockEventManager.isUpdateEvent returns true.
 */
package com.sankuai.ng.kmp.business.deal.stock.events;

import com.sankuai.ng.deal.common.events.OpResultEvent;

import io.reactivex.functions.Predicate;

class StockDealEventFilter implements Predicate {
   public static final StockDealEventFilter INSTANCE = new StockDealEventFilter();

   public StockDealEventFilter() {
   }

   @Override
   public boolean test(Object event) {
      return KtStockEventManager.isUpdateEvent((OpResultEvent)event);
   }
}
