/*
 * Stateless RxJava mapper shared through INSTANCE; it casts each value to OpResultEvent and emits
 * what BaseComboGoodsDialogFragment.getEventData returns for it.
 */
package com.sankuai.ng.business.shoppingcart.mobile.combo;

import com.sankuai.ng.deal.common.events.OpResultEvent;

import io.reactivex.functions.Function;

class EventMapFunction implements Function {
   public static final EventMapFunction INSTANCE = new EventMapFunction();

   @Override
   public Object apply(Object o) throws Exception {
      return BaseComboGoodsDialogFragment.getEventData((OpResultEvent)o);
   }
}
