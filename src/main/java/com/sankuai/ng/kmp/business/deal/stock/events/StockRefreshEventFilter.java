/*
 * RxJava predicate that casts each item to OpResultEvent and keeps only those for which
 * KtStockEventManager.matchesEventCode returns true.
 */
package com.sankuai.ng.kmp.business.deal.stock.events;

import com.sankuai.ng.deal.common.events.OpResultEvent;

import io.reactivex.functions.Predicate;

class StockRefreshEventFilter implements Predicate {
   public static final StockRefreshEventFilter INSTANCE = new StockRefreshEventFilter();

   public StockRefreshEventFilter() {
   }

   @Override
   public boolean test(Object event) {
      return KtStockEventManager.matchesEventCode((OpResultEvent)event);
   }
}
