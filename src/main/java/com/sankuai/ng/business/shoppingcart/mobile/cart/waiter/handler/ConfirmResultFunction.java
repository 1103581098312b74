/*
 * Adapts an RxJava Function: each emitted value is cast to Boolean and passed, with the
 * OpResultEvent stored at construction, to EditGoodsHandler.passEvent, whose return value is
 * emitted downstream.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.handler;

import com.sankuai.ng.deal.common.events.OpResultEvent;

import io.reactivex.functions.Function;

class ConfirmResultFunction implements Function {
   private final OpResultEvent event;

   public ConfirmResultFunction(OpResultEvent event) {
      this.event = event;
   }

   @Override
   public Object apply(Object o) throws Exception {
      return EditGoodsHandler.passEvent(this.event, (Boolean)o);
   }
}
