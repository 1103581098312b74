/*
 * RxJava predicate that passes on only those ConfigUpdateEvent items for which
 * KtStockEventManager.isGoodsConfigUpdate returns true; an event of any other type fails the cast.
 */
package com.sankuai.ng.kmp.business.deal.stock.events;

import com.sankuai.ng.config.events.ConfigUpdateEvent;

import io.reactivex.functions.Predicate;

class ConfigUpdateEventFilter implements Predicate {
   public static final ConfigUpdateEventFilter INSTANCE = new ConfigUpdateEventFilter();

   public ConfigUpdateEventFilter() {
   }

   @Override
   public boolean test(Object event) {
      return KtStockEventManager.isGoodsConfigUpdate((ConfigUpdateEvent)event);
   }
}
